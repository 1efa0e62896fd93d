/*
 * Maps a Kotlin type to the class descriptor of its type constructor, shared through the single
 * instance a. A type whose declaration is not a class, such as a type parameter, or that has no
 * declaration maps to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeToClassDescriptor extends Lambda<ClassDescriptor> implements Function1<KotlinType, ClassDescriptor> {

    public static final TypeToClassDescriptor a = new TypeToClassDescriptor();

    public TypeToClassDescriptor() {
        super(1);
    }

    @Override
    public ClassDescriptor invoke(KotlinType type) {
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        // Returns the descriptor only when it is a ClassDescriptor, otherwise null.
        return descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
    }
}
