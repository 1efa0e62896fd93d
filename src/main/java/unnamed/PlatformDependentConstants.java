/*
 * Holds the fully qualified name kotlin.internal.PlatformDependent as a constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class PlatformDependentConstants {
    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
