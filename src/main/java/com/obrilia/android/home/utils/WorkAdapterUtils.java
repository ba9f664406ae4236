/*
 * Handles the per-item actions on a list of works: donations and crowdfunding support, the
 * long-press menus, pinning, deleting, reporting, and the like, focus, block and collect toggles.
 * Each action reads the item at a list position and sends a form map through the shared request
 * helper, passing a string resource id as the option tag along with the position. The single
 * response callback switches on that tag to update the item, change the list or open the next
 * dialog. A donation runs in steps: the reward dialog fills donateMap, a balance check follows,
 * its reply opens the pay dialog, that dialog's callback posts donateMap, and success reloads the
 * work. A report first fetches the reason list once into app-wide data, then builds and shows a
 * report dialog that is reused afterwards.
 */
package com.obrilia.android.home.utils;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalvoza.base.interfaces.AdapterRetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseListAdapter;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.blind.activity.PublishBlindActivity;
import com.obrilia.android.blind.utils.BlindPayUtils;
import com.obrilia.android.home.adapter.RewardFeeAdapter;
import com.obrilia.android.home.bean.CheckMenuStatusBean;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BalanceEnoughBean;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.bean.DetailReportBean;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.bean.ReportTypeBean;
import com.obrilia.android.main.bean.WorkClickBean;
import com.obrilia.android.main.recycleviews.DetailReportAdapter;
import com.obrilia.android.main.utils.NorPayUtils;
import com.obrilia.android.main.utils.PayDialogUtil;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.model.bean.WorkDetailBean;
import com.obrilia.android.my.activity.PublishActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * One instance serves one activity and one adapter and keeps state between calls: the pending
 * donation form, the reward amounts shown, and the cached report dialog with its reasons.
 */
public class WorkAdapterUtils {

    private AppCompatActivity context;
    /**
     * Its data list must hold a BaseWorkBean at every position passed in, since each method casts
     * the item it reads; a response reads its item again at the position it was sent with, so that
     * position must still point at the same work.
     */
    private BaseListAdapter adapter;
    /**
     * Report dialog, built on the first showReportDialog call and reused after that; the other
     * dialogs are built anew each time.
     */
    private CustomDialog dialog;
    /**
     * List inside the cached report dialog, looked up once when that dialog is built.
     */
    private RecyclerView reportRv;
    private MyRetrofitRequest request;
    private Retrofit retrofit;
    private NorPayUtils payUtils;


    public WorkAdapterUtils(AppCompatActivity context, BaseListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        request = new MyRetrofitRequest();
        retrofit = BaseRetrofitApi.getInstance();
        payUtils = new NorPayUtils();

        // The pay dialog reports back the list position it was opened with, and only that position
        // is used; the form sent is whatever donateMap holds at that moment, as filled by the last
        // reward confirmation.
        payDialogUtil = new PayDialogUtil(new PayDialogUtil.Callback() {
            @Override
            public void callback(String key_id, int position) {
                payForDonate(position);
            }
        });

    }


    /**
     * Copies the crowdfunding and donation fields from a freshly fetched work detail onto the item
     * already in the list, so the row keeps its other fields, then redraws only that row. It is
     * reached after a successful payment through refreshWork.
     */
    private void handleWorkRefresh(int position, BaseWorkBean dataBean) {
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        bean.setCoin_scalse(dataBean.getCoin_scalse());
        bean.setTarget_coin(dataBean.getTarget_coin());
        bean.setCrowd_status(dataBean.getCrowd_status());
        bean.setEnd_date(dataBean.getEnd_date());
        bean.setGain_coin(dataBean.getGain_coin());
        bean.setRemain_day(dataBean.getRemain_day());

        bean.setDonate_fee(dataBean.getDonate_fee());

        adapter.notifyItemChanged(position);
    }

    /**
     * Applies the reply to a like, focus, block, collect or report request. Only a like changes
     * the item, and the server's new status and count replace the local ones instead of adjusting
     * them by one. The other types only show a toast chosen by status, where 1 means the action is
     * now on.
     */
    private void handleClick(int position, WorkClickBean.DataBean dataBean) {
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        String type = dataBean.getClick_type();
        switch (type) {
            case "likes":
                ToastTool.showRightToast(dataBean.getStatus() == 1 ? "点赞成功" : "取消点赞成功");
                bean.setIs_like(dataBean.getStatus());
                bean.setLike_num(dataBean.getNum());
                adapter.notifyItemChanged(position);
                break;
            case "focus":
                ToastTool.showRightToast(dataBean.getStatus() == 1 ? "关注成功" : "取关成功");
                break;
            case "block":
                ToastTool.showRightToast(dataBean.getStatus() == 1 ? "屏蔽成功" : "取消屏蔽成功");
                break;
            case "collect":
                ToastTool.showRightToast(dataBean.getStatus() == 1 ? "收藏成功" : "取消收藏成功");
                break;
            // A report has no undo, so the same toast shows for any status.
            case "tipoff":
                ToastTool.showRightToast("举报成功");
                break;
        }
    }

    /**
     * Amounts offered in the reward dialog, as text. The list is cleared and refilled each time
     * the dialog opens, and its first entry is the minimum amount.
     */
    private List<String> rewardList = new ArrayList<>();

    /**
     * Created in the constructor; showUCoinPayDialog opens it once the balance check replies.
     */
    private PayDialogUtil payDialogUtil;

    /**
     * 显示打赏的dialog
     */
    public void showRewardDialog(final int position, boolean isCrowd) {
        // The amount lists come from the app info JSON cached in AppInfo; if that parses to
        // nothing, the dialog is not shown.
        final BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        String appInfo = AppInfo.INSTANCE.getAppInfo();
        final NormalInfoBean normalInfoBean = new Gson().fromJson(appInfo, NormalInfoBean.class);
        if (normalInfoBean == null) return;
        rewardList.clear();
        if (isCrowd) {//众筹打赏金额
            rewardList.addAll(normalInfoBean.getData().getItem_list().getCrowd_fee());
        } else {//普通打赏金额
            rewardList.addAll(normalInfoBean.getData().getItem_list().getDonate_fee());
        }

        // Its select position is the chosen preset; -1 means the typed amount is used instead.
        final RewardFeeAdapter rewardFeeAdapter = new RewardFeeAdapter(R.layout.listitem_reward_list, rewardList);

        final CustomDialog rewardDialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_crowd_reward)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 40))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        switch (v.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:

                                // A selected preset wins over the typed field; the listeners set
                                // below keep the two exclusive.
                                final String money;
                                if (rewardFeeAdapter.getSelectPosition() >= 0) {
                                    money = rewardList.get(rewardFeeAdapter.getSelectPosition());
                                } else {
                                    EditText edit_money = dialog.findViewById(R.id.edit_money);
                                    money = edit_money.getText().toString();
                                }
                                // The first preset amount is the floor. With presets 5, 10 and 20,
                                // an empty field or a typed 3 is refused with 5 named in the
                                // message, and the dialog stays open because return skips the
                                // dismiss.
                                int min = Integer.parseInt(rewardList.get(0));
                                if (TextUtils.isEmpty(money)) {
                                    ToastTool.showErrorToast("不能少于" + min + "元");
                                    return;
                                }
                                if (Integer.parseInt(money) < min) {
                                    ToastTool.showErrorToast("不能少于" + min + "元");
                                    return;
                                }

                                // The form is stored in the shared donateMap instead of being
                                // sent, because it must survive the balance check and the pay
                                // dialog before payForDonate posts it.
                                EditText edit_msg = dialog.findViewById(R.id.edit_msg);
                                donateMap.put("type", isCrowd ? "crowd" : "donate");
                                donateMap.put("msg", edit_msg.getText().toString());
                                donateMap.put("coin", money);
                                // Crowdfunding support targets the work itself and a plain
                                // donation targets its author, while donate_keyid always names the
                                // work.
                                donateMap.put("key_id", isCrowd ? bean.getKey_id() : bean.getUser_id());
                                donateMap.put("donate_keyid", bean.getKey_id());
                                donateMap.put("donate_entry", getEntry(bean.getOpus_type()));

                                // Starts the balance check; its reply opens the pay dialog for
                                // this same position.
                                checkCoin(position);

                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        // The message row and field show only for plain donations, and the tip only for
        // crowdfunding.
        rewardDialog.setViewVisible(R.id.tv4, !isCrowd);
        rewardDialog.setViewVisible(R.id.edit_msg, !isCrowd);
        rewardDialog.setViewVisible(R.id.tv_tip, isCrowd);
        rewardDialog.setTextViewText(R.id.tv_confirm, isCrowd ? "立即支持" : "打赏");
        final ClickAuthAvatarView ivAvatar = rewardDialog.findViewById(R.id.iv_avatar);
        final EditText edit_money = rewardDialog.findViewById(R.id.edit_money);
        // The hint names the same minimum that the confirm button enforces.
        edit_money.setHint("不少于￥" + rewardList.get(0));
        ivAvatar.setInfo(bean.getIs_authentic(), bean.getUser_id(), bean.getU_pic(), false);
        rewardDialog.setTextViewText(R.id.tv_name, bean.getNick_name());
        rewardDialog.setTextViewText(R.id.tv2, bean.getRemark());
        RecyclerView rewardRv = rewardDialog.findViewById(R.id.swipe_target);
        GridLayoutManager rewardLayoutManager = new GridLayoutManager(context, 3);
        rewardRv.setLayoutManager(rewardLayoutManager);
        // Picking a preset clears the typed amount, so the two never both carry a value.
        rewardFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                rewardFeeAdapter.setSelectPosition(position);
                edit_money.setText("");
                rewardFeeAdapter.notifyDataSetChanged();
            }
        });

        rewardRv.setAdapter(rewardFeeAdapter);

        // Focusing the amount field drops the preset selection so the typed value is used; leaving
        // the field empty puts the selection back on the first preset, the minimum.
        edit_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rewardFeeAdapter.setSelectPosition(-1);
                    rewardFeeAdapter.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(edit_money.getText().toString())) {
                        rewardFeeAdapter.setSelectPosition(0);
                        rewardFeeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        rewardDialog.show();


    }

    /**
     * Maps a work type to the donation entry code: video and raise_opus give 1, album gives 2, and
     * any other type, such as raise_video, gives 3.
     */
    private String getEntry(String opus_type) {
        if (opus_type.equals("video")) {
            return "1";
        } else if (opus_type.equals("album")) {
            return "2";
        } else if (opus_type.equals("raise_opus")) {
            return "1";
        }
        return "3";
    }

    //买下盲约
    public void buyBlind(int position) {
        // Hands the work's key id to the blind payment flow; the callback body is empty, so
        // nothing here changes after it finishes.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        //求购动作
        BlindPayUtils.INSTANCE.checkBlindStatus(context, bean.getKey_id(), new BlindPayUtils.Callback() {
            @Override
            public void callback(String type, int position) {
            }
        });

    }

    /**
     * Shown once checkWorkMenuStatus gets the item's current flags. Each label offers the opposite
     * of its flag, where 1 means collected, focused or blocked, and the position doubles as the
     * dialog id.
     */
    public void showMenuDialog(final int position, final CheckMenuStatusBean.DataBean dataBean) {
        final CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_work_menu)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 20))
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        switch (v.getId()) {
                            case R.id.tv_first:
                                menuClick(position, MenuClick.COLLECT);
                                dialog.dismiss();
                                break;
                            case R.id.tv_second:
                                menuClick(position, MenuClick.FOCUS);
                                dialog.dismiss();
                                break;
                            case R.id.tv_third:
                                //如果已经屏蔽过，不弹出弹框
                                if (dataBean.getIs_block() == 0) {
                                    showBlockUserDialog(position);
                                } else {
                                    menuClick(position, MenuClick.BLOCK);
                                }
                                dialog.dismiss();
                                break;
                            case R.id.tv_fouth://举报
                                // Reporting may first fetch the reason list before its dialog
                                // appears.
                                createReportData(position);
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).setDialogId(position)
                .create();
        dialog.setTextViewText(R.id.tv_first, dataBean.getIs_collect() == 1 ? "取消收藏" : "收藏");
        dialog.setTextViewText(R.id.tv_second, dataBean.getIs_focus() == 1 ? "取消关注" : "关注");
        dialog.setTextViewText(R.id.tv_third, dataBean.getIs_block() == 1 ? "取消屏蔽" : "屏蔽");

        dialog.show();
    }


    /**
     * 显示屏蔽用户弹框
     */
    private void showBlockUserDialog(final int position) {
        // Adds a confirmation step before blocking; only its confirm button sends the block
        // request, and closing it sends nothing.
        final CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 80))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        switch (v.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                menuClick(position, MenuClick.BLOCK);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialog.setTextViewText(R.id.tv_first_content, "屏蔽后，信息流里不再显示Ta的内容！");
        dialog.setTextViewText(R.id.tv_confirm, "确定屏蔽");
        dialog.setViewVisible(R.id.tv_second_content, false);
        dialog.show();
    }

    /**
     * 我的作品长按功能
     */
    public void showMyWorkDialog(final int position) {
        // Long-press menu for the user's own works. It reuses the work menu layout with pin, edit
        // and delete, and hides the fourth row.
        final BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        final CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_work_menu)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 20))
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        switch (v.getId()) {
                            case R.id.tv_first:
                                //置顶
                                setTop(position);
                                dialog.dismiss();
                                break;
                            case R.id.tv_second:
                                //编辑
                                PublishActivity.obtain(context, bean.getKey_id(), getPubType(bean.getOpus_type()));
                                dialog.dismiss();
                                break;
                            case R.id.tv_third:
                                //删除
                                deleteWork(position);
                                dialog.dismiss();
                                break;
                        }
                    }
                }).setDialogId(position)
                .create();
        // The label offers unpin whenever is_top is anything but 0.
        dialog.setTextViewText(R.id.tv_first, bean.getIs_top() == 0 ? "置顶" : "取消置顶");
        dialog.setTextViewText(R.id.tv_second, "编辑");
        dialog.setTextViewText(R.id.tv_third, "删除");
        dialog.setTextColor(R.id.tv_third, Color.RED);
        dialog.setViewVisible(R.id.tv_fouth, false);
        dialog.show();
    }



    /**
     * 盲约作品长按弹框功能
     */
    public void showBlindMenuDialog(final int position) {
        // Same menu as showMyWorkDialog, except that editing opens the blind publish screen with
        // only the key id.
        final BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        final CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_work_menu)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 20))
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        switch (v.getId()) {
                            case R.id.tv_first:
                                //置顶
                                setTop(position);
                                dialog.dismiss();
                                break;
                            case R.id.tv_second:
                                //编辑
                                Intent intent = new Intent(context, PublishBlindActivity.class);
                                intent.putExtra("key_id", bean.getKey_id());
                                context.startActivity(intent);
                                dialog.dismiss();
                                break;
                            case R.id.tv_third:
                                //删除
                                deleteWork(position);
                                dialog.dismiss();
                                break;
                        }
                    }
                }).setDialogId(position)
                .create();
        dialog.setTextViewText(R.id.tv_first, bean.getIs_top() == 0 ? "置顶" : "取消置顶");
        dialog.setTextViewText(R.id.tv_second, "编辑");
        dialog.setTextViewText(R.id.tv_third, "删除");
        dialog.setTextColor(R.id.tv_third, Color.RED);
        dialog.setViewVisible(R.id.tv_fouth, false);
        dialog.show();
    }

    /**
     * 举报
     */
    public void reportWork(int position, String content) {
        // Sends a report with the chosen reason label as content; the reply goes through the
        // workClick branch of the callback and ends in handleClick's tipoff toast.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("type", bean.getOpus_type());
        map.put("key_id", bean.getKey_id());
        map.put("click_type", "tipoff");
        map.put("content", content);
        request.request(R.string.workClick, retrofit.create(Net.class).workClick(map), position, response);
    }


    /**
     * 菜单点击事件
     */
    public void menuClick(int position, MenuClick menuClick) {
        // Block and focus act on the work's author, so they send type user and the author's id;
        // collect, like and report send the work's own type and key id. For BLOCK on a video item
        // this gives type user, key_id the user id and click_type block.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("type", (menuClick == MenuClick.BLOCK || menuClick == MenuClick.FOCUS) ? "user" : bean.getOpus_type());
        map.put("key_id", (menuClick == MenuClick.BLOCK || menuClick == MenuClick.FOCUS) ? bean.getUser_id() : bean.getKey_id());
        map.put("click_type", getMenuClickType(menuClick));
        request.request(R.string.workClick, retrofit.create(Net.class).workClick(map), position, response);
    }

    /**
     * Each enum constant maps to its lower-case name as the click_type value sent with the
     * request.
     */
    private String getMenuClickType(MenuClick menuClick) {
        String s = "";
        switch (menuClick) {
            case LIKES:
                s = "likes";
                break;
            case FOCUS:
                s = "focus";
                break;
            case COLLECT:
                s = "collect";
                break;
            case BLOCK:
                s = "block";
                break;
            case TIPOFF:
                s = "tipoff";
                break;
        }
        return s;
    }

    /**
     * Position that the report dialog's submit acts on. It is kept in a field because the dialog
     * and its listener are built once and reused for later items.
     */
    private int reportPosition;//保存举报点击的position
    //举报
    private void showReportDialog(int position) {
        reportPosition = position;
        // Built only on the first call; later calls reuse the dialog, its listener and its list.
        if (dialog == null) {
            dialog = new CustomDialog.Builder(context)
                    .setContentView(R.layout.dialog_report)
                    .setDialogGravity(Gravity.BOTTOM)
                    .setDialogWidth(DeviceUtils.getWindowWidth(context))
                    .setDialogListener(new CustomDialog.MyDialogListener() {
                        @Override
                        public void onClick(View v, int dialogId, CustomDialog dialog) {
                            switch (v.getId()) {
                                case R.id.tv_report:
                                    // Sends one report for each reason still selected and clears
                                    // that selection, so the flags start fresh next time.
                                    for (DetailReportBean reportBean : reportBeanList) {
                                        if (reportBean.isSelect()) {
                                            reportWork(reportPosition, reportBean.getLabel_name());
                                            reportBean.setSelect(false);
                                        }
                                    }
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
            reportRv = dialog.findViewById(R.id.swipe_target);
        }

        // Reasons not fetched yet go back to createReportData, which fetches them and calls this
        // method again; an empty list the server sent opens the dialog with no reason to choose.
        if (AppData.INSTANCE.getReportList() != null) {
            // The adapter is made once over reportBeanList; later calls only refresh it, because
            // createReportData refills that same list in place.
            if (reportAdapter == null) {
                reportAdapter = new DetailReportAdapter(reportBeanList);
                reportRv.setLayoutManager(new LinearLayoutManager(context));//这里用线性显示 类似于listview
                reportRv.setAdapter(reportAdapter);
            } else {
                reportAdapter.notifyDataSetChanged();
            }
            dialog.show();
        } else {
            createReportData(position);
        }

    }

    /**
     * Adapter over reportBeanList, created the first time the report dialog is shown.
     */
    private DetailReportAdapter reportAdapter;

    /**
     * Reasons shown in the report dialog, refilled from the app-wide cached list each time a
     * report starts.
     */
    private List<DetailReportBean> reportBeanList = new ArrayList<>();

    /**
     * 创建举报数据
     */
    private void createReportData(int position) {
        // Cleared first so that reasons from an earlier report are not doubled.
        if (reportBeanList.size() > 0) {
            reportBeanList.clear();
        }
        List<DetailReportBean> reportList = AppData.INSTANCE.getReportList();
        if (reportList == null) {//举报原因还没有取过：先取，取到后再建
            Map<String, String> map = new HashMap<>();
            map.put("list_type", "tipoff");
            // The response stores the list app-wide and calls this method again, which then takes
            // the other path.
            request.request(R.string.getReportType, retrofit.create(Net.class).getReportType(map), position, response);
            return;
        }
        // addAll adds the same bean objects as the cached list, so the selection flags set here
        // and in the dialog live on those shared objects.
        reportBeanList.addAll(reportList);
        if (reportBeanList.size() > 0) {
            // Preselects the first reason, so submitting without a pick still sends one report.
            reportBeanList.get(0).setSelect(true);
        }
        showReportDialog(position);

    }


    /**
     * 获取众筹状态的资源图片
     */
    public int getCrowdStatusRes(int crowd_status, String opus_type) {
        // Status 2 and 3 both show success, and 1 shows in-progress with a video or album variant.
        // Any other value, such as 0, shows failure. For status 1 and type raise_video, the
        // generic in-progress icon is returned.
        if (crowd_status == 2 || crowd_status == 3)
            return R.mipmap.icon_work_crowd_success;
        else if (crowd_status == 1) {
            if (opus_type.equals("video")) {
                return R.mipmap.sign_crowding_video;
            } else if (opus_type.equals("album")) {
                return R.mipmap.sign_crowding_album;
            }
            return R.mipmap.icon_work_crowd_ing;
        } else {
            return R.mipmap.icon_work_crowd_fail;
        }
    }

    //置顶
    private void setTop(int position) {
        // Toggles pinning on the server; the list is reordered only when the reply arrives.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("opus_type", bean.getOpus_type());
        map.put("key_id", bean.getKey_id());
        request.request(R.string.setTop, retrofit.create(Net.class).setTop(map), position, response);
    }

    //删除作品
    private void deleteWork(int position) {
        // The row is removed only after the server confirms, in the deleteWork branch of the
        // callback.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("opus_type", bean.getOpus_type());
        map.put("key_id", bean.getKey_id());
        request.request(R.string.deleteWork, retrofit.create(Net.class).deleteWork(map), position, response);
    }

    //查看作品菜单状态
    public void checkWorkMenuStatus(int position) {
        // First step of the general menu: the reply carries the current collect, focus and block
        // flags and opens showMenuDialog.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("opus_type", bean.getOpus_type());
        map.put("key_id", bean.getKey_id());
        request.request(R.string.checkMenuStatus, retrofit.create(Net.class).checkWorkMenu(map), position, response);
    }

    //刷新作品
    public void refreshWork(int position) {
        // Reloads one work's detail; the reply updates that row in handleWorkRefresh.
        BaseWorkBean bean = (BaseWorkBean) adapter.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("opus_type", bean.getOpus_type());
        map.put("key_id", bean.getKey_id());
        request.request(R.string.getWorkDetail, retrofit.create(Net.class).getWorkDetail(map), position, response);
    }

    /**
     * Donation form, filled by the reward dialog and read by checkCoin and payForDonate. A single
     * map is shared, so a new confirmation overwrites a pending one.
     */
    private Map<String, String> donateMap = new HashMap<>();

    //请求支付
    private void payForDonate(int position) {
        // Posts the form as stored; it is called from the pay dialog callback after the balance
        // reply.
        request.request(R.string.payByCoin, retrofit.create(Net.class).payByCoin(donateMap), position, response);
    }

    //验证k币
    private void checkCoin(int position) {
        // Only type, key_id and coin go to the balance check; the message and entry fields wait
        // for the payment.
        Map<String, String> map = new HashMap<>();
        map.put("type", donateMap.get("type"));
        map.put("key_id", donateMap.get("key_id"));
        map.put("coin", donateMap.get("coin"));
        request.request(R.string.get_info, retrofit.create(Net.class).getBalanceEnough(map), position, response);
    }

    //网络请求回调
    private AdapterRetrofitResponse response = new AdapterRetrofitResponse() {
        // Every request here lands in this handler. The option is the string resource id sent with
        // the request and picks the branch, and the position comes back as it was sent and is used
        // to read the item again.
        @Override
        public void success(int option, BaseBean bean, final int position) {
            switch (option) {


                case R.string.get_info:
                    BalanceEnoughBean balanceEnoughBean = (BalanceEnoughBean) bean;
                    // The reply's fee and whether its status equals 1 go to the pay dialog
                    // together with the position, and its callback leads to payForDonate.
                    payDialogUtil.showUCoinPayDialog(balanceEnoughBean.getData().getReward_fee(),
                            balanceEnoughBean.getData().getStatus() == 1, "", position);
                    break;
                //打赏成功刷新列表中的打赏图标,和一些数量
                case R.string.payByCoin:
                    BaseWorkBean baseWorkBean = (BaseWorkBean) adapter.getDataList().get(position);
                    // Crowdfunding works get the support toast and others get the donation toast;
                    // either way the row is reloaded to show the new totals.
                    if (baseWorkBean.getOpus_type().equals("raise_album") || baseWorkBean.getOpus_type().equals("raise_video")) {
                        ToastTool.showRightToast("支持成功");
                    } else
                        ToastTool.showRightToast("打赏成功");
                    refreshWork(position);
                    break;

                case R.string.workClick://点这整体监听
                    WorkClickBean workClickBean = (WorkClickBean) bean;
                    handleClick(position, workClickBean.getData());
                    break;

                case R.string.setTop://置顶
                    ToastTool.showRightToast(bean.getMsg());
                    BaseWorkBean base = (BaseWorkBean) adapter.getDataList().get(position);
                    // Pinning moves the item to the top: an item at position 4 with is_top 0
                    // becomes is_top 1 at index 0, and the items at 0 to 3 shift down one.
                    // Unpinning only clears the flag and leaves the item where it is.
                    if (base.getIs_top() == 0) {
                        base.setIs_top(1);
                        adapter.getDataList().remove(base);
                        adapter.getDataList().add(0, base);
                    } else {
                        base.setIs_top(0);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case R.string.deleteWork://删除作品
                    ToastTool.showRightToast("删除成功");
                    // Removes by the position sent with the request, which must still point at the
                    // deleted work.
                    adapter.getDataList().remove(position);
                    adapter.notifyDataSetChanged();
                    break;
                case R.string.checkMenuStatus://查看菜单状态
                    CheckMenuStatusBean checkMenuStatusBean = (CheckMenuStatusBean) bean;
                    showMenuDialog(position, checkMenuStatusBean.getData());
                    break;
                case R.string.getReportType://举报原因
                    // Cached app-wide so later reports skip the fetch; createReportData then
                    // rebuilds and shows the dialog.
                    AppData.INSTANCE.setReportList(((ReportTypeBean) bean).getData().getList());
                    createReportData(position);
                    break;
                case R.string.getWorkDetail://刷新作品
                    WorkDetailBean workDetailBean = (WorkDetailBean) bean;
                    handleWorkRefresh(position, workDetailBean.getData());
                    break;
            }
        }

        // Failures are not handled here: no toast is shown, and the list and dialogs stay as they
        // were.
        @Override
        public void error(int option, Throwable ex, int position) {

        }
    };

    //根据作品类型选择发布类型
    private PublishActivity.PubType getPubType(String opus_type) {
        // album and video map to plain publishing, raise_album and raise_video to the crowdfunding
        // types, and any other type, such as raise_opus, to CROWD_OPUS.
        return opus_type.equals("album") ? PublishActivity.PubType.ALBUM :
                opus_type.equals("video") ? PublishActivity.PubType.VIDEO :
                        opus_type.equals("raise_album") ? PublishActivity.PubType.CROWD_ALBUM :
                                opus_type.equals("raise_video") ? PublishActivity.PubType.CROWD_VIDEO :
                                        PublishActivity.PubType.CROWD_OPUS;
    }

    /**
     * getMenuClickType turns each action into the click_type sent, and menuClick sends BLOCK and
     * FOCUS against the work's author.
     */
    public enum MenuClick {
        LIKES, FOCUS, COLLECT, BLOCK, TIPOFF
    }


}
