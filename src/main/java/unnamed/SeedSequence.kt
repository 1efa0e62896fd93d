/*
 * Produces a lazy sequence that starts from a seed and derives each next element from the previous
 * one, ending at the first null.
 */
package unnamed

private class SeedSequence<T: Any>(
    private val seedProvider: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Each new iterator calls seedProvider again. A null seed yields an empty sequence, and a
     * non-null seed is always the first element.
     */
    override fun iterator(): Iterator<T> = iterator {
        val nextValue = seedProvider()
        if (nextValue != null) {
            yield(nextValue)
            var currentYieldValue: T = nextValue
            while (true) {
                val nextYieldValue = getNextValue(currentYieldValue)
                if (nextYieldValue == null) {
                    break
                }
                currentYieldValue = nextYieldValue
                yield(currentYieldValue)
            }
        }
    }
}
