/*
 * Builds a composite scope from a type parameter's upper bounds, labelled with the parameter's
 * name.
 */
package unnamed;

import java.util.List;

public final class TypeParameterScopeFactory implements FunctionWrapper0 {
    public final LazyProvider2 provider;

    @Override
    public final Object invoke() {
        String sb = TextFormatUtil.startBuilder("Scope for type parameter ").append(provider.name.asString()).toString();
        List<UpperBoundType> upperBounds = provider.typeParameter.getUpperBounds();
        return CompositeScope.FACTORY.create(sb, upperBounds);
    }

    public TypeParameterScopeFactory(LazyProvider2 lazyProvider) {
        provider = lazyProvider;
    }
}
