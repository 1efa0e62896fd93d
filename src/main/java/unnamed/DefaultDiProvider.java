/*
 * Supplies the dependency-injection container held by the application context, as a no-argument
 * function that a Kotlin lazy can call on first use.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultDiProvider extends Lambda implements Function0 {
    public static final DefaultDiProvider INSTANCE = new DefaultDiProvider();

    public DefaultDiProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((DiHolder) AppContext.getAppContext()).getDi();
    }
}
