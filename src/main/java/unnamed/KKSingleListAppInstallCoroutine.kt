package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListUIState

/**
 * 应用安装状态变化后重新处理列表数据，更新 UI 状态以显示最新的安装状态。
 */
internal class KKSingleListAppInstallCoroutine(
    private val owner: KKSingleListViewModel
) {
    suspend fun run() {
        val currentOwner = owner
        // Without second-page data there is nothing to refresh.
        val appLinkDetailList = currentOwner.secondPageData ?: return

        // Re-process data to update installation status
        val rawAppDetailList = currentOwner.filterConvertData(appLinkDetailList)
        // An empty conversion leaves the current UI state unchanged instead of showing an empty
        // list.
        if (rawAppDetailList.isEmpty()) return

        val newListItems = currentOwner.buildListItems(
            appLinkDetailList, rawAppDetailList
        )
        // Update UI state to refresh the list and reflect new installation status.
        currentOwner.liveUiState.value =
            KKSingleListUIState.Success(appLinkDetailList, newListItems)
    }
}
