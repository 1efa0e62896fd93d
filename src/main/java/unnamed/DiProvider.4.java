package unnamed;

import org.kodein.di.DIAware;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiProvider extends Lambda implements Function0 {
    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    /**
     * The application object must implement DIAware; otherwise this cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        return ((DIAware) AppContext.getApplication()).getDi();
    }
}
