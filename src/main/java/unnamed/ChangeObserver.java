/*
 * Adapts a Kotlin one-argument function into a LiveData Observer of Boolean, passing each changed
 * value, null included, straight to it.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer<Boolean> {
    public final Function1 callback;

    public ChangeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Boolean obj) {
        Function1 function1 = this.callback;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        // Throws NullPointerException at dispatch time if the callback was null, since the
        // constructor does not check it.
        Intrinsics.checkNotNullParameter(function1, "");
        function1.invoke(obj);
    }
}
