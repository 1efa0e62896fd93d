/*
 * Listens for over-scroll callbacks through HwOnOverScrollListener and logs each one. A positive
 * offset resets the translationY of the activity's recyclerView to 0, and the start and end
 * callbacks only log.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.ui;

import android.view.View;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

public final class BannerOverScrollListener implements HwOnOverScrollListener {
    public final BannerDetailActivity activity;

    public BannerOverScrollListener(BannerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOverScrolled(float offset) {
        LogUtils.Companion.d(" onOverScrolled offset = " + offset);
        // Only positive offsets reset the translation; zero or negative offsets leave the view as
        // it is.
        if (offset > 0.0F) {
            View view = activity.recyclerView;
            // The activity's recyclerView field can be null, and in that case nothing is reset.
            if (view != null) {
                view.setTranslationY(0.0F);
            }
        }
    }

    @Override
    public final void onOverScrollEnd() {
        LogUtils.Companion.d(" onOverScrollEnd");
    }

    @Override
    public final void onOverScrollStart() {
        LogUtils.Companion.d(" onOverScrollStart");
    }
}
