/*
 * A no-argument function that returns the list it was given, on every call.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantListProvider extends Lambda implements Function0 {
    public final List<AbstractRequestBuilder> items;

    public ConstantListProvider(List<? extends AbstractRequestBuilder> items) {
        super(0);

        // The cast keeps the same list reference, so later changes to that list show through
        // invoke.
        this.items = (List<AbstractRequestBuilder>) items;
    }

    @Override
    public final Object invoke() {
        return items;
    }
}
