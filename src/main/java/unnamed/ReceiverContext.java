/*
 * Receiver-type entry that pairs a FunctionDescriptor2 with a Name, on top of the KotlinType and
 * TypeProvider handed to ReceiverTypeBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverContext extends ReceiverTypeBase implements ServiceProvider {
    public final FunctionDescriptor2 descriptor;
    public final Name type;

    /**
     * The descriptor and receiver type must be non-null; typeProvider goes to the base constructor
     * without a check here.
     */
    public ReceiverContext(FunctionDescriptor2 functionDescriptor2, KotlinType kotlinType, Name key2, TypeProvider typeProvider) {
        super(kotlinType, typeProvider);
        Intrinsics.checkNotNullParameter(functionDescriptor2, "declarationDescriptor");
        Intrinsics.checkNotNullParameter(kotlinType, "receiverType");
        this.descriptor = functionDescriptor2;
        this.type = key2;
    }

    /**
     * Returns the Name given at construction. Unlike the other two arguments, it is not passed to
     * Intrinsics.g.
     */
    @Override
    public final Name getScope() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Prints only the descriptor, as "Cxt { descriptor }"; the Name and the receiver type are
        // left out.
        StringBuilder q = StringBuilders.create("Cxt { ");
        q.append(this.descriptor);
        q.append(" }");
        return q.toString();
    }
}
