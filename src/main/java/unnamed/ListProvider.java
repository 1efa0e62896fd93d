/*
 * Each call returns the same list reference captured at construction, so later changes to that
 * list show through.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda that provides a constant list of items.
 */
public final class ListProvider extends Lambda implements Function0 {
    public final List<AbstractRequestBuilder> items;

    public ListProvider(List<? extends AbstractRequestBuilder> items) {
        super(0);
       this.items = (List<AbstractRequestBuilder>) items;
    }

    @Override
    public Object invoke() {
       return this.items;
    }
}
