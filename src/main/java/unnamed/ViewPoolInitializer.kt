/*
 * Returns a new ViewRecycleCache; PreInflateHelper3 uses it as its lazy cache initializer.
 */
package unnamed

internal object ViewPoolInitializer : () -> ViewRecycleCache {
    override fun invoke() = ViewRecycleCache()
}
