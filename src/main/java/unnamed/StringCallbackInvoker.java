/*
 * A one-argument function that ignores its string argument and, when the host adapter has an
 * onVisibilityChanged callback, calls it with false; it returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackInvoker extends Lambda implements Function1 {
    public final KingKongListDetailAdapter host;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Function1 callback = host.getOnVisibilityChanged();
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public StringCallbackInvoker(KingKongListDetailAdapter host) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.host = host;
    }
}
