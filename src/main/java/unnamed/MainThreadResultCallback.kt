/*
 * Binds a fixed Boolean result to a callback as a no-argument function.
 */
package unnamed

class MainThreadResultCallback(
    private val callback: (Boolean) -> Unit,
    private val result: Boolean
) : () -> Unit {
    override fun invoke() {
        callback.invoke(result)
    }
}
