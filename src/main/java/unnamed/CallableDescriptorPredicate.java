/*
 * A singleton Function1 used as a filter predicate: getAllTypeParameters in TypeUtilsKt passes
 * INSTANCE, together with the parent descriptors, to wg7 so that only the callable parents are
 * kept.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallableDescriptorPredicate extends Lambda implements Function1 {
    public static final CallableDescriptorPredicate INSTANCE = new CallableDescriptorPredicate();

    @Override
    public final Object invoke(Object obj) {
        // True only for CallableDescriptor descriptors. A non-DeclarationDescriptor argument fails the cast.
        return Boolean.valueOf(((DeclarationDescriptor) obj) instanceof CallableDescriptor);
    }

    public CallableDescriptorPredicate() {
        // Arity 1 matches the single descriptor argument that invoke takes.
        super(1);
    }
}
