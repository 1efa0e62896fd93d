/*
 * Opens a card's detail page from the KingKong service list when a card is clicked, while ignoring
 * clicks that come too quickly.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.kingkong.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter.KingKongCardServiceListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceCardClickListener4 implements View.OnClickListener {
    public final KingKongCardServiceListAdapter adapter;
    public final ServiceCard card;

    public ServiceCardClickListener4(KingKongCardServiceListAdapter kingKongCardServiceListAdapter, ServiceCard serviceCard) {
        this.adapter = kingKongCardServiceListAdapter;
        this.card = serviceCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KingKongCardServiceListAdapter kingKongCardServiceListAdapter = this.adapter;
        ServiceCard serviceCard = this.card;
        Intrinsics.checkNotNullParameter(kingKongCardServiceListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(serviceCard, "$rangeCard");
        ClickFilter clickFilter = ClickFilter.INSTANCE;
        // ClickFilter decides whether this view was clicked too soon after an earlier click; if
        // so, the click is dropped so the detail page is not opened twice.
        if (ClickFilter.isFastClick(view)) {
            return;
        }
        kingKongCardServiceListAdapter.jumpToCardDetail(serviceCard, true);
    }
}
