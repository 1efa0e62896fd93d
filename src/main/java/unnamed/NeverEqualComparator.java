package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NeverEqualComparator extends Lambda implements TwoArgFunction {
    public static final NeverEqualComparator instance = new NeverEqualComparator();

    public NeverEqualComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NamedDeclaration $this$isExpect = (NamedDeclaration) first;
        NamedDeclaration it = (NamedDeclaration) second;
        // Always false for any pair. The casts above still throw for a non-null argument that is
        // not a NamedDeclaration.
        return Boolean.FALSE;
    }
}
