/*
 * Zero-argument function whose shared INSTANCE returns CardTouchListener.INSTANCE on every call,
 * so all callers get that one object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultListProvider extends Lambda implements Function0 {
    public static final DefaultListProvider INSTANCE = new DefaultListProvider();

    public DefaultListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CardTouchListener.INSTANCE;
    }
}
