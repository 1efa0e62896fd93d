/*
 * Creates a new SpService on each call and returns it typed as Any.
 */
package unnamed

internal object SpServiceFactory : () -> Any {
    override fun invoke(): Any {
        return SpService()
    }
}
