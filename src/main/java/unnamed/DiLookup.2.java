package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiLookup extends Lambda implements Function0 {
    public static final DiLookup INSTANCE = new DiLookup();

    public DiLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The application instance must implement DiHolder, or this throws ClassCastException.
        return ((DiHolder) AppContext.getInstance()).getDi();
    }
}
