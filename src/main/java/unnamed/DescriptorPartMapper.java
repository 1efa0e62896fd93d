package unnamed;

/**
 * Maps types for the enclosing resolver; every TypeMarker passed in must be a ResolvedType, or the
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
     * Yields a name only when the constructor is declared by a ComparatorContext; any other
     * declaration, or none, gives null.
     */
    public final QualifiedName resolveDescriptor(TypeMarker typeMarker) {
        ResolvedType type = (ResolvedType) typeMarker;
        TypeCheckingContext typeChecker = TypeCheckingContexts.DEFAULT;
        Annotated declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        ComparatorContext classDescriptor = null;
        if (declarationDescriptor instanceof ComparatorContext) {
            classDescriptor = (ComparatorContext) declarationDescriptor;
        }
        return classDescriptor != null ? DescriptorNames.qualifiedNameOf(classDescriptor) : null;
    }

    @Override
    public final TypeScope getTypeScope() {
        return this.containerContext.components.typeScope;
    }

    @Override
    public final TypeMarker mapType(TypeMarker typeMarker) {
        // The result is whatever unwrapOrigin returns for the type, not a copy made here.
        ResolvedType type = (ResolvedType) typeMarker;
        return ReflectionBlurUtils.unwrapOrigin(type);
    }
}
