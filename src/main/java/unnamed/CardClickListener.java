/*
 * Click listener for one ServiceCard in a RecommendSubjectCardAdapter that opens the card's detail
 * through the adapter unless ClickFilter.isFastClick flags the tap on that view.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;

public final class CardClickListener implements View.OnClickListener {
    public final RecommendSubjectCardAdapter adapter;
    public final ServiceCard serviceCard;

    public CardClickListener(RecommendSubjectCardAdapter recommendSubjectCardAdapter, ServiceCard serviceCard) {
        this.adapter = recommendSubjectCardAdapter;
        this.serviceCard = serviceCard;
    }

    @Override
    public final void onClick(View view) {
        RecommendSubjectCardAdapter recommendSubjectCardAdapter = this.adapter;
        ServiceCard serviceCard = this.serviceCard;
        ClickFilter clickFilter = ClickFilter.INSTANCE;
        // A filtered tap is dropped silently, so rapid repeats do not open the detail page several
        // times.
        if (!ClickFilter.isFastClick(view)) {
            recommendSubjectCardAdapter.jumpToCardDetail(serviceCard, true);
        }
    }
}
