/*
 * Wraps one call as a Function1: given a non-null FqName, it asks the resolver's descriptorFactory
 * to create a result from the resolver, that name and the resolver's storage. A null argument
 * fails in checkNotNullParameter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FqNameLambda extends Lambda implements Function1 {
    public final LazyResolver resolver;

    public FqNameLambda(LazyResolver lazyResolver) {
        super(1);
        this.resolver = lazyResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        FqName fqName = (FqName) obj;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        LazyResolver lazyResolver = this.resolver;
        return lazyResolver.descriptorFactory.create(lazyResolver, fqName, lazyResolver.storage);
    }
}
