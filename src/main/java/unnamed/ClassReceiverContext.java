package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReceiverContext extends AbstractReceiverContext implements ServiceProvider {
    public final ComparatorContext classDescriptor;
    public final Key2 containingContext;

    /**
     * classDescriptor and receiverType must be non-null; containingContext may be null and is what
     * getScope returns.
     */
    public ClassReceiverContext(ComparatorContext classDescriptor, KotlinType kotlinType, Key2 containingContext) {
        super(kotlinType, null);
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(kotlinType, "receiverType");
        this.classDescriptor = classDescriptor;
        this.containingContext = containingContext;
    }

    @Override
    public final Key2 getScope() {
        return this.containingContext;
    }

    @Override
    public final String toString() {
        return getType() + ": Ctx { " + this.classDescriptor + " }";
    }
}
