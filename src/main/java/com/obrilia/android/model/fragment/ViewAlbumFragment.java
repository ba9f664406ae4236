/*
 * Shows one photo of an album, blurred and with a buy prompt when it lies past the free preview
 * and the album isn't bought. obtain packs the arguments, initData reads them after the views are
 * found, and loadImg uses isLimit to pick the plain or blurred load. Taps close the hosting
 * activity, long presses and the buy button call into ViewAlbumActivity, and refreshPhoto or
 * becoming visible reloads the image. onDestroyView releases the image and drawables.
 */
package com.obrilia.android.model.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.home.utils.SpanUtils;
import com.obrilia.android.main.app.MyCacheContact;
import com.obrilia.android.main.views.MyPhotoView;
import com.obrilia.android.model.activity.ViewAlbumActivity;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 查看图集
 */
public class ViewAlbumFragment extends BaseFragment {
    private MyPhotoView iv_pic;
    private int position;
    private String photo;
    private LinearLayout llyt_limit;
    private TextView tv_buy;
    /**
     * When true, isLimit is false for every position.
     */
    private boolean isBuy = false;
    private TextView tv_price;
    private String price;
    /**
     * Any nonzero value blocks creating an order and shows an error toast instead.
     */
    private int is_myself;
    private ImageView iv_crowd;
    private int isCrowd;
    /**
     * Size of the free preview used by isLimit.
     */
    private int limit;
    private int total;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_album;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found first because initData sets their text and visibility, and loadImg needs
        // the arguments initData reads.
        initViewAndEvent();
        initData();
        loadImg();
    }

    /**
     * Reloads under the same lock rules, so it needs the view to exist already.
     */
    public void refreshPhoto(String photo) {
        this.photo = photo;
        loadImg();
    }

    private void initData() {
        Bundle bundle = getArguments();
        position = bundle.getInt("position", 0);
        photo = bundle.getString("photo");
        isBuy = bundle.getBoolean("isBuy", false);
        // Missing price falls back to "0.00" before SpanUtils formats it.
        price = bundle.getString("price", "0.00");
        is_myself = bundle.getInt("is_myself", 0);
        isCrowd = bundle.getInt("isCrowd", 0);
        limit = bundle.getInt("limit", 0);

        iv_crowd.setVisibility(isCrowd == 1 ? View.VISIBLE : View.GONE);

        tv_price.setTextColor(Color.WHITE);
        tv_price.setText(SpanUtils.INSTANCE.checkText(context, price));
    }

    private void loadImg() {
        //glide
        RequestOptions options = new RequestOptions();
        if (isLimit()) {
            showLimit(true);
            // Locked images get a blur transform built from the MyCacheContact constants; both
            // branches load the same photo.
            options.transform(new BlurTransformation(MyCacheContact.blur, MyCacheContact.smalping));
            Glide.with(this).load(photo).apply(options).into(iv_pic);
        } else {
            showLimit(false);
            Glide.with(this).load(photo).apply(options).into(iv_pic);
        }
    }

    private void showLimit(boolean show) {
        if (show) {
            llyt_limit.setVisibility(View.VISIBLE);
            tv_buy.setVisibility(View.VISIBLE);
        } else {
            llyt_limit.setVisibility(View.GONE);
            tv_buy.setVisibility(View.GONE);
        }
    }

    private boolean isLimit() {
        if (isBuy) {
            return false;
        } else {
            // Unbought albums lock from index limit - 1 on: limit 3 leaves positions 0 and 1 clear
            // and blurs 2 onward, and limit 0 locks every position.
            return position >= (limit - 1);
        }
    }

    private void initViewAndEvent() {
        iv_pic = view.findViewById(R.id.iv_pic);
        llyt_limit = view.findViewById(R.id.llyt_limit);
        tv_buy = view.findViewById(R.id.tv_buy);
        tv_price = view.findViewById(R.id.tv_price);
        iv_crowd = view.findViewById(R.id.iv_crowd);
        iv_pic.setOnClickListener(clickListener);
        iv_pic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isLimit()) {
                    ((ViewAlbumActivity) context).checkImg();
                    return true;
                }
                // Locked images return false, so the click listener still runs after a long press.
                return false;
            }
        });
        tv_buy.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_pic:
                    // getActivity() is null once the fragment is detached.
                    if (getActivity() != null)
                        getActivity().finish();
                    break;
                case R.id.tv_buy:
                    if (is_myself == 0) {
                        // With any other host the buy tap does nothing.
                        if (getActivity() instanceof ViewAlbumActivity)
                            ((ViewAlbumActivity) getActivity()).createOrder();
                    } else {
                        ToastTool.showErrorToast("不能给自己的作品打赏");
                    }
                    break;
            }
        }
    };


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // iv_pic is null until onActivityCreated, which loads the image itself, so an early hint
        // is skipped.
        if (isVisibleToUser && iv_pic != null) {
            loadImg();
        }
    }

    @Override
    public void onDestroyView() {
        // Image, background and Glide request are cleared before the view tree is unbound.
        iv_pic.setImageBitmap(null);
        iv_pic.setBackground(null);
        Glide.with(this).clear(iv_pic);
        unbindDrawables(view);
        super.onDestroyView();
    }

    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView doesn't support removeAllViews, so it is neither walked nor emptied.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * albumId is stored in the bundle but initData does not read it.
     */
    public static Fragment obtain(String photo, int position, boolean isBuy, String albumId, String price, int is_myself, int isCrowd, int limit) {
        Fragment fragment = new ViewAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("photo", photo);
        bundle.putInt("position", position);
        bundle.putBoolean("isBuy", isBuy);
        bundle.putString("albumId", albumId);
        bundle.putString("price", price);
        bundle.putInt("is_myself", is_myself);
        bundle.putInt("isCrowd", isCrowd);
        bundle.putInt("limit", limit);
        fragment.setArguments(bundle);
        return fragment;
    }
}
