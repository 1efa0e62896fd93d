/*
 * Fetches the remote CP list on the IO dispatcher behind a loading view, then shows the bottom
 * sheet if cpList is non-empty, otherwise a network-error toast.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CpSettingActivity.jumpSelectCp() {
    showLoadingContent()
    val remoteCpList = withContext(Dispatchers.IO) {
        repository.remoteCpList(2)
    }
    updateCpList(remoteCpList)
    showLoadedContent()
    if (!cpList.isNullOrEmpty()) {
        slideBottomLayout?.show()
    } else {
        showNetErrorToast()
    }
}
