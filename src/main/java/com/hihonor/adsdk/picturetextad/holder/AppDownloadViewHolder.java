/*
 * Binds an ad to a picture-and-text view holder. After the base binding it posts a task that
 * carries this holder and the ad, then requests the developer max width. A static method gives
 * outside code a way into the private image load, which passes the ad's images with index 0, the
 * ad_image view and the track URL to loadImage. Brand text and the dot's visibility come from the
 * ad.
 */
package com.hihonor.adsdk.picturetextad.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;

import unnamed.PictureImageTask;

public class AppDownloadViewHolder extends PictureBaseViewHolder {
    private static final int DP_VALUE = 4;

    private final ImageView adImageView;

    public AppDownloadViewHolder(View view) {
        super(view);
        adImageView = view.findViewById(R.id.ad_image);
    }

    private void setPictureImage(BaseAd baseAd) {
        hnadsa.post(new PictureImageTask(this, baseAd, 0));
    }

    /**
     * 加载图片
     *
     * @param baseAd BaseAd
     */
    private void loadPictureImage(BaseAd baseAd) {
        loadImage(mContext, baseAd, baseAd.getImages(), 0, adImageView,
                baseAd.getTrackUrl());
    }

    /**
     * 加载图片
     *
     * @param appDownloadViewHolder AppDownloadViewHolder
     * @param baseAd                广告信息
     */
    public static void applyPictureImage(AppDownloadViewHolder appDownloadViewHolder, BaseAd baseAd) {
        // Static wrapper, so callers holding only a holder reference can run the private load.
        appDownloadViewHolder.loadPictureImage(baseAd);
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        // Runs after super.bindData, so the base binding is done before the image task is posted.
        setPictureImage(baseAd);
        requestDeveloperMaxWidth();
    }

    @Override
    public void initBrand(BaseAd baseAd) {
        TextView mBrandTextView = this.mBrandTextView;
        // A missing brand view or a null ad leaves the text as it was.
        if (mBrandTextView == null) {
            return;
        }

        if (baseAd == null) {
            return;
        }
        mBrandTextView.setText(baseAd.getBrand());
    }

    @Override
    public void initDot(BaseAd baseAd) {
        // The dot is hidden when the ad flag is 0 or the title is null or empty; for example, flag
        // 1 with title "A" shows it.
        if (baseAd.getAdFlag() == 0 || TextUtils.isEmpty(baseAd.getTitle())) {
            mDot.setVisibility(View.GONE);
        } else {
            mDot.setVisibility(View.VISIBLE);
        }
    }
}
