package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the adapter's lazy DI value. The application instance must implement DiHolder.
 */
public final class DiInitializer extends Lambda implements Function0 {
    public static final DiInitializer INSTANCE;

    public DiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((DiHolder) AppContext.getInstance()).getDi();
    }

    static {
        INSTANCE = new DiInitializer();
    }
}
