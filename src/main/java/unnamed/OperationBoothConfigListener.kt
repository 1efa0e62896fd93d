package unnamed

import com.hihonor.hos.api.global.BoothConfigListener
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Result of OperationManager.requestBoothConfig: loaded data is stored (spaceInfoLoadSuccess, which
 * also posts "SPACE_LOAD_SUCCESS"); a failure clears the loading flag so a later call may retry,
 * is tracked with result code "1" and the error code, and posts "SPACE_LOAD_FAILED".
 */
class OperationBoothConfigListener : BoothConfigListener {
    override fun onBoothConfigLoaded(data: String) {
        GlobalScope.launch(Dispatchers.IO, block = spaceInfoLoadSuccess(data))
    }

    override fun onBothConfigFailed(code: Int) {
        OperationManager.isBoothConfigLoading = false
        OperationManager.reportOperationResult("1", errorCode = code.toString())
        LiveEventBus.get("SPACE_LOAD_STATUS", String::class.java).post("SPACE_LOAD_FAILED")
    }
}
