/*
 * Zero-argument function that returns the application context from AppContext; HosUuidManager
 * wraps it in a lazy value, so it runs once on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProviderFactory extends Lambda implements Function0 {
    public static final ContextProviderFactory INSTANCE = new ContextProviderFactory();

    public ContextProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppContext.getAppContext();
    }
}
