/*
 * Supplies the type-level hooks AbstractTypeParts needs for AnnotationInfo: a qualified class name
 * for a type, the type scope of the Java resolver context, and the mapping of a type to its
 * unwrapped origin. The constructor only stores its five arguments, and of these the methods shown
 * read containerContext alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Maps types for the enclosing resolver; every KotlinTypeMarker passed in must be a ResolvedType, or the
 * casts below throw ClassCastException.
 */
public final class DescriptorPartMapper extends AbstractTypeParts<AnnotationInfo> {
    public final TypeContainer builder;
    public final boolean isDefault;
    public final boolean isNullable;
    public final JavaResolverContext containerContext;
    public final TypeMapper typeMapper;

    public DescriptorPartMapper(TypeContainer constructorImpl, boolean nullable, JavaResolverContext containerContext, TypeMapper mobSDKTypeMapper, boolean isDefault) {
        this.builder = constructorImpl;
        this.isNullable = nullable;
        this.containerContext = containerContext;
        this.typeMapper = mobSDKTypeMapper;
        this.isDefault = isDefault;
    }

    /**
     * Yields a name only when the constructor is declared by a ClassDescriptor; any other
     * declaration, or none, gives null.
     */
    public final FqName resolveDescriptor(KotlinTypeMarker typeMarker) {
        ResolvedType type = (ResolvedType) typeMarker;
        TypeCheckingContext typeChecker = TypeCheckingContexts.DEFAULT;
        Annotated declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor = null;
        if (declarationDescriptor instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) declarationDescriptor;
        }
        // A constructor declared by anything other than a ClassDescriptor leaves classDescriptor
        // null, so the caller gets null instead of a name.
        return classDescriptor != null ? DescriptorNames.qualifiedNameOf(classDescriptor) : null;
    }

    @Override
    public final TypeScope getTypeScope() {
        // The scope comes from the components shared by the resolver context, so every mapper
        // built on the same context returns the same scope.
        return this.containerContext.components.typeScope;
    }

    @Override
    public final KotlinTypeMarker mapType(KotlinTypeMarker typeMarker) {
        ResolvedType type = (ResolvedType) typeMarker;
        return ReflectionBlurUtils.unwrapOrigin(type);
    }
}
