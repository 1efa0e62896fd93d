/*
 * Asks the floating SDK for usable operations on the manager's tab and builds the floating window
 * from the first one returned.
 */
package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils

class FloatingWindowSecondQueryCoroutine(
    private val manager: FloatingWindowManager
) {
    suspend fun invoke() {
        LogUtils.d("FloatingWindowManager mOperation = null, now getUseable second, tab = ${manager.tab} ")

        FloatingSDKManager.getUseableOperationInfo(manager.tab, SecondQueryCallback(manager))
    }

    private class SecondQueryCallback(
        private val manager: FloatingWindowManager
    ) : (List<OperationInfo>?) -> Unit {
        override fun invoke(operationList: List<OperationInfo>?) {
            // A null or empty list ends here without building anything or logging.
            if (!operationList.isNullOrEmpty()) {
                LogUtils.d(
                    "FloatingWindowManager second getUseable ,tab = ${manager.tab} , operation = ${operationList[0]}"
                )
                // Only the first operation is used; any others in the list are ignored.
                manager.buildFloatingWindow(operationList[0])
            }
        }
    }
}
