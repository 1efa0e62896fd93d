/*
 * Observer adapter that passes each changed LiveData value to a stored Function1.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver3 implements Observer {

    public final Function1 callback;

    public LiveDataObserver3(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        Function1 callback = this.callback;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        // A null callback fails here with NullPointerException on the first change, not at
        // construction.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p0);
    }
}
