/*
 * Creates or edits a work on one screen, chosen by PubType: a photo album, a single video, a
 * crowdfunding with an intro image or video, or the result of a reached crowdfunding. The type
 * decides which rows show, which fields check requires and which are sent. Selection dialogs
 * report back through infoSeleteInterface into plain string fields, and the pickers return through
 * onActivityResult. On publish, check validates the form, publish lays out one upload slot per
 * media path, OSS callbacks fill slotUrls on the UI thread, and submit sends the form once every
 * slot holds a URL. response then closes the screen.
 */
package com.obrilia.android.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvoza.base.interfaces.ChineseTextWatcher;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.ToastTool;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.databinding.ActivityPublishWorkBinding;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.InfoSelectUtil;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.main.utils.OssUtilsKotlin;
import com.obrilia.android.my.adapter.PublishAlbumAdapter;
import com.obrilia.android.my.bean.WorkInfoBean;
import com.obrilia.android.my.views.PublishBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 发布/编辑作品：相册、视频、众筹，以及众筹达成后上传的众筹作品（视频或相册）。
 * Local photos and videos are uploaded to OSS first; the work is then sent with their URLs. When
 * editing, the work is loaded with getWorkInfo and media that are already URLs are not uploaded
 * again.
 */
public class PublishActivity extends BaseActivityByViewBinding<ActivityPublishWorkBinding> {

    /**
     * ALBUM and VIDEO are ordinary works. CROWD_ALBUM and CROWD_VIDEO start or edit a
     * crowdfunding, and their second word only presets the kind of result. The two CROWD_OPUS
     * types send media alone.
     */
    public enum PubType {
        ALBUM,
        VIDEO,
        CROWD_ALBUM,
        CROWD_VIDEO,
        /**
         * 众筹达成后上传众筹视频，key_id 为众筹的 key_id
         */
        CROWD_OPUS,
        /**
         * 众筹达成后上传众筹相册，key_id 为众筹的 key_id
         */
        CROWD_OPUS_ALBUM
    }

    /**
     * Request codes told apart in onActivityResult; the model picker returns under
     * SelectFragmentContact's own code.
     */
    private static final int REQUEST_PHOTO = 1001;
    private static final int REQUEST_ADJUST = 1002;
    private static final int REQUEST_VIDEO = 1003;
    private static final int REQUEST_MEDIA = 1004;
    /**
     * Once 99 photos are chosen, the add item is left out of the grid.
     */
    private static final int MAX_PHOTO = 99;
    /**
     * check refuses fewer than this many photos, and the picker is given it as its minimum.
     */
    private static final int MIN_PHOTO = 3;
    /**
     * The title limit handed to ChineseTextWatcher, which also drives the counter in tvNum.
     */
    private static final int TITLE_LENGTH = 100;

    public static void obtain(Context context, PubType type) {
        obtain(context, null, type);
    }

    /**
     * key_id is the work to edit, or for CROWD_OPUS / CROWD_OPUS_ALBUM the crowdfunding whose
     * result is uploaded; null publishes a new work.
     */
    public static void obtain(Context context, String key_id, PubType type) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("key_id", key_id);
        intent.putExtra("type", type);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private PubType type;
    private String key_id;

    private InfoSelectUtil infoSelectUtil;

    /**
     * 已选照片；列表末尾另有一个添加按钮项，只在 adapter 的数据里
     */
    private final ArrayList<LocalMedia> photoList = new ArrayList<>();
    /**
     * The adapter's data: photoList plus the trailing add item. It is rebuilt by initAdapter and
     * never edited elsewhere.
     */
    private final List<LocalMedia> showList = new ArrayList<>();
    private PublishAlbumAdapter adapter;

    /**
     * 视频（或众筹介绍的图片/视频）：本地路径或已上传的 URL；视频封面同样
     */
    private String mediaPath;
    private boolean mediaIsVideo;
    private String coverPath;
    /**
     * w, h and total_time are sent as strings, and "" means unknown.
     */
    private String w = "";
    private String h = "";
    private String total_time = "";

    /**
     * Values reported by the selection dialogs. pay_index "0" means no photo is locked, and
     * is_open "1" means public. crowd_days is only set by the date picker.
     */
    private String reward_fee = "";
    private String pay_index = "0";
    private String referer_userids = "";
    private String is_open = "1";
    private String target_coin = "";
    private String crowd_days = "";
    private String crowd_opus_type = "";

    /**
     * Upload bookkeeping, rebuilt by each publish: slotPaths and slotSuffix run in parallel,
     * slotUrls holds the result per slot, slotLeft counts uploads still pending, and slotBase
     * offsets upload ids so answers from an earlier attempt can be ignored.
     */
    private final List<String> slotPaths = new ArrayList<>();
    private final List<String> slotSuffix = new ArrayList<>();
    private String[] slotUrls;
    private int slotLeft;
    private int slotBase;
    private boolean uploadFailed;

    @Override
    public ActivityPublishWorkBinding initViewBinding() {
        return ActivityPublishWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = (PubType) getIntent().getSerializableExtra("type");
        // With no type in the intent, the screen falls back to a new album.
        if (type == null) {
            type = PubType.ALBUM;
        }
        key_id = getIntent().getStringExtra("key_id");
        infoSelectUtil = new InfoSelectUtil(this, infoSeleteInterface);
        initView();
        // Only existing works are loaded. For the CROWD_OPUS types, key_id names the crowdfunding,
        // and there is nothing to prefill.
        if (!TextUtils.isEmpty(key_id) && !isCrowdOpus()) {
            getWorkInfo();
        }
    }

    private boolean isAlbum() {
        return type == PubType.ALBUM || type == PubType.CROWD_OPUS_ALBUM;
    }

    private boolean isVideo() {
        return type == PubType.VIDEO || type == PubType.CROWD_OPUS;
    }

    private boolean isCrowd() {
        return type == PubType.CROWD_ALBUM || type == PubType.CROWD_VIDEO;
    }

    private boolean isCrowdOpus() {
        return type == PubType.CROWD_OPUS || type == PubType.CROWD_OPUS_ALBUM;
    }

    private boolean isEdit() {
        return !TextUtils.isEmpty(key_id) && !isCrowdOpus();
    }

    private void initView() {
        viewBinding.tvLeft.setText("取消");
        viewBinding.tvRight.setText(isEdit() ? "保存" : "发布");
        viewBinding.tvTitle.setText(getPageTitle());
        viewBinding.tvLeft.setOnClickListener(this);
        viewBinding.tvRight.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.ivVideoCover.setOnClickListener(this);
        viewBinding.itemCrowdType.setOnClickListener(this);
        viewBinding.itemDate.setOnClickListener(this);
        viewBinding.itemLockIndex.setOnClickListener(this);
        viewBinding.itemModel.setOnClickListener(this);
        viewBinding.itemReward.setOnClickListener(this);
        viewBinding.itemShare.setOnClickListener(this);
        viewBinding.itemTaget.setOnClickListener(this);
        // The publish bar's right button opens photo adjustment, handled as llyt_right in click.
        viewBinding.pubBar.findViewById(R.id.llyt_right).setOnClickListener(this);

        ChineseTextWatcher textWatcher = new ChineseTextWatcher(TITLE_LENGTH, viewBinding.editContent);
        textWatcher.setTv(viewBinding.tvNum);
        viewBinding.editContent.addTextChangedListener(textWatcher);

        viewBinding.pubBar.setType(isAlbum() ? PublishBar.Type.ALBUM : isVideo() ? PublishBar.Type.VIDEO : PublishBar.Type.CROWD);

        // The result of a crowdfunding has no title, reward or visibility, so those rows are
        // hidden and check skips them.
        int contentVisible = isCrowdOpus() ? View.GONE : View.VISIBLE;
        viewBinding.editContent.setVisibility(contentVisible);
        viewBinding.tvNum.setVisibility(contentVisible);
        viewBinding.itemReward.setVisibility(contentVisible);
        viewBinding.itemShare.setVisibility(contentVisible);
        viewBinding.itemModel.setVisibility(type == PubType.ALBUM || type == PubType.VIDEO ? View.VISIBLE : View.GONE);
        viewBinding.itemLockIndex.setVisibility(type == PubType.ALBUM ? View.VISIBLE : View.GONE);
        int crowdVisible = isCrowd() ? View.VISIBLE : View.GONE;
        viewBinding.itemCrowdType.setVisibility(crowdVisible);
        viewBinding.itemDate.setVisibility(crowdVisible);
        viewBinding.itemTaget.setVisibility(crowdVisible);

        viewBinding.swipeTarget.setVisibility(isAlbum() ? View.VISIBLE : View.GONE);
        viewBinding.ivVideoCover.setVisibility(isAlbum() ? View.GONE : View.VISIBLE);
        viewBinding.itemShare.getTvRight().setText("公开");
        viewBinding.itemLockIndex.getTvRight().setText("不锁定");
        // CROWD_VIDEO presets the result kind. CROWD_ALBUM leaves crowd_opus_type empty until the
        // user picks one, and check insists on it.
        if (type == PubType.CROWD_VIDEO) {
            setCrowdOpusType("video");
        }
        if (isAlbum()) {
            initAdapter();
        }
        // Draws the empty add placeholder for the non-album types.
        showMedia();
    }

    private String getPageTitle() {
        switch (type) {
            case VIDEO:
                return isEdit() ? "编辑视频" : "发布视频";
            case CROWD_ALBUM:
            case CROWD_VIDEO:
                return isEdit() ? "编辑众筹" : "发起众筹";
            case CROWD_OPUS:
                return "上传众筹视频";
            case CROWD_OPUS_ALBUM:
                return "上传众筹相册";
            default:
                return isEdit() ? "编辑相册" : "发布相册";
        }
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.tv_right) {
            hideKepMap(viewBinding.editContent);
            publish();
        } else if (id == R.id.iv_close) {
            // Clears the single media. The picker opens again on the next cover tap, since
            // iv_video_cover only picks while mediaPath is empty.
            mediaPath = null;
            coverPath = null;
            w = "";
            h = "";
            total_time = "";
            showMedia();
        } else if (id == R.id.iv_video_cover) {
            if (TextUtils.isEmpty(mediaPath)) {
                if (isVideo()) {
                    // Only VIDEO and CROWD_OPUS are limited to videos. A crowdfunding intro
                    // accepts an image or a video through getMedia.
                    MediaUtils.getVideo(this, REQUEST_VIDEO);
                } else {
                    MediaUtils.getMedia(this, REQUEST_MEDIA);
                }
            }
        } else if (id == R.id.llyt_right) {
            if (isAlbum() && !photoList.isEmpty()) {
                PictureAdjustActivity.obtain(this, photoList, REQUEST_ADJUST);
            }
        } else if (id == R.id.item_crowd_type) {
            hideKepMap(viewBinding.editContent);
            infoSelectUtil.showCrowdTypeDialog();
        } else if (id == R.id.item_date) {
            hideKepMap(viewBinding.editContent);
            infoSelectUtil.showCrowdEndDateDialog();
        } else if (id == R.id.item_taget) {
            hideKepMap(viewBinding.editContent);
            infoSelectUtil.showCrowdTargetDialog();
        } else if (id == R.id.item_reward) {
            hideKepMap(viewBinding.editContent);
            infoSelectUtil.showRewardDialog(isCrowd());
        } else if (id == R.id.item_share) {
            hideKepMap(viewBinding.editContent);
            infoSelectUtil.showShareAreaDialog();
        } else if (id == R.id.item_lock_index) {
            hideKepMap(viewBinding.editContent);
            if (photoList.isEmpty()) {
                ToastTool.showErrorToast("请先选择照片");
            } else {
                // The lock dialog is given the photo count so it can offer positions up to it.
                infoSelectUtil.showLockIndexDialog(photoList.size());
            }
        } else if (id == R.id.item_model) {
            // The chosen model returns through onActivityResult, with extras "id" and "name".
            SelectFragmentActivity.obtain(this, SelectFragmentContact.INSTANCE.getAT_CREATE());
        }
    }

    private final InfoSelectUtil.InfoSeleteInterface infoSeleteInterface = new InfoSelectUtil.InfoSeleteInterface() {
        @Override
        public void dataSelect(int selectType, String data) {
            switch (selectType) {
                case InfoSelectUtil.REWARD:
                    reward_fee = data;
                    // Example: data "10" shows "10币" and is sent as reward_fee "10".
                    viewBinding.itemReward.getTvRight().setText(data + "币");
                    break;
                case InfoSelectUtil.LOCK:
                    pay_index = data;
                    // Example: "0" shows 不锁定 and "3" shows 第3张. initAdapter and showWorkInfo also
                    // come through here to keep the label in step.
                    viewBinding.itemLockIndex.getTvRight().setText("0".equals(data) ? "不锁定" : "第" + data + "张");
                    break;
                case InfoSelectUtil.SHARE_AREA:
                    is_open = data;
                    viewBinding.itemShare.getTvRight().setText("1".equals(data) ? "公开" : "不公开");
                    break;
                case InfoSelectUtil.CROWD_TARGET:
                    target_coin = data;
                    viewBinding.itemTaget.getTvRight().setText(data + "币");
                    break;
                case InfoSelectUtil.CROWD_DATE:
                    // The picker reports the title ("7天"); the server takes its number of days.
                    for (NormalInfoBean.DataBean.ItemListBean.CrowdDateBean days : new Gson().fromJson(AppInfo.INSTANCE.getAppInfo(),
                            NormalInfoBean.class).getData().getItem_list().getCrowd_days()) {
                        if (days.getTitle().equals(data)) {
                            crowd_days = days.getValue();
                        }
                    }
                    viewBinding.itemDate.getTvRight().setText(data);
                    break;
                case InfoSelectUtil.CROWD_TYPE:
                    // Any label other than 视频 is taken as album.
                    setCrowdOpusType("视频".equals(data) ? "video" : "album");
                    break;
            }
        }
    };

    private void setCrowdOpusType(String opusType) {
        crowd_opus_type = opusType;
        viewBinding.itemCrowdType.getTvRight().setText("video".equals(opusType) ? "视频" : "相册");
    }

    // ------------------------------------------------------------------ photos

    private void initAdapter() {
        // Rebuilt from photoList each time. Example: with 99 photos, no add item is appended and
        // the grid holds only photos.
        showList.clear();
        showList.addAll(photoList);
        if (photoList.size() < MAX_PHOTO) {
            showList.add(newAddItem());
        }
        if (adapter == null) {
            adapter = new PublishAlbumAdapter(showList);
            // The listener is created once. Positions below photoList.size() are photos, and the
            // one after them is the add item.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (position < photoList.size()) {
                        PictureAdjustActivity.obtain(PublishActivity.this, photoList, REQUEST_ADJUST);
                    } else {
                        // The current photoList is passed as the preselection, and the picker's
                        // answer replaces the whole list in onActivityResult.
                        MediaUtils.getPhotoList(PublishActivity.this, MAX_PHOTO, MIN_PHOTO, false, 0, 0, photoList, REQUEST_PHOTO);
                    }
                }
            });
            viewBinding.swipeTarget.setLayoutManager(new GridLayoutManager(this, 3));
            viewBinding.swipeTarget.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        viewBinding.pubBar.setNum(photoList.size());
        // The lock index cannot point past the last photo.
        if (Integer.parseInt(pay_index) > photoList.size()) {
            infoSeleteInterface.dataSelect(InfoSelectUtil.LOCK, "0");
        }
    }

    /**
     * 添加按钮项：没有路径的 LocalMedia，PublishAlbumAdapter 把它画成添加图标
     */
    private LocalMedia newAddItem() {
        return new LocalMedia();
    }

    // ------------------------------------------------------------------ video / crowd media

    private void showMedia() {
        // An album has no single media; the photo grid stands in for it.
        if (isAlbum()) {
            return;
        }
        boolean has = !TextUtils.isEmpty(mediaPath);
        viewBinding.ivClose.setVisibility(has ? View.VISIBLE : View.GONE);
        viewBinding.ivPlay.setVisibility(has && mediaIsVideo ? View.VISIBLE : View.GONE);
        if (has) {
            // A video shows its cover if one was made, or else the video path itself, from which
            // Glide draws a frame.
            Glide.with(this).load(mediaIsVideo && !TextUtils.isEmpty(coverPath) ? coverPath : mediaPath).into(viewBinding.ivVideoCover);
        } else {
            Glide.with(this).clear(viewBinding.ivVideoCover);
            viewBinding.ivVideoCover.setImageResource(R.mipmap.icon_add_album);
        }
    }

    private void setLocalMedia(LocalMedia media) {
        mediaPath = media.getPath();
        mediaIsVideo = PictureMimeType.isHasVideo(media.getMimeType());
        coverPath = null;
        // Picker sizes are used first; 0 or less means unknown and becomes "".
        w = media.getWidth() > 0 ? String.valueOf(media.getWidth()) : "";
        h = media.getHeight() > 0 ? String.valueOf(media.getHeight()) : "";
        total_time = "";
        if (mediaIsVideo) {
            // From how it is read here, the array holds width, height, duration in milliseconds
            // and rotation. Example: 1920 by 1080 with rotation "90" gives w "1080" and h "1920",
            // so the sizes match the upright video.
            String[] wh = MediaUtils.getVideoWh(mediaPath);
            if (wh[0] != null && wh[1] != null) {
                boolean rotated = "90".equals(wh[3]) || "270".equals(wh[3]);
                w = rotated ? wh[1] : wh[0];
                h = rotated ? wh[0] : wh[1];
            }
            // When the file gives no duration, the picker's duration is used instead.
            long duration = wh[2] != null ? Long.parseLong(wh[2]) : media.getDuration();
            total_time = formatTime(duration);
            // A null cover still publishes: its slot gets "" and the photo field is sent empty.
            coverPath = saveCover(mediaPath);
        }
        showMedia();
    }

    /**
     * Example: 125000 ms is 125 s, which gives "02:05". Minutes are not capped, so 3725000 ms
     * gives "62:05". Locale.US keeps the digits ASCII.
     */
    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 保存视频第一帧作为封面；取不到时返回 null
     */
    private String saveCover(String videoPath) {
        Bitmap bitmap;
        try {
            bitmap = MediaUtils.getFirstFrame(videoPath);
        } catch (RuntimeException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // The file goes into the app cache with a timestamped name, so each pick writes a new file
        // and never reuses an old one.
        File file = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. Any failure to write returns null, the same as a missing frame.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PHOTO) {
            photoList.clear();
            // The picker answers with the full selection, so the old list is replaced, not
            // appended to.
            photoList.addAll(PictureSelector.obtainMultipleResult(data));
            initAdapter();
        } else if (requestCode == REQUEST_ADJUST) {
            // Photo adjustment returns the reordered list under "list". A missing list keeps the
            // current order.
            ArrayList<LocalMedia> list = data.getParcelableArrayListExtra("list");
            if (list != null) {
                photoList.clear();
                photoList.addAll(list);
                initAdapter();
            }
        } else if (requestCode == REQUEST_VIDEO || requestCode == REQUEST_MEDIA) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                // Only the first picked item is used, since these pickers choose a single file.
                setLocalMedia(list.get(0));
            }
        } else if (requestCode == SelectFragmentContact.INSTANCE.getAT_CREATE()) {
            referer_userids = data.getStringExtra("id");
            viewBinding.itemModel.getTvRight().setText(data.getStringExtra("name"));
        }
    }

    // ------------------------------------------------------------------ edit: load the work

    private String getOpusType() {
        switch (type) {
            case VIDEO:
                return "video";
            case CROWD_ALBUM:
            case CROWD_VIDEO:
                return "video".equals(crowd_opus_type) ? "raise_video" : "raise_album";
            default:
                return "album";
        }
    }

    private void getWorkInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("opus_type", getOpusType());
        map.put("key_id", key_id);
        request.request(R.string.get_info, retrofit.create(Net.class).getWorkInfo(map), response);
    }

    /**
     * Server-made labels such as reward_fee_txt are preferred over the ones built locally. Empty
     * server values keep the defaults already on screen.
     */
    private void showWorkInfo(WorkInfoBean.DataBean data) {
        viewBinding.editContent.setText(data.getTitle());
        if (!TextUtils.isEmpty(data.getReward_fee())) {
            reward_fee = data.getReward_fee();
            viewBinding.itemReward.getTvRight().setText(TextUtils.isEmpty(data.getReward_fee_txt()) ? reward_fee + "币" : data.getReward_fee_txt());
        }
        if (!TextUtils.isEmpty(data.getIs_open())) {
            is_open = data.getIs_open();
            viewBinding.itemShare.getTvRight().setText(TextUtils.isEmpty(data.getIs_open_txt()) ? ("1".equals(is_open) ? "公开" : "不公开") : data.getIs_open_txt());
        }
        if (!TextUtils.isEmpty(data.getReferer_userids())) {
            referer_userids = data.getReferer_userids();
            viewBinding.itemModel.getTvRight().setText(data.getReferer_nick_name());
        }
        // For an album these are its photos. For the other types, the first entry is the video
        // cover or the intro image.
        List<String> photos = data.getPhoto() == null ? new ArrayList<String>() : data.getPhoto();
        w = data.getW() == null ? "" : data.getW();
        h = data.getH() == null ? "" : data.getH();
        total_time = data.getTotal_time() == null ? "" : data.getTotal_time();
        if (isCrowd()) {
            if (!TextUtils.isEmpty(data.getCrowd_opus_type())) {
                setCrowdOpusType(data.getCrowd_opus_type());
            }
            if (!TextUtils.isEmpty(data.getTarget_coin())) {
                target_coin = data.getTarget_coin();
                viewBinding.itemTaget.getTvRight().setText(TextUtils.isEmpty(data.getTarget_coin_txt()) ? target_coin + "币" : data.getTarget_coin_txt());
            }
            // Only the end date is shown. crowd_days stays empty, so an edit is not asked for it
            // and submit leaves it out.
            viewBinding.itemDate.getTvRight().setText(data.getEnd_date());
        }
        // Only ALBUM is loaded here. CROWD_OPUS_ALBUM never calls getWorkInfo, and the
        // crowdfunding types show their intro media below instead.
        if (type == PubType.ALBUM) {
            photoList.clear();
            for (String url : photos) {
                LocalMedia media = new LocalMedia();
                // A URL is kept as the path, so publish sees it as uploaded and skips it. Its
                // width and height stay 0, so submit sends no w or h when such a photo comes
                // first.
                media.setPath(url);
                photoList.add(media);
            }
            initAdapter();
            // Applied after initAdapter, so the lock-range reset there does not clear the server's
            // index.
            infoSeleteInterface.dataSelect(InfoSelectUtil.LOCK, String.valueOf(data.getPay_index()));
        } else {
            String cover = photos.isEmpty() ? null : photos.get(0);
            if (!TextUtils.isEmpty(data.getVideo_url())) {
                mediaPath = data.getVideo_url();
                mediaIsVideo = true;
                coverPath = cover;
            } else {
                mediaPath = cover;
                mediaIsVideo = false;
                coverPath = null;
            }
            showMedia();
        }
    }

    // ------------------------------------------------------------------ publish

    private boolean check() {
        // Rules are checked in screen order, and the first one that fails shows its toast and
        // stops the publish.
        if (!isCrowdOpus() && TextUtils.isEmpty(viewBinding.editContent.getText().toString().trim())) {
            ToastTool.showErrorToast("请输入标题");
            return false;
        }
        if (isAlbum()) {
            if (photoList.size() < MIN_PHOTO) {
                ToastTool.showErrorToast("照片不能少于" + MIN_PHOTO + "张");
                return false;
            }
        } else if (TextUtils.isEmpty(mediaPath)) {
            ToastTool.showErrorToast(isVideo() ? "请选择视频" : "请上传众筹配图或视频介绍");
            return false;
        }
        if (isCrowd()) {
            if (TextUtils.isEmpty(crowd_opus_type)) {
                ToastTool.showErrorToast("请选择众筹作品类型");
                return false;
            }
            if (TextUtils.isEmpty(target_coin)) {
                ToastTool.showErrorToast("请设置众筹目标");
                return false;
            }
            // The duration can only be chosen when creating; on edit the end date is already
            // fixed.
            if (!isEdit() && TextUtils.isEmpty(crowd_days)) {
                ToastTool.showErrorToast("请设置众筹期限");
                return false;
            }
        }
        if (!isCrowdOpus() && TextUtils.isEmpty(reward_fee)) {
            ToastTool.showErrorToast("请设置打赏金额");
            return false;
        }
        return true;
    }

    /**
     * Slot layout: an album gives one slot per photo in photoList order, a video gives [video,
     * cover], and an image gives [image]. submit reads slotUrls by these positions.
     */
    private void publish() {
        if (!check()) {
            return;
        }
        slotPaths.clear();
        slotSuffix.clear();
        if (isAlbum()) {
            for (LocalMedia media : photoList) {
                addSlot(media.getPath(), ".jpg");
            }
        } else {
            addSlot(mediaPath, mediaIsVideo ? ".mp4" : ".jpg");
            if (mediaIsVideo) {
                addSlot(coverPath, ".jpg");
            }
        }
        showProgress("发布中...");
        // Moved past the previous attempt's ids so they never overlap. Example: a first try with 5
        // slots uses ids 0 to 4, and a retry uses 5 to 9, so a late answer with id 3 maps to slot
        // -2 and is dropped.
        slotBase += slotUrls == null ? 0 : slotUrls.length;
        slotUrls = new String[slotPaths.size()];
        slotLeft = 0;
        uploadFailed = false;
        for (int i = 0; i < slotPaths.size(); i++) {
            String path = slotPaths.get(i);
            // URLs and empty paths are filled at once, with empty written as "", so only local
            // files are counted in slotLeft.
            if (TextUtils.isEmpty(path) || isUrl(path)) {
                slotUrls[i] = path == null ? "" : path;
            } else {
                slotLeft++;
            }
        }
        // Everything is already uploaded, for example an unchanged edit, so the form is sent at
        // once.
        if (slotLeft == 0) {
            submit();
            return;
        }
        OssUtilsKotlin oss = OssUtilsKotlin.Companion.getInstan();
        for (int i = 0; i < slotPaths.size(); i++) {
            if (slotUrls[i] == null) {
                // Each upload carries slotBase + i, so its answer can be mapped back to its slot.
                oss.OssFileUp(slotPaths.get(i), slotSuffix.get(i), "opus", ossInterface, false, slotBase + i);
            }
        }
    }

    private void addSlot(String path, String suffix) {
        slotPaths.add(path);
        slotSuffix.add(suffix);
    }

    /**
     * Only http and https prefixes count; any other path is treated as a local file.
     */
    private static boolean isUrl(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    /**
     * OSS answers on its own thread.
     */
    private final OssUtilsKotlin.OssInterface ossInterface = new OssUtilsKotlin.OssInterface() {
        @Override
        public void onOssSuccess(final int id, @NonNull final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Answers from an earlier attempt fall outside the current slots and are
                    // ignored.
                    int slot = id - slotBase;
                    if (slot < 0 || slot >= slotUrls.length) {
                        return;
                    }
                    slotUrls[slot] = url;
                    slotLeft--;
                    // After a failure, the remaining successes still count down but never submit.
                    // A new publish resets everything.
                    if (slotLeft == 0 && !uploadFailed) {
                        submit();
                    }
                }
            });
        }

        @Override
        public void onOssFailure(int id) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Failures from an earlier attempt are ignored, so they cannot cancel the
                    // current one.
                    if (id < slotBase || id >= slotBase + slotUrls.length) {
                        return;
                    }
                    // Several failed uploads show one toast and close the progress once.
                    if (!uploadFailed) {
                        uploadFailed = true;
                        cancelProgress();
                        ToastTool.showErrorToast("上传失败，请重试");
                    }
                }
            });
        }
    };

    private void submit() {
        Map<String, String> map = new HashMap<>();
        if (isAlbum()) {
            // Example: slot URLs a, b and c are sent as photo "a,b,c", in the order they had in
            // photoList.
            StringBuilder photo = new StringBuilder();
            for (String url : slotUrls) {
                if (photo.length() > 0) {
                    photo.append(",");
                }
                photo.append(url);
            }
            map.put("photo", photo.toString());
            // The album's size is taken from the first photo, and only when the picker knew it.
            LocalMedia first = photoList.get(0);
            if (first.getWidth() > 0 && first.getHeight() > 0) {
                map.put("w", String.valueOf(first.getWidth()));
                map.put("h", String.valueOf(first.getHeight()));
            }
        } else {
            if (mediaIsVideo) {
                // Relies on publish's layout for videos: slot 0 is the video and slot 1 its cover.
                map.put("video_url", slotUrls[0]);
                map.put("photo", slotUrls[1]);
                map.put("total_time", total_time);
            } else {
                map.put("photo", slotUrls[0]);
            }
            map.put("w", w);
            map.put("h", h);
        }
        // The result of a crowdfunding sends only media, sizes and the crowdfunding's key_id. It
        // reuses the editWork request id, so response closes the screen the same way.
        if (isCrowdOpus()) {
            map.put("key_id", key_id);
            request.request(R.string.editWork, retrofit.create(Net.class).uploadCrowdOpus(map), response);
            return;
        }
        // key_id is present only on edit; without it, the server creates a new work.
        if (isEdit()) {
            map.put("key_id", key_id);
        }
        map.put("opus_type", getOpusType());
        map.put("title", viewBinding.editContent.getText().toString().trim());
        map.put("reward_fee", reward_fee);
        map.put("is_open", is_open);
        // Models and the lock index are sent only for the ordinary types that show those rows.
        if (type == PubType.ALBUM || type == PubType.VIDEO) {
            map.put("referer_userids", referer_userids);
        }
        if (type == PubType.ALBUM) {
            map.put("pay_index", pay_index);
        }
        if (isCrowd()) {
            map.put("crowd_opus_type", crowd_opus_type);
            map.put("target_coin", target_coin);
            // Left out when empty, which is always the case on edit.
            if (!TextUtils.isEmpty(crowd_days)) {
                map.put("crowd_days", crowd_days);
            }
        }
        request.request(R.string.editWork, retrofit.create(Net.class).publishWork(map), response);
    }

    private final RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean bean) {
            switch (id) {
                case R.string.get_info:
                    WorkInfoBean workInfoBean = (WorkInfoBean) bean;
                    if (workInfoBean.getData() != null) {
                        showWorkInfo(workInfoBean.getData());
                    }
                    break;
                // One case covers publish, edit and crowdfunding result uploads, since all three
                // use R.string.editWork.
                case R.string.editWork:
                    cancelProgress();
                    ToastTool.showRightToast(isEdit() ? "保存成功" : "发布成功");
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }

        @Override
        public void error(int id, Throwable throwable) {
            // Only the progress is closed here; the screen stays open, and pressing publish again
            // retries.
            cancelProgress();
        }
    };
}
