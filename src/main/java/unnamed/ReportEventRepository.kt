package unnamed

import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.frecontrol.data.ReportEventEntity
import com.hihonor.hosmananger.provider.model.CPResponse
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * "reportEvent" (provider and AIDL): params is a ReportEventEntity; each of its extras is sent
 * with the entity's type and value to the frequency-control engine. The AIDL caller also gets the
 * result through onRemoteResult. Codes: 200 done, 6002 params that do not parse (GUESS, as the
 * other parameter checks of this command).
 */
object ReportEventRepository {
    private val sender: ReportEventSender = ReportEventHandler()

    suspend fun report(packageName: String, params: String?, requestCommand: RequestCommand?): CPResponse<String> {
        val callResult = CallResult()
        val entity = try {
            MoshiUtils.fromJson<ReportEventEntity>(params ?: "", ReportEventEntity::class.java)
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_ReportEventRepository parse error: $e")
            null
        }
        if (entity == null) {
            callResult.code = 6002
            callResult.msg = "Illegal parameter: Data parsing failed"
        } else {
            entity.extra?.forEach { sender.send(packageName, entity.type, entity.value, it) }
            callResult.code = 200
            callResult.msg = "report event success"
        }
        requestCommand?.onRemoteResult("reportEvent", callResult, packageName)
        return CPResponse(callResult.code ?: 200, callResult.msg, null)
    }
}
