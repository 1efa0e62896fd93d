/*
 * Click listener bound to one featured service. Each click is forwarded, together with the clicked
 * view, to the adapter's handleItemClick, so each item needs its own listener instance.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;

public final class FeaturedServiceClickListener2 implements View.OnClickListener {
    public final FastAppMoreListAdapter presenter;
    public final FeaturedService featuredService;

    public FeaturedServiceClickListener2(FastAppMoreListAdapter fastAppPresenter, FeaturedService featuredService) {
        this.presenter = fastAppPresenter;
        this.featuredService = featuredService;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.handleItemClick(view, this.featuredService);
    }
}
