/*
 * Forwards packageName and two fixed "1" arguments to the repository's tracking-number query.
 */
package unnamed

suspend fun fetchExpressTracking(
    service: ExpressTrackManager,
    packageName: String,
): Any? {
    return service.repository.queryExpressListByTrackingNo(
        packageName,
        "1",
        "1"
    )
}
