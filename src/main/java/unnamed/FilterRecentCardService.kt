/*
 * Builds the recent-services shelf category for the e-book view model from the recorded services,
 * filtered by a predicate accepting size "M". Each kept service gets a position-based id, and all
 * go into one UserRecent category.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel
import com.hihonor.servicecore.utils.LogUtils

suspend fun EBookShelfViewModel.filterRecentCardService(): List<EBookShelfCategoryModel>? {
    val originRecordData = recordLiveData?.value
    LogUtils.d("EBookShelfViewModelLog filterRecentCardService originRecordDataSize = ${originRecordData?.size}")
    val filteredRecentCardServices = filterRecentCards(originRecordData) { it.size() == "M" }
    LogUtils.d("EBookShelfViewModelLog filterRecentCardService filteredRecentCardServices = ${filteredRecentCardServices.size}")
    // An empty filter result returns null rather than an empty list.
    filteredRecentCardServices.takeIf { it.isNotEmpty() } ?: return null

    val recentCardServiceList: MutableList<RecentServiceModel> = ArrayList(filteredRecentCardServices.size)
    filteredRecentCardServices.forEachIndexed { index, rcs ->
        val position = index+1
        // last four digits of the position, zero-padded
        val str = ("0000"+position).reversed().substring(0,4)
        // The id is this fixed prefix plus the position's last four digits: position 7 gives
        // suffix 0007, position 12345 gives 2345.
        val str1 = "000200041001"+str.reversed()
        recentCardServiceList.add(RecentServiceModel(str1,rcs))
    }
    return listOf(
        EBookShelfCategoryModel.UserRecent(
            Category.createRecentCategory(),
            recentCardServiceList
        )
    )
}
