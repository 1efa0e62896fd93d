package unnamed;

import org.kodein.di.DIAware;
import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the DI container from the application. A ClassCastException is thrown if the
 * application is not DIAware.
 */
public final class DiProvider extends Lambda<DiContainer> implements Function0<DiContainer> {
    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    @Override
    public final DiContainer invoke() {
        return ((DIAware) AppContext.getApplication()).getDi();
    }
}
