package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Passes every observed value, including null, straight to function without a cast or check.
 */
public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 tmp0 = this.function;
        KProperty<Object>[] properties = MainPage.$$delegatedProperties;
        tmp0.invoke(obj);
    }
}
