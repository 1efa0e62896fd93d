package unnamed;

import org.kodein.di.DIAware;
import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the DI container from the application. A ClassCastException is thrown if the
 * application is not DIAware.
 * Yields getDi() of AppContext2.get(), which must implement DiHolder.
 * The application object must implement DIAware; otherwise this cast throws ClassCastException.
 */
public final class DiProvider extends Lambda<DiContainer> implements Function0<DiContainer> {
    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    @Override
    public final DiContainer invoke() {
        // The Application must implement DiHolder; otherwise this cast throws ClassCastException.
        // The Application must implement DiHolder, or this cast throws.
        // The application must implement DiHolder, or this cast throws ClassCastException.
        return ((DIAware) AppContext.getApplication()).getDi();
    }
}
