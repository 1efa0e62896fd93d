package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import kotlin.jvm.internal.Intrinsics;

public final class CardServiceRefresher implements Runnable {
    public final CardServiceView $view;

    public CardServiceRefresher(CardServiceView cardServiceView) {
        this.$view = cardServiceView;
    }

    @Override
    public final void run() {
        CardServiceView view = this.$view;
        Intrinsics.checkNotNullParameter(view, "this$0");
        // The first resume refreshes the floors (and the notice view) through refreshData.
        view.refreshData();
    }
}
