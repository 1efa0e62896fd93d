/*
 * Adapts a Kotlin Function1 to Observer: each value passed to onChanged goes unchanged to the
 * stored function, and its result is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver16 implements Observer {
    public final Function1 function;

    public FunctionObserver16(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        function1.invoke(obj);
    }
}
