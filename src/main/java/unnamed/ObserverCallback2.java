/*
 * LiveData observer that passes each changed value straight to the stored Function1. The kind 0
 * branch and the default branch make the same call, so every kind behaves alike.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverCallback2 implements Observer {

    public final  Function1 callback;
    public final  int kind;

    @Override
    public final void onChanged(Object obj) {
        switch(kind) {
            case 0:
            this.callback.invoke(obj);
            break;
            default:
            this.callback.invoke(obj);
            break;
        }
    }

    /**
     * kind is kept as given and only selects between the two identical branches.
     */
    public ObserverCallback2(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

}
