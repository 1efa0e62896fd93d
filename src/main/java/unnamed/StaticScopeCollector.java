/*
 * Visitor for a graph walk over class descriptors that gathers entries from StubClassScope static
 * scopes into a caller-supplied set. For each such class other than the start class, shouldVisit
 * collects from the scope and returns false. result carries nothing, because the output is the
 * shared set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StaticScopeCollector extends GraphSearch.ScopeVisitor {
    public final ClassDescriptor scope;
    public final Set<Object> collected;
    public final Function1<DeclarationScope, Collection<Object>> collector;

    public StaticScopeCollector(ClassDescriptor scope, Set<Object> collected, Function1<? super DeclarationScope, ? extends Collection<Object>> collector) {
        this.scope = scope;
        this.collected = collected;
        this.collector = (Function1<DeclarationScope, Collection<Object>>) (Function1) collector;
    }

    // Stops at classes whose static scope is a stub scope, after collecting from it
    @Override
    public final boolean shouldVisit(Object obj) {
        ClassDescriptor current = (ClassDescriptor) obj;
        Intrinsics.checkNotNullParameter(current, "current");
        // The start class is always visited and never collected from, even if its static scope is
        // a stub.
        if (current != this.scope) {
            DeclarationScope staticScope = current.getStaticScope();
            Intrinsics.checkNotNullExpressionValue(staticScope, "current.staticScope");
            if (staticScope instanceof StubClassScope) {
                // Applies the collector to the stub scope and adds everything it returns to the
                // shared set, where duplicates collapse.
                this.collected.addAll(this.collector.invoke(staticScope));
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object result() {
        return Unit.INSTANCE;
    }
}
