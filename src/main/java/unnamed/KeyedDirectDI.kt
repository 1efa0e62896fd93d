/*
 * Delegates to a SearchListener2 and exposes its DI and that DI's context value, cast to C, as a
 * scoped context; reparent rebinds the same key and index to the parent.
 */
package unnamed

import org.kodein.di.DI

class KeyedDirectDI<out C : Any, A, T>(
    override val directDI: SearchListener2,
    private val key: DI.Key<C, A, T>,
    private val index: Int
) : SearchListener2 by directDI, ScopedContext<C> {

    override val di: DI
        get() = directDI.di

    override val context: C
        @Suppress("UNCHECKED_CAST")
        get() = directDI.di.diContext.value as C

    fun reparent(): ScopedContext<C> = KeyedDirectDI(
        directDI = directDI.parentDI,
        key = key,
        index = index
    )
}
