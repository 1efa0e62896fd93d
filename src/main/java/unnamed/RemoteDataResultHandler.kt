/*
 * Applies one page of remote shelf data, called from MainScope in the manager. Every outcome first
 * calls onLoadResult: true on success, false otherwise. Error and unknown results change no
 * manager field.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecore.utils.LogUtils

class RemoteDataResultHandler(
    private val result: CardShelfUseCase.CardShelfResult,
    private val manager: CardShelfManager,
    private val pageIndex: Int
) {
    fun handle() {
        when (result) {
            is CardShelfUseCase.CardShelfResult.CardShelfSuccess -> {
                manager.onLoadResult?.invoke(true, pageIndex)
                LogUtils.i("success and refreshHosData")
                // Page 1 replaces categoryList and reruns handleSpaceInfos with the stored spaces
                // and resources, so resources are merged into the fresh categories. Later pages
                // clear isLoadForced and publish their own list without merging, or an empty list
                // when it is null.
                if (pageIndex == 1) {
                    manager.categoryList = result.list
                    manager.handleSpaceInfos(
                        manager.spaceInfoList,
                        manager.resourceList,
                        false,
                        null
                    )
                } else {
                    manager.isLoadForced = false
                    CardShelfUtil.refreshFloorData(
                        manager.liveCategories,
                        result.list ?: arrayListOf(),
                        true
                    )
                }
            }
            is CardShelfUseCase.CardShelfResult.CardShelfError -> {
                LogUtils.i("error and refreshHosData")
                manager.onLoadResult?.invoke(false, pageIndex)
            }
            else -> {
                manager.onLoadResult?.invoke(false, pageIndex)
                LogUtils.i("else and refreshHosData")
            }
        }
    }
}
