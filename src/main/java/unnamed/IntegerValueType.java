/*
 * Implements a function descriptor with fixed answers: no parameters, not suspend, and null for
 * the original and the return type. toString always gives IntegerValueType(0).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class IntegerValueType implements SimpleFunctionDescriptor {
    @Override
    public final Collection<SupertypeRef> getOriginal() {
        return null;
    }

    @Override
    public final KotlinBuiltIns getDispatchReceiverParameter() {
        // throw null raises a NullPointerException, so callers must not ask for the dispatch
        // receiver.
        throw null;
    }

    @Override
    public final boolean getIsSuspend() {
        return false;
    }

    @Override
    public final Annotated getReturnType() {
        return null;
    }

    @Override
    public final List<TypeParameterDescriptor> getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IntegerValueType(0)";
    }
}
