package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to it.
 */
public final class FunctionObserver7 implements Observer {
    public final Function1 function;

    public FunctionObserver7(Function1 function1) {
        this.function = function1;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        // A null stored function fails here instead of at the call; the function's result is
        // discarded.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
