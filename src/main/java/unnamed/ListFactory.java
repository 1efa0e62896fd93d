/*
 * Kotlin zero-argument lambda that builds a new empty ArrayList on each invoke; its one shared
 * INSTANCE is TextAutoSizer's listener-list factory.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ListFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final ListFactory INSTANCE;

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList(0);
    }

    static {
        INSTANCE = new ListFactory();
    }
}
