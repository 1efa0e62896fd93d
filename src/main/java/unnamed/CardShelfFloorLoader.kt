/*
 * Merges one page of service categories into the adapter's shared lists and then hands the
 * filtered page to the adapter for display. It reads the current page from the manager and resets
 * the accumulated lists on page 1 or on a forced load. It keeps page-1 snapshots, appends raw and
 * filtered entries, and publishes the raw list to the manager. It signals a loading state before
 * merging and clears it afterwards.
 */
package unnamed

import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils

import java.util.ArrayList

import kotlinx.coroutines.sync.withLock
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

class CardShelfFloorLoader(
    private val serviceCategories: List<CategoryItem>,
    private val owner: CardShelfFloorAdapter
) {

    suspend fun load() {
        with(owner){
            LogUtils.i("load info   start launch serviceCategoryList.size = ${serviceCategories.size}")
            // Held so that concurrent loads cannot interleave their clears and appends on the
            // adapter's shared lists.
            realPositionHolder.withLock {
                currentPage = cardShelfManager.currentPage
                LogUtils.d("load info      observeForever===setRefreshingDataState==true")
                cardShelfManager.notifyLoadState(true)
                val event = serviceCategories
                val filter =
                    (com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil.filterData(
                        event,
                        null
                    )) as ArrayList<CategoryItem>

                LogUtils.i("load info  observeForever and refreshDataChanged: currentPage = $currentPage, after filer, size = ${filter.size}")

                // Page 1 or a forced load starts over; otherwise entries accumulate, so page 2
                // with 10 items after a 10-item page 1 leaves 20.
                if (currentPage == 1 || cardShelfManager.isLoadForced) {
                    LogUtils.i("load info  need clear serviceCategoryList serviceCategoryList.size = ${event.size}")
                    originalServiceCategoryList.clear()
                    filterServiceCategoryList.clear()
                    serviceCategoryCodes.clear()
                }
                // The first-page lists are replaced only on page 1 and stay untouched by later
                // pages.
                if (currentPage == 1) {
                    firstPageServiceCategoryList.clear()
                    serviceCategoryData.clear()
                    firstPageServiceCategoryList.addAll(filter)
                    serviceCategoryData.addAll(event)
                }
                val service = event
                originalServiceCategoryList.addAll(service)
                // Posted on every load that leaves any accumulated data, not only the first one.
                if (originalServiceCategoryList.isNotEmpty()) {
                    LiveEventBus
                        .get("floorHasInitialData", String::class.java)
                        .post("cardServiceCardShelf")
                }

                val categories = originalServiceCategoryList
                cardShelfManager.loadedCategories=categories
                filterServiceCategoryList.addAll(filter)
                // The codes are appended in the same order as the filtered entries.
                serviceCategoryCodes.addAll(filter.map { it.categoryCode })
                LogUtils.i("load info filter.isNotEmpty()===" + filter.isNotEmpty())

                // An empty filtered page skips the refresh, but the raw entries are still kept.
                if (filter.isNotEmpty()) {
                    refreshData(filter)
                }

            }
            LogUtils.d("load info      observeForever===setRefreshingDataState==false")
            // Runs after the lock is released and only while the manager reports it is refreshing.
            if (cardShelfManager.isRefreshing) {
                cardShelfManager.notifyLoadState(false)
            }
            LogUtils.i("load info   end launch serviceCategoryList.size = ${serviceCategories.size}")

        }

    }
}
