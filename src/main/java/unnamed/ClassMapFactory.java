/*
 * Lazy initializer that returns a new empty HashMap each time it is invoked; FeatureManager uses
 * it for its feature class map.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassMapFactory extends Lambda implements Function0 {

    public static final ClassMapFactory INSTANCE = new ClassMapFactory();

    public ClassMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
