/*
 * Zero-argument initializer that always returns Boolean.FALSE; AppBuildInfo wraps it in a Lazy
 * behind isDebug.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugFlagInit extends Lambda implements Function0 {
    public static final DebugFlagInit instance = new DebugFlagInit();

    public DebugFlagInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
