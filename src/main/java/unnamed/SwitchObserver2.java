/*
 * A LiveData Observer that forwards each changed value to its callback; whichever type was given
 * at construction, the switch passes the value to that same callback.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class SwitchObserver2 implements Observer {

    public final int type;
    public final Function1 callback;

    public SwitchObserver2(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    /**
     * LiveData calls this on the main thread with each new value; the callback's return value is
     * discarded.
     */
    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.callback;
                function1.invoke(t);
                return;
            case 1:
                Function1 function12 = this.callback;
                function12.invoke(t);
                return;
            default:
                Function1 function13 = this.callback;
                function13.invoke(t);
                return;
        }
    }
}
