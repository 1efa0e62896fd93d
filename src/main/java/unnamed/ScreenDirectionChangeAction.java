/*
 * Handles a new screen-direction value for the card list activity. It logs the change, stores the
 * integer on the activity, reapplies the top padding, and then applies the direction with true as
 * the second argument, in that order.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenDirectionChangeAction extends Lambda implements Function1 {
    public final CardListActivity activity;

    public ScreenDirectionChangeAction(CardListActivity cardListActivity) {
        super(1);
        this.activity = cardListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        obj = (Integer)obj;
        LogUtils.Companion.d("screenDirection changed");
        CardListActivity cardListActivity = this.activity;
        // A null value fails here, after the log line but before the activity is changed.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        cardListActivity.setScreenDirection((Integer) obj);
        this.activity.applyTopPadding();
        this.activity.applyScreenDirection((Integer) obj, true);
        return Unit.INSTANCE;
    }
}
