/*
 * Supplies the pages of a banner from WorkBannerBean items, each page a full-size, center-cropped
 * ImageView created in code. The Glide options holding a blur transformation are built once in the
 * constructor and reused. onBindView loads the item's photo with those options when isNeedMohu()
 * is true and without them otherwise.
 */
package com.obrilia.android.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrilia.android.home.bean.WorkBannerBean;
import com.obrilia.android.home.views.BannerViewHolder;
import com.obrilia.android.main.app.MyCacheContact;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class WorkBannerAdapter extends BannerAdapter<WorkBannerBean, BannerViewHolder> {

    private Context context;
    private RequestOptions options;

    public WorkBannerAdapter(Context context,List<WorkBannerBean> mDatas) {
        super(mDatas);
        this.context=context;
        options=new RequestOptions();
        // Blur radius and sampling come from MyCacheContact, so every blurred page uses the same
        // settings.
        options.transform(new BlurTransformation(MyCacheContact.list_blur, MyCacheContact.list_smalping));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each image fills the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, WorkBannerBean data, int position, int size) {
        // Both branches load the same photo; the flag only decides whether the blur options are
        // applied, and Glide is given the context stored in the constructor.
        if (data.isNeedMohu()){
            Glide.with(context)
                    .load(data.getPhoto())
                    .apply(options)
                    .into(holder.imageView);
        }else {
            Glide.with(context)
                    .load(data.getPhoto())
                    .into(holder.imageView);
        }

    }
}
