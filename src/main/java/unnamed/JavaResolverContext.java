/*
 * Bundles the resolver components, the type parameter resolver and the holder of default type
 * qualifiers, and builds an annotation type-qualifier resolver from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaResolverContext {
    public final ResolverComponents components;

    public final TypeParamResolver typeParameterResolver;

    public final ValueHolder3<DefaultQualifierSet> delegateForDefaultTypeQualifiers;

    public final ValueHolder3 defaultTypeQualifiers;

    public final ContextTypeResolver annotationTypeQualifierResolver;

    public JavaResolverContext(ResolverComponents components, TypeParamResolver typeParameterResolver, ValueHolder3<DefaultQualifierSet> delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // This is the same holder object as delegateForDefaultTypeQualifiers, exposed under the
        // raw type.
        this.defaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // Built last because it receives this; every other field is assigned by then, so it never
        // sees one unset.
        this.annotationTypeQualifierResolver = new ContextTypeResolver(this, typeParameterResolver);
    }
}
