package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ObjectEqualityComparator extends Lambda implements TwoArgFunction {
    public static final ObjectEqualityComparator INSTANCE = new ObjectEqualityComparator();

    public ObjectEqualityComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        NamedDeclaration a2 = (NamedDeclaration) a;
        NamedDeclaration b2 = (NamedDeclaration) b;
        return Boolean.FALSE;
    }
}
