/*
 * One-argument Kotlin lambda that ignores the String it receives, calls the panel's callback with
 * true when that callback is set, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlagNotifier extends Lambda implements Function1 {

    public final CardActionPanel presenter;

    public FlagNotifier(CardActionPanel presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        String flag = (String) value;
        Function1 callback = presenter.callback;
        if (callback != null) {
            callback.invoke(true);
        }
        return Unit.INSTANCE;
    }
}
