/*
 * LiveData observer that acts only on the first string delivered for a card service view. It marks
 * the view as having initial data, tells the empty-data listener TRUE, saves the flag through
 * SPUtils and refreshes the notice view; later values are only logged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.SPUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardServiceDataObserver implements Observer<String> {
    public final CardServiceView cardServiceView;

    public CardServiceDataObserver(CardServiceView cardServiceView) {
        this.cardServiceView = cardServiceView;
    }

    @Override
    public final void onChanged(String str) {
        CardServiceView cardServiceView = this.cardServiceView;
        Intrinsics.checkNotNullParameter(cardServiceView, "");
        Logger.Companion.d("CardServiceView->", "initialDataObserver " + str);
        // hasInitialData is set before the listener, save and refresh run, so a value delivered
        // during those calls does no work again.
        if (!cardServiceView.hasInitialData) {
            cardServiceView.hasInitialData = true;
            Function1<? super Boolean, Unit> function1 = cardServiceView.dataEmptyListener;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
            // Saves TRUE under key "hasInitialData" in "dotStateFileName", so the flag is also
            // recorded outside the view.
            SPUtils.INSTANCE.save(AppContext.getContext(), "dotStateFileName", "hasInitialData", Boolean.TRUE);
            CardServiceView.refreshNoticeViewUi(cardServiceView);
        }
    }
}
