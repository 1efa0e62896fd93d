/*
 * Saves and restores per-thread state for the ThreadContextElements in a coroutine context.
 * updateThreadContext calls createResult on each element and returns one of three things: a marker
 * when there are none, the saved value when there is one, or a ThreadState holding every element
 * and value when there are more. restoreThreadContext takes that return value as oldState and
 * hands the saved values back through onResult. The two calls must be paired.
 */
package unnamed

import kotlinx.coroutines.internal.Symbol

/**
 * Marker returned by updateThreadContext when the context has no elements; restore returns at once
 * when it gets this marker.
 */
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Folding from 0 gives 0 with no ThreadContextElement, the element itself with one, otherwise the
 * count.
 */
object CountFold : (Any?, CoroutineContext2.Element2) -> Any? {
    override fun invoke(accumulator: Any?, element: CoroutineContext2.Element2): Any? {
        if (element !is ThreadContextElement<*>) return accumulator

        @Suppress("NAME_SHADOWING")
        val accumulator = (accumulator as? Int) ?: 1
        return if (accumulator == 0) element else accumulator + 1
    }
}

/**
 * Keeps the first ThreadContextElement met; later ones are ignored.
 */
object FindFold : (Any?, CoroutineContext2.Element2) -> ThreadContextElement<*>? {
    override fun invoke(lastElement: Any?, element: CoroutineContext2.Element2): ThreadContextElement<*>? =
        (lastElement as? ThreadContextElement<*>)
            ?: (element as? ThreadContextElement<*>)
}

/**
 * Fills the ThreadState arrays in fold order and advances index after each element, so slot i
 * pairs the element with its saved value.
 */
object UpdateFold : (ThreadState, CoroutineContext2.Element2) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext2.Element2): ThreadState {
        if (element !is ThreadContextElement<*>) return state

        @Suppress("UNCHECKED_CAST")
        val threadElement = element as ThreadContextElement<Any?>
        state.values[state.index] = threadElement.createResult(state.context)
        state.elements[state.index++] = threadElement
        return state
    }
}

fun restoreThreadContext(context: CoroutineContext2, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // restore in the reverse order of the update
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.onResult(oldState.values[i])
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, FindFold) as ThreadContextElement<Any?>
            element.onResult(oldState)
        }
    }
}

/**
 * The result is never null, because the fold starts from 0 and CountFold returns either an Int or
 * an element.
 */
fun countThreadElements(context: CoroutineContext2) =
    context.fold(0, CountFold)!!

fun updateThreadContext(
    context: CoroutineContext2,
    oldState: Any?,
): Any? {
    // A caller may pass the fold result from an earlier countThreadElements call as oldState,
    // which skips the recount.
    val elementsCount = oldState ?: countThreadElements(context)
    return when {
        elementsCount == 0 -> NO_THREAD_ELEMENTS
        // An Int here means two or more elements, since a single element arrives as the element
        // itself.
        elementsCount is Int -> context.fold(ThreadState(context, elementsCount), UpdateFold)
        else -> {
            // One element: its createResult value is returned directly and later given back to it
            // by restore.
            @Suppress("UNCHECKED_CAST")
            (elementsCount as ThreadContextElement<Any?>).createResult(context)
        }
    }
}
