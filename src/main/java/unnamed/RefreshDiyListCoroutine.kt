/*
 * Reads has_record from the fastApp_diy preferences (default 0). A value of 1 launches the
 * category load, any other value posts LoadingState, and the DIY load is launched afterwards
 * either way.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils

private suspend fun FastAppEditViewModel.refreshDiyList() {
    val hasRecord = SPUtils.getInt(AppContext.appContext, "fastApp_diy", "has_record", 0)
    Logger.d("FastAppEditViewModel", "refreshDiyList hasRecord $hasRecord")
    if (hasRecord == 1) {
        launchCategoriesOnMain()
    } else {
        Logger.d("FastAppEditViewModel", "refreshDiyList Loading")
        refreshStateLive.postValue(FastAppEditViewModel.RefreshState.LoadingState)
    }
    launchDiyOnMain()
}
