/*
 * Adds a shelf fast service to the custom set through the adapter's fast service manager and, only
 * when that add succeeds, reports a tracking event for a click on a recently added card.
 */
package unnamed

class AddFastServiceToCustomCoroutine(
    val adapter: HomeRecentServicesAdapter,
    val shelfItem: FastServiceEntity,
    val position: Int
) {

    suspend fun invoke() {
        val bindingResult = adapter.fastServiceManager.addFastServiceToCustom(adapter.activity, shelfItem)
        if (adapter.fastServiceManager.isAddSuccess(bindingResult)) {
            // The copy leaves the adapter's shared params as they were, so only this report
            // carries the click position.
            val trackParams = adapter.fastServiceTrackParams.copy(
                fromPage = 2,
                isClickRecentlyAddFastCards = true,
                clickPosition = position,
                isRecommend = false
            )
            val params = adapter.fastServiceManager.buildTrackParams(
                shelfItem,
                trackParams
            )
            adapter.fastServiceManager.reportTrack(params)
        }
    }

}
