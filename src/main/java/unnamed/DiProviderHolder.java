/*
 * A zero-argument function that returns the app's DI container by casting AppContext's application
 * to DiHolder, reused as one shared instance.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiProviderHolder
        extends Lambda<DI>
        implements Function0<DI> {

    public static final DiProviderHolder INSTANCE = new DiProviderHolder();

    public DiProviderHolder() {
        super(0);
    }

    @Override
    public final DI invoke() {
        return ((DiHolder) AppContext.getApplication()).getDi();
    }
}
