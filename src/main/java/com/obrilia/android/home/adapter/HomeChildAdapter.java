/*
 * Feeds a mixed home list in which each entry's own view type picks one of six row layouts: plain
 * works, banners, a horizontal strip of recommended users, a locked-profile notice, a
 * blocked-profile notice and blind-box items. getItemViewType reads the type from the entry and
 * getViewHolder inflates the matching layout. onBindViewHolder then casts the entry to the bean
 * class that layout expects, so an entry's view type and its class must agree. Bound views carry
 * their list position as a tag; click and blindClickListener read it back to find the entry, then
 * either open another screen or hand the action to the WorkAdapterUtils built in initWorkUtil.
 */
package com.obrilia.android.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.blind.holder.BlindHolder;
import com.obrilia.android.blind.utils.BlindItemHandler;
import com.obrilia.android.home.bean.HomeChildListBean;
import com.obrilia.android.home.utils.WorkAdapterUtils;
import com.obrilia.android.home.utils.WorkViewUtils;
import com.obrilia.android.home.views.WorkHolder;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.BaseViewTypeBean;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.ClickSpanUtils;
import com.obrilia.android.main.utils.VideoListIntentUtils;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.model.activity.VideoListActivity;
import com.obrilia.android.model.activity.ViewAlbumActivity;
import com.obrilia.android.model.bean.ModelIndexBean;
import com.obrilia.android.model.bean.ModelIndexBlockBean;
import com.youth.banner.Banner;

import java.util.List;

public class HomeChildAdapter extends BaseListAdapter<BaseViewTypeBean> {

    /**
     * View-type codes returned by each entry's getView_type(); getViewHolder maps each code to a
     * layout and holder, so a new code also needs a case there.
     */
    public final static int WORK = 1001;
    public final static int BANNER = 1002;
    public final static int RECOMMAND = 1003;
    public final static int LOCK = 1004;
    public final static int BLOCK = 1005;
    public final static int BLIND = 1006;

    /**
     * Both helpers stay null until initWorkUtil runs, and the click paths call them without
     * checks, so initWorkUtil must be called before any row can be clicked.
     */
    private WorkAdapterUtils adapterUtils;
    private VideoListIntentUtils videoListIntentUtils;
    /**
     * Passed on when a video work is opened; the value "my_unlock" also hides gp_top on every work
     * row.
     */
    private String from = "index";//来自哪个页面
    /**
     * Forwarded unchanged to WorkViewUtils.initWorkHolder for each work row.
     */
    private boolean needAvatarClick = true;//是否需要点击头像
    /**
     * Forwarded to BlindItemHandler when a blind-box row is bound.
     */
    private boolean isMy = false;


    /**
     * The activity and this adapter go to WorkAdapterUtils, which the click handlers use for
     * dialogs, likes, menus and purchases; type configures the VideoListIntentUtils used when a
     * video work is opened.
     */
    public void initWorkUtil(AppCompatActivity activity, String type) {
        adapterUtils = new WorkAdapterUtils(activity, this);
        videoListIntentUtils = new VideoListIntentUtils(type);
    }

    public HomeChildAdapter(List<BaseViewTypeBean> list) {
        super(list);
    }

    public void setNeedAvatarClick(boolean needAvatarClick) {
        this.needAvatarClick = needAvatarClick;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch tests the holder's class and then casts the entry at the same position to
        // the bean that layout expects; a banner holder matches none of the branches.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            HomeChildListBean listBean = (HomeChildListBean) mlist.get(position);
            // A new inner adapter and horizontal layout manager are created on every bind, showing
            // the entry's user list as a strip.
            HomeHeadAdapter adapter = new HomeHeadAdapter(R.layout.listitem_model_simple, listBean.getList());
            header.swipe_target.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            header.swipe_target.setAdapter(adapter);

            // The position tag lets the shared click handler find the entry; the tv_more case in
            // click opens the recommendation screen.
            header.tv_more.setTag(position);
            header.tv_more.setOnClickListener(this);
        }
        if (holder instanceof LockHolder) {
            LockHolder lockHolder = (LockHolder) holder;
            ModelIndexBean.DataBean.UserInfoBean item = (ModelIndexBean.DataBean.UserInfoBean) mlist.get(position);
            lockHolder.tv_num.setText("视频" + item.getVideo_num() + " | 相册 " + item.getAlbum_num());
            lockHolder.iv_avatar.setInfo(item.getIs_authentic(), item.getUser_id(), item.getU_pic(), false);
            lockHolder.tv_name.setText(item.getNick_name());

            lockHolder.tv_pay_title.setText(item.getPay_notices().getTitle());
            // Each pay-notice line gets a newline after it, then the last newline is cut: ["a",
            // "b"] builds "a\nb\n" and shows "a\nb", while an empty list shows an empty string.
            StringBuilder pay_tip = new StringBuilder();
            for (String str : item.getPay_notices().getContent()) {
                pay_tip.append(str).append("\n");
            }
            lockHolder.tv_pay_tip.setText(pay_tip.length() > 0 ? pay_tip.substring(0, pay_tip.length() - 1) : "");
        }
        if (holder instanceof BlockHolder) {
            BlockHolder blockHolder = (BlockHolder) holder;
            ModelIndexBlockBean item = (ModelIndexBlockBean) mlist.get(position);
            // Status 1 and status 2 each choose their own message; any other value, 0 included,
            // falls back to the general one.
            if (item.getBlock_status() == 1) {
                blockHolder.tv_tip.setText("你已将对方屏蔽，无法查看其主页内容");
            } else if (item.getBlock_status() == 2) {
                blockHolder.tv_tip.setText("由于对方设置，你无法查看其主页内容");
            } else {
                blockHolder.tv_tip.setText("你无法查看其主页内容");
            }
        }

        if (holder instanceof BlindHolder) {
            BlindHolder blindHolder = (BlindHolder) holder;
            BaseWorkBean item = (BaseWorkBean) mlist.get(position);

            BlindItemHandler.INSTANCE.InitItemList(blindHolder, context, item, isMy);

            // Every clickable child gets the position tag and the same blindClickListener, which
            // tells the children apart by view id.
            blindHolder.getTv_buy().setTag(position);
            blindHolder.getTv_buy().setOnClickListener(blindClickListener);
            blindHolder.getClyt_item().setTag(position);
            blindHolder.getClyt_item().setOnClickListener(blindClickListener);
            blindHolder.getTv_detail().setTag(position);
            blindHolder.getTv_detail().setOnClickListener(blindClickListener);
            blindHolder.getIv_menu().setTag(position);
            blindHolder.getIv_menu().setOnClickListener(blindClickListener);
            blindHolder.getBtn_like().setTag(position);
            blindHolder.getBtn_like().setOnClickListener(blindClickListener);
        }
        if (holder instanceof WorkHolder) {
            WorkHolder workHolder = (WorkHolder) holder;
            BaseWorkBean item = (BaseWorkBean) mlist.get(position);
            // Filling the work row is left entirely to WorkViewUtils; afterwards gp_top is hidden
            // only when the page source is "my_unlock".
            WorkViewUtils.INSTANCE.initWorkHolder(context, workHolder, item, position, this, false, needAvatarClick);
            if (from.equals("my_unlock")) {
                workHolder.gp_top.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void click(View v) {
        int position;
        // The tag holds the position stored at bind time, and the entry is read as a BaseWorkBean
        // before the view id is checked.
        position = (int) v.getTag();
        BaseWorkBean item = (BaseWorkBean) mlist.get(position);
        switch (v.getId()) {
            case R.id.iv_btn://众筹
                // Status 1 opens the reward dialog, status 3 opens the finished work according to
                // crowd_opus_type, and any other status does nothing.
                switch (item.getCrowd_status()) {
                    case 1://众筹进行中
                        adapterUtils.showRewardDialog(position, true);
                        break;
                    case 3://众筹成功
                        if (item.getCrowd_opus_type().equals("video")) {//视频
                            VideoListActivity.obtain(context, item.getKey_id(), "only_first");
                        } else if (item.getCrowd_opus_type().equals("album")) {//相册
                            ViewAlbumActivity.obtain(context, item.getKey_id(), 0, 1001, 1);
                        }
                        break;
                }
                break;
            case R.id.iv_menu:
                adapterUtils.checkWorkMenuStatus(position);
                break;
            // Both like-button ids send the same LIKES action for the position.
            case R.id.bnv_good:
            case R.id.bnv_nor_good:
                adapterUtils.menuClick(position, WorkAdapterUtils.MenuClick.LIKES);
                break;

            case R.id.clyt_work:
                // The opus type picks the viewer: video and raise_opus go through
                // VideoListIntentUtils with the page source, album opens the album viewer, and
                // raise_album or raise_video open the crowd-work screen with type and key_id in a
                // bundle; any other type does nothing.
                if (item.getOpus_type().equals("video") || item.getOpus_type().equals("raise_opus")) {
                    videoListIntentUtils.obtain(context, item.getKey_id(), true, item.getOpus_type(), from);
                }
                else if (item.getOpus_type().equals("album")) {
                    ViewAlbumActivity.obtain(context, item.getKey_id());
                }
                //查看众筹作品
                else if (item.getOpus_type().equals("raise_album")
                        || item.getOpus_type().equals("raise_video")) {
                    Bundle unlockBundle = new Bundle();
                    unlockBundle.putString("type", item.getOpus_type());
                    unlockBundle.putString("key_id", item.getKey_id());
                    SelectFragmentActivity.obtain(context, unlockBundle, SelectFragmentContact.INSTANCE.getVIEW_CROWD_WORK());
                }

                break;
            case R.id.tv_more:
                // Opens the recommendation screen with an empty bundle, independent of the tapped
                // entry.
                SelectFragmentActivity.obtain(context, new Bundle(),
                        SelectFragmentContact.INSTANCE.getHOME_FOCUS_RECOMMAND());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Maps each view-type code to its layout; the holder classes below only look up their
        // child views.
        switch (viewType) {
            case BANNER:
                view = inflater.inflate(R.layout.listitem_banner, parent, false);
                return new BannerListHolder(view);
            case RECOMMAND:
                view = inflater.inflate(R.layout.listitem_work_header, parent, false);
                return new HeaderViewHolder(view);
            case LOCK:
                view = inflater.inflate(R.layout.listitem_model_work_more, parent, false);
                return new LockHolder(view);
            case BLOCK:
                view = inflater.inflate(R.layout.listitem_model_index_block, parent, false);
                return new BlockHolder(view);
            case WORK:
                view = inflater.inflate(R.layout.listitem_work, parent, false);
                return new WorkHolder(view);
            case BLIND:
                view = inflater.inflate(R.layout.listitem_work_blind, parent, false);
                return new BlindHolder(view);
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // With an empty list the base class decides the type; otherwise the entry's own
        // getView_type() is returned unchanged.
        if (this.mlist.size() > 0) {
            return mlist.get(position).getView_type();
        }
        return super.getItemViewType(position);
    }


    /**
     * Row holding the horizontal user strip and the "more" link of a recommendation entry.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView swipe_target;
        private TextView tv_more;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            swipe_target = itemView.findViewById(R.id.swipe_target);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }

    /**
     * Row for a locked profile: counts, avatar, name and the pay-notice title and text.
     */
    private class LockHolder extends RecyclerView.ViewHolder {

        private TextView tv_pay_title, tv_pay_tip, tv_num, tv_name;
        private ClickAuthAvatarView iv_avatar;

        public LockHolder(@NonNull View itemView) {
            super(itemView);
            tv_pay_title = itemView.findViewById(R.id.tv_pay_title);
            tv_pay_tip = itemView.findViewById(R.id.tv_pay_tip);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
        }
    }

    private class BlockHolder extends RecyclerView.ViewHolder {
        private TextView tv_tip;

        public BlockHolder(@NonNull View itemView) {
            super(itemView);
            tv_tip = itemView.findViewById(R.id.tv_tip);
        }
    }

    private class BannerListHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public BannerListHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * Handles all five clickable parts of a blind-box row; the position tag gives the entry and
     * the view id gives the action.
     */
    private View.OnClickListener blindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            BaseWorkBean item = (BaseWorkBean) mlist.get(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tv_buy:
                    // isEmpty is checked before equals, so an item with no opus type falls through
                    // to buyBlind; a platform_box item opens its detail screen instead of buying.
                    if (!TextUtils.isEmpty(item.getOpus_type()) && item.getOpus_type().equals("platform_box")) {
                        bundle.putString("key_id", item.getKey_id());
                        SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getBLIND_DETAIL());
                    } else {
                        adapterUtils.buyBlind(position);
                    }

                    break;
                case R.id.iv_menu:
                    // The item's owner id is compared with the logged-in user: the owner gets the
                    // blind-box menu, and anyone else gets the general work-menu check.
                    if (AppData.INSTANCE.getUser_id().equals(item.getUser_id())) {//自己
                        adapterUtils.showBlindMenuDialog(position);
                    } else {
                        adapterUtils.checkWorkMenuStatus(position);
                    }

                    break;
                case R.id.btn_like:
                    adapterUtils.menuClick(position, WorkAdapterUtils.MenuClick.LIKES);
                    break;
                case R.id.clyt_item:
                    // Only platform_box items open on a row tap; other rows ignore the tap.
                    if (!TextUtils.isEmpty(item.getOpus_type()) && item.getOpus_type().equals("platform_box")) {
                        bundle.putString("key_id", item.getKey_id());
                        SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getBLIND_DETAIL());
                    }
                    break;
                case R.id.tv_detail:
                    // The unlock-record screen receives the key_id and the fixed type "blindbox".
                    bundle.putString("key_id", item.getKey_id());
                    bundle.putString("type", "blindbox");
                    SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getBLIND_UNLOCK_RECORD());
                    break;
            }
        }
    };

    private ClickSpanUtils spanUtils = new ClickSpanUtils();
}
