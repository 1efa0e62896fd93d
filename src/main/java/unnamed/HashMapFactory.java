package unnamed;

import java.util.HashMap;

public final class HashMapFactory extends bw3 implements bf2 {
    public static final HashMapFactory INSTANCE = new HashMapFactory();

    public HashMapFactory() {
        super(0);
    }

    /**
     * Returns a new empty HashMap on each call, never a shared one.
     */
    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
