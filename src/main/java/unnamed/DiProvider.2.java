package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Yields getDi() of AppContext2.get(), which must implement DiHolder.
 */
public final class DiProvider extends Lambda implements Function0 {

    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((DiHolder) AppContext.get()).getDi();
    }
}
