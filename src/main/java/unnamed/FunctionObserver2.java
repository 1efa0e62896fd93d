package unnamed;

import androidx.lifecycle.Observer;

public final class FunctionObserver2 implements Observer {
    public final OneArgFunction callback;

    public FunctionObserver2(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Each value is passed on unchanged, and a null callback throws on the first change.
        OneArgFunction callback = this.callback;
        callback.invoke(value);
    }
}
