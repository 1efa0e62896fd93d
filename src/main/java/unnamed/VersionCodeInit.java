/*
 * Initializer returning the fixed version code as a Long; AppBuildInfo reads it lazily and unwraps
 * it with longValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionCodeInit extends Lambda implements Function0 {
    public static final VersionCodeInit instance = new VersionCodeInit();

    public VersionCodeInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 80014301L;
    }
}
