package unnamed

/**
 * Implements [MemberScope] by delegating every lookup to [workerScope].
 */
public abstract class DelegatingScope : MemberScope {

    abstract val workerScope: MemberScope

    /** Unwraps nested [DelegatingScope]s down to the innermost non-delegating scope. */
    fun getActualScope(): MemberScope =
        if (workerScope is DelegatingScope) (workerScope as DelegatingScope).getActualScope() else workerScope

    override fun getContributedFunctions(name: Key2, location: LookupLocation): Collection<Controllable> {
        return workerScope.getContributedFunctions(name, location)
    }

    /**
     * The name sets and classifier lookup are final, so subclasses may change contributed members
     * but never the names reported for them.
     */
    final override fun getFunctionNames(): Set<Key2> {
        return workerScope.getFunctionNames()
    }

    override fun getContributedVariables(name: Key2, location: LookupLocation): Collection<FieldDescriptor2> {
        return workerScope.getContributedVariables(name, location)
    }

    final override fun getVariableNames(): Set<Key2> {
        return workerScope.getVariableNames()
    }

    final override fun getContributedClassifier(name: Key2, location: LookupLocation): Annotated? =
        workerScope.getContributedClassifier(name, location)

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Key2) -> Boolean
    ): Collection<NamedDeclaration> {
        return workerScope.getContributedDescriptors(kindFilter, nameFilter)
    }

    final override fun getClassifierNames(): Set<Key2>? {
        return workerScope.getClassifierNames()
    }

}
