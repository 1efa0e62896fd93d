/*
 * Receiver context tied to a class descriptor. The receiver type goes to the base class, the
 * descriptor appears in toString, and getScope returns the name given at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReceiverContext extends AbstractReceiverContext implements ServiceProvider {
    public final ClassDescriptor classDescriptor;
    public final Name containingContext;

    public ClassReceiverContext(ClassDescriptor classDescriptor, KotlinType kotlinType, Name containingContext) {
        // Java requires the super call first, so the receiver type reaches the base class before
        // its null check below runs.
        super(kotlinType, null);
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(kotlinType, "receiverType");
        this.classDescriptor = classDescriptor;
        this.containingContext = containingContext;
    }

    @Override
    public final Name getScope() {
        return this.containingContext;
    }

    @Override
    public final String toString() {
        // Produces text such as "<type>: Ctx { <descriptor> }".
        return getType() + ": Ctx { " + this.classDescriptor + " }";
    }
}
