/*
 * Zero-argument function that captures a host, a scope, a request, a provider and a config. Each
 * time it is invoked, it asks the host's resolver to compute a fresh result for the scope.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredQueryLambda extends Lambda implements Function0 {
    public final DeferredQueryHost parent;
    public final TypeParameterDescriptor scope;
    public final QueryRequest request;
    public final FunctionDescriptor provider;
    public final CardNode config;

    public DeferredQueryLambda(DeferredQueryHost parent, TypeParameterDescriptor scope, QueryRequest request, FunctionDescriptor provider, CardNode config) {
        super(0);
        this.parent = parent;
        this.scope = scope;
        this.request = request;
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        ErasedBoundDescriptor typed = this.parent.resolver;
        TypeParameterDescriptor scope = this.scope;
        QueryRequest request = this.request;
        Annotated annotated = this.provider.getReturnType();
        // The request is copied with the provider's return type converted to a type, or null when
        // it has none, and the config's current value is attached as context. The remaining
        // copyDefault arguments are fixed constants.
        return typed.compute(scope, QueryRequest.copyDefault(request, 0, false, null, annotated != null ? annotated.toType() : null, 31).withContext(this.config.current()));
    }
}
