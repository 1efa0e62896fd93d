/*
 * A click handler that opens the detail for one ServiceCard through the adapter's
 * jumpToCardDetail, passing true, unless ClickFilter reports the click as too fast.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.kingkong.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter.KingKongCardServiceListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceCardClickListener3 implements View.OnClickListener {
    public final KingKongCardServiceListAdapter adapter;
    public final ServiceCard serviceCard;

    public ServiceCardClickListener3(KingKongCardServiceListAdapter kingKongCardServiceListAdapter, ServiceCard serviceCard2) {
        this.adapter = kingKongCardServiceListAdapter;
        this.serviceCard = serviceCard2;
    }

    @Override
    public final void onClick(View view) {
        KingKongCardServiceListAdapter kingKongCardServiceListAdapter = this.adapter;
        ServiceCard serviceCard2 = this.serviceCard;
        // Both references are checked on every click rather than at construction, so a null
        // adapter or card fails only when the view is tapped.
        Intrinsics.checkNotNullParameter(kingKongCardServiceListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(serviceCard2, "$rangeCard");
        ClickFilter clickFilter = ClickFilter.INSTANCE;
        // Taps that the filter flags are dropped with no other effect.
        if (!ClickFilter.isFastClick(view)) {
            kingKongCardServiceListAdapter.jumpToCardDetail(serviceCard2, true);
        }
    }
}
