/*
 * Zero-argument function that works out a property's value when invoked. It finds the container's
 * class descriptor from the class id in the context. It then passes that descriptor, the property
 * and the property's return type to the ValueTypeResolver held in the context's components.
 */
package unnamed;

import kotlin.reflect.KProperty2;
import kotlin.reflect.KType;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertyValueGetter extends Lambda implements Function0 {

  public final PropertyContainer container;

  public final KProperty2 property;

  public final PropertyDescriptor descriptor;

  public PropertyValueGetter(PropertyContainer container, KProperty2 property, PropertyDescriptor descriptor) {
    // Arity 0, matching Function0: invoke takes no arguments.
    super(0);
    this.container = container;
    this.property = property;
    this.descriptor = descriptor;
  }

  /**
   * Resolves the value against the container's class descriptor and fails fast if that class is
   * missing. The return type comes from property.
   */
  @Override
  public final Object invoke() {
    PropertyContainer container = this.container;
    // The lookup is redone on each invoke, so nothing is cached between calls.
    ClassDescriptor containerDescriptor = container.getContainerDescriptor(container.context.classId);
    Intrinsics.checkNotNull(containerDescriptor);
    ValueTypeResolver valueTypeResolver = this.container.context.components.valueTypeResolver;
    KProperty2 property = this.property;
    KType returnType = property.getReturnType();
    // A null returnType throws here rather than inside resolveValue.
    Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
    return valueTypeResolver.resolveValue(containerDescriptor, property, returnType);
  }
}
