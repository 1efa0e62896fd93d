/*
 * Requests the location address synchronously and discards the result.
 */
package unnamed

class LocationAddressJob {
    suspend operator fun invoke() {
        LocationHelper.getSyncLocationAddress()
    }
}
