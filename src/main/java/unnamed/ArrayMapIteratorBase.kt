package unnamed

private enum class IteratorState { Ready, NotReady, Done, Failed }

internal abstract class ArrayMapIteratorBase<T>: Iterator<T> {
    private var state = IteratorState.NotReady
    protected var value: T? = null
    override fun hasNext(): Boolean {
        require(state != IteratorState.Failed)
        return when (state) {
            IteratorState.Done -> false
            IteratorState.Ready -> true
            else -> {
                // Set to Failed before computeNext, so an exception thrown there leaves the
                // iterator failed, and any later hasNext call throws through require.
                state = IteratorState.Failed
                computeNext()
                state == IteratorState.Ready
            }
        }

    }
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Reset so the next hasNext computes a fresh item instead of returning this one again.
        state = IteratorState.NotReady
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * Computes the next item in the iteration, sets it with [setNext], records the computed state
     * with [done] if there are no more items.
     */
    protected abstract fun computeNext()

    protected fun setNext(value: T) {
        this.value = value
        state = IteratorState.Ready
    }

    protected fun done() {
        state = IteratorState.Done
    }
}
