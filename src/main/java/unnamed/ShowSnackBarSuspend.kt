/*
 * showSnackBar only suspends through mStartMineFragment, which switches to Dispatchers.IO and then
 * returns.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ServiceCardActivity.showSnackBar() {
    mStartMineFragment()
}

private suspend fun ServiceCardActivity.mStartMineFragment() {
    withContext(Dispatchers.IO) {
    }
}
