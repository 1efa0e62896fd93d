/*
 * Scope that forwards each member lookup unchanged to a worker scope supplied by the subclass, so
 * a wrapper overrides only the lookups it changes. The name-set and classifier lookups are final,
 * so a subclass cannot make them disagree with the worker. The function, variable and descriptor
 * lookups stay open for filtering.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

/**
 * Implements [MemberScope] by delegating every lookup to [workerScope].
 */
public abstract class DelegatingScope : MemberScope {

    /**
     * This is read on every call, so a subclass may compute it lazily. It must never be this same
     * scope, or getActualScope and every lookup recurse without end.
     */
    abstract val workerScope: MemberScope

    /** Unwraps nested [DelegatingScope]s down to the innermost non-delegating scope. */
    fun getActualScope(): MemberScope =
        if (workerScope is DelegatingScope) (workerScope as DelegatingScope).getActualScope() else workerScope

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<Controllable> {
        return workerScope.getContributedFunctions(name, location)
    }

    final override fun getFunctionNames(): Set<Name> {
        return workerScope.getFunctionNames()
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        return workerScope.getContributedVariables(name, location)
    }

    final override fun getVariableNames(): Set<Name> {
        return workerScope.getVariableNames()
    }

    final override fun getContributedClassifier(name: Name, location: LookupLocation): Annotated? =
        workerScope.getContributedClassifier(name, location)

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<NamedDeclaration> {
        return workerScope.getContributedDescriptors(kindFilter, nameFilter)
    }

    /**
     * Nullable. A null from the worker is passed through unchanged.
     */
    final override fun getClassifierNames(): Set<Name>? {
        return workerScope.getClassifierNames()
    }

}
