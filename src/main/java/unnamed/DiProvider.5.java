package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiProvider extends Lambda implements Function0 {

    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {

        // The Application must implement DiHolder, or this cast throws.
        return ((DiHolder) AppContext.getApplication()).getDi();
    }
}
