/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to it.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver9 implements Observer {
    public final Function1 function;

    public FunctionObserver9(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        // Throws here, on the first change, if null was given to the constructor.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
