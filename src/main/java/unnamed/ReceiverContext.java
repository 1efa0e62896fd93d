package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverContext extends ReceiverTypeBase implements ServiceProvider {
    public final FunctionDescriptor2 descriptor;
    public final Key2 type;

    public ReceiverContext(FunctionDescriptor2 functionDescriptor2, KotlinType kotlinType, Key2 key2, TypeProvider typeProvider) {
        super(kotlinType, typeProvider);
        Intrinsics.checkNotNullParameter(functionDescriptor2, "declarationDescriptor");
        Intrinsics.checkNotNullParameter(kotlinType, "receiverType");
        this.descriptor = functionDescriptor2;
        this.type = key2;
    }

    /**
     * Returns the Key2 given at construction. Unlike the other two arguments, it is not passed to
     * Intrinsics.g.
     */
    @Override
    public final Key2 getScope() {
        return this.type;
    }

    /**
     * For a descriptor that prints as foo, this gives "Cxt { foo }".
     */
    @Override
    public final String toString() {
        StringBuilder q = StringBuilders.create("Cxt { ");
        q.append(this.descriptor);
        q.append(" }");
        return q.toString();
    }
}
