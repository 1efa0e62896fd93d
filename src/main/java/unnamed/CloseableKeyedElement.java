package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The static block only null-checks the base key and cast function; it stores nothing.
 */
public abstract class CloseableKeyedElement extends CoroutineDispatcher implements Closeable {
    // Checks the base key and the safe-cast function of this element's key.
    static {
        CoroutineDispatcher.Key baseKey = CoroutineDispatcher.Key;
        InstanceFilter safeCast = InstanceFilter.INSTANCE;
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    }
}
