package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverAdapter2 implements Observer {
    public final ef2 handler;

    public ObserverAdapter2(ef2 function1) {
        this.handler = function1;
    }

    /**
     * Each value goes unchanged to handler, and the return value of handler is ignored.
     */
    @Override
    public final void onChanged(Object obj) {
        ef2 function1 = this.handler;
        function1.invoke(obj);
    }
}
