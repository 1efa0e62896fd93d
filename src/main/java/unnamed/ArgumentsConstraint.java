/*
 * Substitutes Kotlin type parameters by position, so parameters[i] is replaced by arguments[i].
 * getArgument accepts a type only when its declaration is a type parameter whose index falls
 * inside the parameter array. The type constructor at that index must also match the parameter
 * stored there. Every other type yields null, which means no substitution.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentsConstraint extends TypeSubstitution {
    public final ZipSourceSpec[] arguments;
    public final boolean isVariadic;
    public final TypeParameterDescriptor[] parameters;

    public ArgumentsConstraint(TypeParameterDescriptor[] parameters, ZipSourceSpec[] arguments, boolean isVariadic) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.isVariadic = isVariadic;
    }

    @Override
    public final boolean hasNoArguments() {
        return this.arguments.length == 0;
    }

    @Override
    public final boolean isVariadic() {
        return this.isVariadic;
    }

    @Override
    public final ZipSourceSpec getArgument(KotlinType simpleType) {
        TypeParameterDescriptor typeParameterDescriptor;
        Annotated t = simpleType.getConstructor().getDeclarationDescriptor();
        if (t instanceof TypeParameterDescriptor) {
            typeParameterDescriptor = (TypeParameterDescriptor) t;
        } else {
            typeParameterDescriptor = null;
        }
        if (typeParameterDescriptor == null) {
            return null;
        }
        int index = typeParameterDescriptor.getIndex();
        TypeParameterDescriptor[] typeParameterDescriptorArr = this.parameters;
        // Example: with parameters [T, U] and arguments [A, B], a use of U with index 1 and U's
        // constructor returns B. A parameter from another declaration that also has index 1 fails
        // the constructor check and gets null.
        if (index >= typeParameterDescriptorArr.length || !Intrinsics.areEqual(typeParameterDescriptorArr[index].getTypeConstructor(), typeParameterDescriptor.getTypeConstructor())) {
            return null;
        }
        return this.arguments[index];
    }
}
