/*
 * Lifecycle observer that does one of two things, chosen by type. Type 0 passes every value to a
 * function. Any other type treats the target as a rank tab fragment and refreshes its view model
 * when the observed Boolean is true.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final Object target;
    public final int type;

    public ObserverAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The target must match the type: a different object here or below fails the cast.
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "");
                function1.invoke(obj);
                return;
            default:
                RankTabFragment rankTabFragment = (RankTabFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(rankTabFragment, "");
                // A null Boolean fails this check, so the LiveData must not emit null for this
                // type.
                Intrinsics.checkNotNullExpressionValue(bool, "");
                if (bool.booleanValue()) {
                    int defaultTabIndex = RankTabFragment.defaultTabIndex;
                    rankTabFragment.getViewModel().refresh();
                }
                return;
        }
    }
}
