/*
 * Observer whose behaviour depends on a variant number. Variant 0 refreshes a
 * RankingListActivity's rank list when the observed Boolean is true. Any other variant passes each
 * value to a Function1 held as the target.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.activity.RankingListActivity;
import kotlin.jvm.functions.Function1;

public final class TargetedObserver implements Observer {
    public final int variant;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                RankingListActivity rankingListActivity = (RankingListActivity) this.target;
                Boolean bool = (Boolean) obj;
                // A false value does nothing, and a null value fails on unboxing.
                if (bool.booleanValue()) {
                    rankingListActivity.getViewModel().refreshRankList();
                    return;
                }
                return;
            default:
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
        }
    }

    public TargetedObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
