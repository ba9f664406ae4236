/*
 * Shows one album in a full-screen pager built in code. onCreate reads the album id and type from
 * the intent and asks for the work detail, and showAlbum builds a fresh ViewAlbumAdapter from each
 * answer. Buying goes through NorPayUtils, whose results arrive in the same response callback as
 * the detail request. A successful payment posts a refresh event, sets RESULT_OK and reloads the
 * detail, so the adapter is rebuilt unlocked. bean holds the latest answer for the save action,
 * which asks for storage permission and then downloads the current photo with Glide.
 */
package com.obrilia.android.model.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.lib_livedatabus.LiveDataBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.ToastTool;
import com.luck.picture.lib.permissions.RxPermissions;
import com.obrilia.android.R;
import com.obrilia.android.home.bean.HomeWorkRefreshEvent;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.utils.LocalFileSaveUtil;
import com.obrilia.android.main.utils.NorPayUtils;
import com.obrilia.android.model.adapter.ViewAlbumAdapter;
import com.obrilia.android.model.bean.WorkDetailBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 查看图集: pages through the photos of an album, one ViewAlbumFragment each. Until the album is
 * bought (is_look 1) only the first pay_index photos are paged and the last of them is blurred
 * with a buy button, which unlocks the album with coins.
 */
public class ViewAlbumActivity extends BaseActivity {

    private ViewPager vp;
    private ViewAlbumAdapter adapter;
    /**
     * The latest album detail. It stays null until the first load succeeds, and checkImg returns
     * early until then.
     */
    private BaseWorkBean bean;
    private String key_id;
    /**
     * Either "album" or "raise_album", fixed in onCreate and sent with every detail request.
     */
    private String opus_type;
    /**
     * Created with the activity; onCreate wires response into it before any purchase can start.
     */
    private final NorPayUtils norPayUtils = new NorPayUtils();

    @Override
    public int getLayoutId() {
        // No layout: the pager is the whole content view.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key_id = getIntent().getStringExtra("key_id");
        // The result album of a crowdfunding is asked for under the crowd album type.
        opus_type = getIntent().getIntExtra("isCrowd", 0) == 1 ? "raise_album" : "album";
        vp = new ViewPager(this);
        // FragmentStatePagerAdapter needs the pager to have an id.
        vp.setId(R.id.vp);
        vp.setBackgroundColor(Color.BLACK);
        setContentView(vp);
        // After this, payment results come back through the same response object, so payByCoin
        // success is handled next to the detail load.
        norPayUtils.setOutResponse(response);
        getWorkDetail();
    }

    private final RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestId, BaseBean bean) {
            // requestId tells apart the two requests that share this callback.
            if (requestId == R.string.getWorkDetail) {
                showAlbum(((WorkDetailBean) bean).getData());
            } else if (requestId == R.string.payByCoin) {
                ToastTool.showRightToast("支付成功");
                // Feeds showing this album unlock it too.
                LiveDataBus.get().with("work_buy", HomeWorkRefreshEvent.class)
                        .postValue(new HomeWorkRefreshEvent(key_id, "album"));
                setResult(RESULT_OK);
                // The server now answers with every photo and is_look 1.
                getWorkDetail();
            }
        }

        // A failed detail load or payment leaves the screen as it is.
        @Override
        public void error(int requestId, Throwable e) {

        }
    };

    private void getWorkDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("opus_type", opus_type);
        map.put("key_id", key_id);
        request.request(R.string.getWorkDetail, retrofit.create(Net.class).getWorkDetail(map), response);
    }

    private void showAlbum(BaseWorkBean data) {
        // With no album or no photo list, nothing changes, and any adapter already set stays in
        // place.
        if (data == null || data.getPhoto() == null) {
            return;
        }
        // A crowdfunding result is not sold here: supporting the crowdfunding is the way in.
        if (data.getIs_look() == 0 && "raise_album".equals(opus_type)) {
            ToastTool.showErrorToast(data.getTip_desc());
            finish();
            return;
        }
        // The first load opens at the photo that was tapped; a reload after buying stays on the
        // current one.
        int current = adapter == null ? getIntent().getIntExtra("position", 0) : vp.getCurrentItem();
        // Stored before the adapter is built, so checkImg reads the same data the pager shows.
        bean = data;
        boolean isBuy = data.getIs_look() == 1;
        // Example: pay_index "3" gives limit 3, and an empty or null pay_index gives 0.
        int limit = TextUtils.isEmpty(data.getPay_index()) ? 0 : Integer.parseInt(data.getPay_index());
        // A new adapter on every answer, so a reload after buying replaces every page instead of
        // updating the old ones.
        adapter = new ViewAlbumAdapter(getSupportFragmentManager(), data, key_id, isBuy, limit);
        vp.setAdapter(adapter);
        // Called after setAdapter so the index applies to the new pages; ViewPager clamps an index
        // past the last page to the last page.
        vp.setCurrentItem(current);
    }

    /**
     * Unlocks the album with coins: the balance check shows the pay dialog (or the way to
     * recharge), and the payment answers in response.
     */
    public void createOrder() {
        // The result arrives in response under R.string.payByCoin; "album" is the work type the
        // coins are paid for.
        norPayUtils.checkUCoin(key_id, "album");
    }

    /**
     * Saves the photo on screen to the gallery (long press), unless the author forbids saving.
     */
    public void checkImg() {
        if (bean == null) {
            return;
        }
        // The author's ban is checked before any permission prompt, so the user is never asked for
        // storage access only to be refused.
        if (bean.getBan_save() == 1) {
            ToastTool.showErrorToast("作者已禁止保存");
            return;
        }
        // The photo is picked now, so a page swipe while the permission prompt is open does not
        // change which photo gets saved.
        final String photo = bean.getPhoto().get(vp.getCurrentItem());
        // RxPermissions asks only if needed and emits one Boolean with the outcome.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            saveImg(photo);
                        } else {
                            ToastTool.showErrorToast("请打开读写权限");
                        }
                    }
                });
    }

    private void saveImg(String photo) {
        // Glide fetches the full bitmap off the main thread and calls back on the main thread,
        // where the toasts are shown.
        Glide.with(this).asBitmap().load(photo).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Example: key_id "42" gives a file named "42_<current millis>.jpg", so repeated
                // saves of the same album never reuse a name.
                if (LocalFileSaveUtil.saveBitmap(context, resource, key_id + "_" + System.currentTimeMillis() + ".jpg")) {
                    ToastTool.showRightToast("保存成功");
                } else {
                    ToastTool.showErrorToast("保存失败");
                }
            }

            // The bitmap is not shown in any view, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Opens at the first photo as a plain album, with no result expected.
     */
    public static void obtain(Context context, String key_id) {
        obtain(context, key_id, 0);
    }

    /**
     * Opens the album at the photo of index position.
     */
    public static void obtain(Context context, String key_id, int position) {
        context.startActivity(buildIntent(context, key_id, position, 0));
    }

    /**
     * Opens the album for a result (RESULT_OK once it is bought); isCrowd 1 shows the result
     * album of a crowdfunding.
     */
    public static void obtain(Context context, String key_id, int position, int requestCode, int isCrowd) {
        Intent intent = buildIntent(context, key_id, position, isCrowd);
        // A result can only be returned to an Activity; with any other context the album opens
        // without one and requestCode goes unused.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Both obtain paths share this builder, so the extra keys always match what onCreate reads.
     */
    private static Intent buildIntent(Context context, String key_id, int position, int isCrowd) {
        Intent intent = new Intent(context, ViewAlbumActivity.class);
        intent.putExtra("key_id", key_id);
        intent.putExtra("position", position);
        intent.putExtra("isCrowd", isCrowd);
        return intent;
    }
}
