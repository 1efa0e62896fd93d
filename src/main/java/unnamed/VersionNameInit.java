/*
 * Initializer returning the fixed version name string; AppBuildInfo reads it lazily through
 * getVersionName.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionNameInit extends Lambda implements Function0 {
    public static final VersionNameInit instance = new VersionNameInit();

    public VersionNameInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "8.0.14.301";
    }
}
