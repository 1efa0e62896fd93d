/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each new value straight
 * to it.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver14 implements Observer {
    public final Function1 function;

    public FunctionObserver14(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 tmp0 = this.function;
        // A null function fails here with Kotlin's null-parameter exception instead of at invoke.
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
