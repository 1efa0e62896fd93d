package unnamed;

import org.kodein.di.DIAwareKt;
import org.kodein.di.DIContext;

public final class DefaultKeyHolder {
    public static final DefaultKeyHolder INSTANCE = new DefaultKeyHolder();
    /** Kodein's default context (AnyDIContext: type Any, value Any); DIAware classes return it as diContext. */
    public static final DIContext<Object> DEFAULT_KEY;

    static {
        DEFAULT_KEY = DIAwareKt.getAnyDIContext();
    }
}
