package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiProvider extends Lambda implements Function0 {
    public static final DiProvider instance = new DiProvider();
    
    public DiProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The Application must implement DiHolder; otherwise this cast throws ClassCastException.
        return ((DiHolder) AppContext.getApplication()).getDi();
    }
}
