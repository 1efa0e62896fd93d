package unnamed;

import androidx.lifecycle.Observer;

/**
 * Passes every observed value, including null, straight to function without a cast or check.
 */
public final class FunctionObserver implements Observer {
    public final ef2 function;

    public FunctionObserver(ef2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        ef2 tmp0 = this.function;
        mq3<Object>[] properties = MainPage.$$delegatedProperties;
        tmp0.invoke(obj);
    }
}
