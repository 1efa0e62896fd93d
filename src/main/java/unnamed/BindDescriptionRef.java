/*
 * Kotlin property reference bound to one DI.Key; get() reads getBindDescription() from the key
 * passed to the constructor, so each call returns the current value.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

import org.kodein.di.DI;

public final class BindDescriptionRef extends PropertyReference0Impl {
    public BindDescriptionRef(DI.Key descriptionOwner) {
        super(descriptionOwner, DI.Key.class, "bindDescription", "getBindDescription()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get() {
        return ((DI.Key) this.receiver).getBindDescription();
    }
}
