/*
 * Interface extending ng2 that redeclares getReturnType and getTypeParameters with Kotlin
 * reflection types, and adds methods returning a ClassDescriptor, a zj0, a boolean and a tp0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

public interface tp0 extends ng2 {
    boolean A();

    ClassDescriptor B();

    zj0 b();

    tp0 c(rq7 p0);

    @Override
    KotlinType getReturnType();

    @Override
    List<TypeParameterDescriptor> getTypeParameters();
}
