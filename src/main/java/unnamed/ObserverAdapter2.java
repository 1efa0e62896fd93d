/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each changed value is passed to
 * handler, and its return value is discarded.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverAdapter2 implements Observer {
    public final Function1 handler;

    public ObserverAdapter2(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.handler;
        function1.invoke(obj);
    }
}
