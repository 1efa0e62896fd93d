/*
 * A singleton Function1 that maps a descriptor to a lazy Sequence over its type-parameter list.
 * getAllTypeParameters in TypeUtilsKt passes it to ev6.L0 to gather the parameters of enclosing
 * callables.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TypeParameterExtractor extends Lambda implements Function1 {
    public static final TypeParameterExtractor INSTANCE = new TypeParameterExtractor();

    public TypeParameterExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationDescriptor descriptor = (DeclarationDescriptor) obj;
        // Throws ClassCastException unless given a CallableDescriptor. Returns pl0.r0 of its type parameters.
        List<TypeParameterDescriptor> typeParameters = ((CallableDescriptor) descriptor).getTypeParameters();
        // asSequence wraps the list without copying it, so the sequence reads the descriptor's
        // list only when it is iterated.
        return CollectionsKt.asSequence(typeParameters);
    }
}
