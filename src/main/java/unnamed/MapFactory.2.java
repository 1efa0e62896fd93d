package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory. Each invoke returns a new, empty HashMap.
 */
public final class MapFactory extends Lambda implements Function0 {
    public static final MapFactory INSTANCE = new MapFactory();

    public MapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
