package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;

public final class BannerItemClickListener2 implements jj.e {
    public final BannerDetailActivity activity;

    public BannerItemClickListener2(BannerDetailActivity bannerDetailActivity) {
        this.activity = bannerDetailActivity;
    }

    /**
     * The position is ignored. Any item click hands the clicked view to the activity's initView.
     */
    @Override
    public final void a(View view, int position) {
        this.activity.initView(view);
    }
}
