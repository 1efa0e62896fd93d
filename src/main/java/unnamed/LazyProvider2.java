/*
 * Function0 that calls DescriptorFactory.create on every invoke and returns a new result each
 * time. It passes fixed annotations, the source's descriptor, an empty list, false, and a
 * LazyHolder built with NO_LOCKS and a TypeParameterScopeFactory over this provider.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {
    public final DescriptorOwner source;
    public final Name dependency;

    @Override
    public final Object invoke() {
        CardViewHolderResult annotations = CardViewHolderResult.ANNOTATIONS;
        return DescriptorFactory.create(annotations, source.getDescriptor(), Collections.emptyList(), false, new LazyHolder(LockMode.NO_LOCKS, new TypeParameterScopeFactory(this)));
    }

    public LazyProvider2(DescriptorOwner source, Name dependency) {
        this.source = source;
        this.dependency = dependency;
    }
}
