/*
 * Two-argument function over declaration descriptors that answers Boolean.FALSE for every pair,
 * shared through one INSTANCE.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.internal.Lambda;

public final class ObjectEqualityComparator extends Lambda implements TwoArgFunction {
    public static final ObjectEqualityComparator INSTANCE = new ObjectEqualityComparator();

    public ObjectEqualityComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Both arguments are cast first, so anything other than a DeclarationDescriptor throws
        // ClassCastException before the result is returned.
        DeclarationDescriptor a2 = (DeclarationDescriptor) a;
        DeclarationDescriptor b2 = (DeclarationDescriptor) b;
        return Boolean.FALSE;
    }
}
