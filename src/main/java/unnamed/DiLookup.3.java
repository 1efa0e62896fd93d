package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the DI container from the application context, which must implement DiHolder.
 */
public final class DiLookup extends Lambda implements Function0 {
    public static final DiLookup INSTANCE = new DiLookup();

    public DiLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((DiHolder) AppContext.getContext()).getDi();
    }
}
