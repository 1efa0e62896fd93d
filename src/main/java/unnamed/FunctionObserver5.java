/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by passing each changed value
 * straight to that function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver5 implements Observer {
    public final Function1 function;

    public FunctionObserver5(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        Object rankNumber = RankServiceListFragment.Companion;
        // This throws if the observer was built with a null function, before any value is
        // forwarded.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
