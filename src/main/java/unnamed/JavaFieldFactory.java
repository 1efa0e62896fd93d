/*
 * Initializer for PropertyImpl.javaField: invoke returns the stored property's computeJavaField
 * result, so that work runs only when the lazy is read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JavaFieldFactory extends Lambda implements Function0 {
    public final PropertyImpl property;

    public JavaFieldFactory(PropertyImpl propertyImpl) {
        super(0);
        this.property = propertyImpl;
    }

    @Override
    public final Object invoke() {
        return this.property.computeJavaField();
    }
}
