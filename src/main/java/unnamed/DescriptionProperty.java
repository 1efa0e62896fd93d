/*
 * Property reference bound to a DI.Key. get casts the bound receiver back to DI.Key and returns
 * its description.
 */
package unnamed;

import org.kodein.di.DI;

public final class DescriptionProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    public DescriptionProperty(DI.Key definition) {
        super(definition, DI.Key.class, "description", "getDescription()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get() {
        return ((DI.Key) this.receiver).getDescription();
    }
}
