/*
 * LiveData observer whose behavior depends on a mode number fixed at construction, so one class
 * serves several observation sites. Modes 0 and 1 treat the target as a one-argument function and
 * pass each emitted value to it. Any other mode treats the target as a rank tab fragment and
 * refreshes that fragment's view model when the value is true and the network is available.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DispatchingObserver implements Observer {
    public final int mode;
    public final Object target;

    public DispatchingObserver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Function1 tmp0 = (Function1) this.target;
                GameCardMoreListActivity.Companion companion = GameCardMoreListActivity.COMPANION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            default:
                GameRankTabFragment this$0 = (GameRankTabFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or false value does nothing; the refresh uses the fragment's request key
                // and passes false as its second argument.
                if (Intrinsics.areEqual(bool, Boolean.TRUE) && NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    int i = GameRankTabFragment.DEFAULT_INDEX;
                    this$0.getViewModel().refresh(this$0.getRequestKey(), false);
                    return;
                }
                return;
        }
    }
}
