/*
 * Calls LocationHelper.getSyncLocationAddress from a suspending context and ignores any result.
 */
package unnamed

suspend fun checkNeedUpdateLocation() {
    LocationHelper.getSyncLocationAddress()
}
