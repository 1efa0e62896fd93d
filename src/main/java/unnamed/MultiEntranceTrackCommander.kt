/*
 * Handles a remote multi-entrance tracking command by launching an IO coroutine and returning at
 * once. Null params are rejected with code -1. Otherwise MultiEntranceTrackReporter runs with the
 * caller's package and pid, and code 200 is then sent back to the requesting package through
 * onRemoteResult.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiEntranceTrackCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        callingPid: Int,
        requestCommand: RequestCommand
    ) {
        // 启动协程处理多入口监测逻辑
        CoroutineScope(Dispatchers.IO).launch {
            val message = "MultiEntranceTrackCommander-> params:${requestCommand.params}"
            LogUtils.d("hos_manager_$message")
            val result = CallResult()
            // Both paths answer through onRemoteResult, so each command gets one reply unless
            // execute throws.
            val params = requestCommand.params ?: run {
                result.code = -1
                result.msg = "params is null"
                requestCommand.onRemoteResult("", result, requestPkgName)
                return@launch
            }

            //启动多入口监测执行器
            MultiEntranceTrackReporter(
                params,
                requestPkgName,
                "",
                callingPid.toString()
            ).also {
                withContext(Dispatchers.IO){
                    it.execute()
                }
            }
            // 返回结果
            result.code = 200
            // Success is reported once execute returns, without checking anything it produced.
            result.msg = "multi entrance track execution succeeded"
            requestCommand.onRemoteResult("", result, requestPkgName)
        }
    }
}
