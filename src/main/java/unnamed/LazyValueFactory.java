/*
 * Adapts a scope factory into a no-argument function for lazy storage. It calls the factory and
 * returns the result as is, unless it is a delegating scope, in which case that scope's deepest
 * scope is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueFactory extends Lambda implements Function0 {
    public final Function0<MemberScope> computable;

    public LazyValueFactory(Function0<? extends MemberScope> scopeFactory) {
        super(0);
        this.computable = (Function0<MemberScope>) scopeFactory;
    }

    @Override
    public final Object invoke() {
        MemberScope scope = this.computable.invoke();
        // unwrap nested delegating scopes
        return scope instanceof DelegatingScope ? ((DelegatingScope) scope).getDeepestScope() : scope;
    }
}
