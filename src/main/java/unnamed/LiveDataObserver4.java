/*
 * A LiveData observer that passes each emitted value straight to the wrapped Kotlin function.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver4 implements Observer {
    public final Function1 callback;

    public LiveDataObserver4(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        // The null check runs on every change and throws if the wrapped function is null.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
