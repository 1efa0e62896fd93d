/*
 * Lazy supplier of a constant value. invoke resolves the class descriptor for the container's
 * class id, then asks the container's resolver for a ConstantValue from that class, the stored
 * property reference and the getter's return type. Nothing is cached, so every call resolves
 * again.
 */
package unnamed;

import kotlin.reflect.KProperty2;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertyValueProvider extends Lambda implements Function0 {
    public final PropertyContainer container;
    public final KProperty2 propertyRef;
    public final PropertyDescriptor getter;

    @Override
    public final Object invoke() {
        PropertyContainer propertyContainer = this.container;
        ClassDescriptor resolveClassDescriptor = propertyContainer.resolveClassDescriptor(propertyContainer.moduleData.classId);
        // Throws a Kotlin null error if the class id cannot be resolved.
        Intrinsics.checkNotNull(resolveClassDescriptor);
        ValueTypeResolver valueTypeResolver = this.container.moduleData.resolverHolder.resolver;
        KProperty2 kProperty2 = this.propertyRef;
        KotlinType returnType = this.getter.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
        return (ConstantValue) valueTypeResolver.resolve(resolveClassDescriptor, kProperty2, returnType);
    }

    public PropertyValueProvider(PropertyContainer propertyContainer, KProperty2 kProperty2, PropertyDescriptor propertyDescriptor) {
        // Arity 0, matching Function0.
        super(0);
        this.container = propertyContainer;
        this.propertyRef = kProperty2;
        this.getter = propertyDescriptor;
    }
}
