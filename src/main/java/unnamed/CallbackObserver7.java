/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each changed value is passed
 * straight to the function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackObserver7 implements Observer {
    public final int kind;
    public final Function1 function;

    public CallbackObserver7(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both branches pass the value on to the function unchanged. kind only decides which
        // branch runs, and each branch fails fast if the function is null.
        switch (this.kind) {
            case 0:
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Function1 function2 = this.function;
                KProperty<Object>[] properties = AccountBindConstants.properties;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
        }
    }
}
