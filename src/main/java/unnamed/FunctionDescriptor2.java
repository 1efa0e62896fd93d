/*
 * Describes a function declaration to the Kotlin reflection internals it imports: its signature
 * parts, receivers, overrides and original. Its accept method dispatches to a Visitor and returns
 * the visitor's result type V.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor2  extends zz0, d01, cd7<FunctionDescriptor2> {
    boolean isSuspend();
 <V> V accept(Visitor<V> visitor);

    FunctionDescriptor2 getOriginal();
    Collection<? extends  FunctionDescriptor2> getOverriddenDescriptors();
    List<wv7> getValueParameters();
    ft5 getDispatchReceiverType();
    KotlinType getReturnType();
    List<TypeParameterDescriptor> getTypeParameters();

    ft5 getExtensionReceiverType();
    List<ft5> getParameterTypes();

    public static interface Visitor<V>{

    }
}
