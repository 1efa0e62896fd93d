/*
 * Zero-argument function whose shared INSTANCE returns a new, empty HashMap on each call, for
 * places that expect a factory.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HashMapFactory extends Lambda implements Function0 {
    public static final HashMapFactory INSTANCE = new HashMapFactory();

    public HashMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
