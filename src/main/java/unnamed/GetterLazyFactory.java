/*
 * Initializer for PropertyImpl.getter: when the lazy first needs a value it calls invoke, which
 * builds a GetterImpl bound to the stored property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetterLazyFactory extends Lambda implements Function0 {
    public final PropertyImpl property;

    public GetterLazyFactory(PropertyImpl propertyImpl) {
        super(0);
        this.property = propertyImpl;
    }

    @Override
    public final Object invoke() {
        return new PropertyImpl.GetterImpl(this.property);
    }
}
