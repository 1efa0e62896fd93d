package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;

/** The back icon of BannerDetailActivity: a tap closes the page. */
public final class BannerDetailFinishListener implements View.OnClickListener {
    public final BannerDetailActivity activity;

    public BannerDetailFinishListener(BannerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
