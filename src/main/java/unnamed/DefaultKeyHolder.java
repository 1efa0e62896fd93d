package unnamed;

import org.kodein.di.DIContext;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultKeyHolder {
    public static final DefaultKeyHolder INSTANCE = new DefaultKeyHolder();
    public static final DIContext.Value DEFAULT_KEY;

    static {
        LocalSelectorProviderService.Companion companion = LocalSelectorProviderService.Companion;
        KeyType type = LocalSelectorProviderService.type;
        // A fresh Object gives this key a value unequal by identity to any other key's.
        Object value = new Object();
        Intrinsics.checkNotNullParameter(type, "type");
        DEFAULT_KEY = new DIContext.Value<>(type, value);
    }
}
