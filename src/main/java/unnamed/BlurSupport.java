/*
 * Holds a zero flag constant and builds a lazy blur-support check when the class loads.
 */
package unnamed;

import kotlin.LazyKt;

public final class BlurSupport {

    public static final int FLAG_NONE = 0;

    static {
        LazyKt.lazy(BlurSupportChecker.INSTANCE);
    }
}
