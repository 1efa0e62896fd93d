/*
 * A zero-argument Kotlin function that returns a new, empty HashMap on each invoke, so callers
 * never share one map.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapFactory2 extends Lambda implements Function0 {
    public static final MapFactory2 INSTANCE = new MapFactory2();

    public MapFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
