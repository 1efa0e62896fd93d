/*
 * Makes sure the recommendation switches are in switchesLiveData, reading the store on IO only
 * when nothing is cached yet. It then applies each switch's UUID update, writes the whole set back
 * to the store on IO, and saves the outcome with SPUtils.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun switchesUpdateCoroutine(
    recommendSwitchManager: RecommendSwitchManager,
    context: Context
) {
    if (recommendSwitchManager.switchesLiveData.value == null) {
        val store = recommendSwitchManager.getStore()
        val switches = withContext(Dispatchers.IO) {
            getSwitchesContinuation(store)
        }
        recommendSwitchManager.switchesLiveData.setValue(switches)
    }
    // This is read back because the store may have produced null, in which case nothing is
    // updated.
    val switches: FormatSwitches? = recommendSwitchManager.switchesLiveData.value
    LogUtils.d("switches : $switches")
    if (switches == null) {
        return
    }
    withContext(Dispatchers.IO) {
        switches.switchMap ?. forEach { entry ->
            recommendSwitchManager.updateUuidOnSwitch(
                context,
                entry.key,
                entry.value
            )
        }
        // This runs only after every per-switch UUID update in the map has finished.
        val isSuccessUpdateSwitch = recommendSwitchManager.getStore().updateSwitches(switches)
        SPUtils.save(
            context,
            "update_switch_result",
            "result",
            isSuccessUpdateSwitch
        )
        LogUtils.i("personal update switched result $isSuccessUpdateSwitch")
    }
}
