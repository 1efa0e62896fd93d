package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;

public final class BannerDetailInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final BannerDetailActivity activity;

    public BannerDetailInflateListener(BannerDetailActivity bannerDetailActivity) {
        this.activity = bannerDetailActivity;
    }

    /**
     * The layout id and parent are ignored. The inflated layout is handed to the activity's initView.
     */
    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        this.activity.initView(view);
    }
}
