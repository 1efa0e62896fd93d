/*
 * Zero-argument function, shared through INSTANCE, that returns the DI container by casting the
 * application context to DiHolder and calling getDi.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiInstanceProvider extends Lambda implements Function0 {
    public static final DiInstanceProvider INSTANCE = new DiInstanceProvider();

    public DiInstanceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((DiHolder) AppContext.getAppContext()).getDi();
    }
}
