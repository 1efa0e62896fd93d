/*
 * Stateless zero-argument function that returns a new HorizontalSpacingDecoration on each call;
 * its shared instance serves as a lazy initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemDecorationProvider extends Lambda implements Function0 {
    public static final ItemDecorationProvider instance = new ItemDecorationProvider();

    public ItemDecorationProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HorizontalSpacingDecoration();
    }
}
