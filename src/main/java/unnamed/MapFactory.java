package unnamed;

import java.util.LinkedHashMap;

public final class MapFactory extends bw3 implements bf2 {
    public static final MapFactory INSTANCE = new MapFactory();

    public MapFactory() {
        super(0);
    }

    /**
     * Each call returns a new, empty, insertion-ordered map.
     */
    @Override
    public final Object invoke() {
        return new LinkedHashMap<>();
    }
}
