/*
 * LiveData observer that passes each changed value straight to the Kotlin one-argument function it
 * was built with.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver2 implements Observer {
    public final Function1 callback;

    public FunctionObserver2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        callback.invoke(value);
    }
}
