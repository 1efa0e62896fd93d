/*
 * Type constructor for a type alias descriptor. Supertypes are taken from the alias's underlying
 * type, and parameters from the descriptor's stored list. It is always denotable and prints as
 * "[typealias Name]".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAliasTypeConstructor implements TypeConstructor {
    public final AliasDescriptorBase descriptor;

    @Override
    public final Collection<KotlinType> getSupertypes() {
        // The descriptor must actually be an AliasDescriptorImpl, or this cast throws. The result
        // reflects whatever the underlying type reports when this is called.
        Collection<KotlinType> supertypes = ((AliasDescriptorImpl) this.descriptor).getUnderlyingType().getConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "declarationDescriptor.un\u2026pe.constructor.supertypes");
        return supertypes;
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        return DescriptorUtils2.getBuiltIns(this.descriptor);
    }

    @Override
    public final String toString() {
        // For an alias named Foo the result is "[typealias Foo]".
        StringBuilder m = StringBuilderFactory.of("[typealias ");
        m.append(this.descriptor.getName().asString());
        m.append(']');
        return m.toString();
    }

    public TypeAliasTypeConstructor(AliasDescriptorBase aliasDescriptorBase) {
        this.descriptor = aliasDescriptorBase;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean isDenotable() {
        // Always true, so the type can be written out by name.
        return true;
    }

    @Override
    public final List<TypeParameterDescriptor> getParameters() {
        // typeConstructorParameters must be set before this call. While it is null, this throws
        // UninitializedPropertyAccessException.
        List list = ((AliasDescriptorImpl) this.descriptor).typeConstructorParameters;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeConstructorParameters");
            throw null;
        }
        return list;
    }
}
