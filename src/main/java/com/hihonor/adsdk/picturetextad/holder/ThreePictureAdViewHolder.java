/*
 * Binds an ad with three pictures to a view holder. bindData gives all three image views one
 * shared width:height ratio, then posts a runnable to the handler. The static bindAdToHolder loads
 * images 0, 1 and 2 of the ad's image list into the three views.
 */
package com.hihonor.adsdk.picturetextad.holder;

import android.view.View;
import android.widget.ImageView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;

import unnamed.MultiActionRunnable;

public class ThreePictureAdViewHolder extends PictureBaseViewHolder {

    private static final String LOG_TAG = "ThreePictureAdViewHolder";

    /**
     * Fallback ratio used whenever the ad reports a proportion of zero or less.
     */
    private static final String DEFAULT_RATIO = "3:2";

    private final ImageView adImageView;

    private final ImageView adImageView2;

    private final ImageView adImageView3;

    public ThreePictureAdViewHolder(View view) {
        super(view);
        adImageView = (ImageView) findView(R.id.ad_image);
        adImageView2 = (ImageView) findView(R.id.ad_image2);
        adImageView3 = (ImageView) findView(R.id.ad_image3);
    }

    /**
     * Static entry point that only loads the images; the ratio setup is done separately in
     * bindData.
     */
    public static void bindAdToHolder(ThreePictureAdViewHolder adViewHolder, BaseAd baseAd) {
        adViewHolder.loadImages(baseAd);
    }

    private void loadImages(BaseAd baseAd) {
        // Each call passes the full image list plus an index, so view n shows image n, and all
        // three share the ad's track URL.
        loadImage(mContext, baseAd, baseAd.getImages(), 0, adImageView, baseAd.getTrackUrl());
        loadImage(mContext, baseAd, baseAd.getImages(), 1, adImageView2, baseAd.getTrackUrl());
        loadImage(mContext, baseAd, baseAd.getImages(), 2, adImageView3, baseAd.getTrackUrl());
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);

        // A null ad still goes through the base binding but gets no ratio or image work.
        if (baseAd == null) {
            return;
        }

        int imageW = baseAd.getImgWidth();
        int imageH = baseAd.getImgHeight();
        // A 600 by 400 image gives "600:400". This string is kept only when getProportion() is
        // above zero, whatever the width and height are.
        String imageRatio = imageW + ":" + imageH;
        if (baseAd.getProportion() <= 0) {
            imageRatio = DEFAULT_RATIO;
        }
        setViewRatio(adImageView, imageRatio);
        setViewRatio(adImageView2, imageRatio);
        setViewRatio(adImageView3, imageRatio);
        // Images are loaded once the view has been laid out
        handler.post(new MultiActionRunnable(this,baseAd, 2));
        requestLayoutBrandMaxWidth();
    }
}
