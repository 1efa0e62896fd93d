/*
 * Lifecycle observer that forwards each changed value to a wrapped one-argument function. Every
 * dispatchId branch, including the default, does the same thing: it checks that the function is
 * not null, invokes it with the value and discards the result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher2 implements Observer {
    public final int dispatchId;

    public final Function1 target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The id only selects which of the identical branches runs, so any int value behaves the
        // same.
        switch (this.dispatchId) {
            case 0:
                Function1 function1 = this.target;
                // Throws NullPointerException if the function is null at dispatch time, before the
                // value is passed on.
                Intrinsics.checkNotNull(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.target;
                Intrinsics.checkNotNull(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.target;
                Intrinsics.checkNotNull(function13, "$tmp0");
                function13.invoke(obj);
                return;
            default:
                Function1 function14 = this.target;
                Intrinsics.checkNotNull(function14, "$tmp0");
                function14.invoke(obj);
                return;
        }
    }

    /**
     * The function comes first and the id second in the argument list, the reverse of the field
     * order.
     */
    public ObserverDispatcher2(Function1 function1, int i) {
        this.dispatchId = i;
        this.target = function1;
    }
}
