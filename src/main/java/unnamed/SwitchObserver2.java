package unnamed;

import androidx.lifecycle.Observer;

public final class SwitchObserver2 implements Observer {

    public final int type;
    public final UnaryFunction callback;

    public SwitchObserver2(UnaryFunction function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object t) {
        // Every type, including unknown ones, passes the value straight to the callback. The type
        // never changes behaviour.
        switch (this.type) {
            case 0:
                UnaryFunction function1 = this.callback;
                function1.invoke(t);
                return;
            case 1:
                UnaryFunction function12 = this.callback;
                function12.invoke(t);
                return;
            default:
                UnaryFunction function13 = this.callback;
                function13.invoke(t);
                return;
        }
    }
}
