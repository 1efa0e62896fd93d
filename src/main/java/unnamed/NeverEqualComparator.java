package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.internal.Lambda;

public final class NeverEqualComparator extends Lambda implements TwoArgFunction {
    public static final NeverEqualComparator instance = new NeverEqualComparator();

    public NeverEqualComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DeclarationDescriptor $this$isExpect = (DeclarationDescriptor) first;
        DeclarationDescriptor it = (DeclarationDescriptor) second;
        // Always false for any pair. The casts above still throw for a non-null argument that is
        // not a DeclarationDescriptor.
        return Boolean.FALSE;
    }
}
