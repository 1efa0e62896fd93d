/*
 * Builds a coroutine block that parses the space config JSON and replaces the stored area list
 * and, when present, the preset spaces. After the writes it records the config time, clears the
 * loading flag, reports result "0" and posts a success event. An exception from parsing or storage
 * is logged and skips every later step, so the loading flag stays set and no event is posted.
 */
package unnamed

import com.hihonor.servicecardcenter.bean.AreaDataJson
import com.hihonor.servicecardcenter.bean.toEntity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 空间数据加载
 */
fun spaceInfoLoadSuccess(spaceInfoJson: String): suspend CoroutineScope.() -> Unit = {
    try {
        val areaData = MoshiUtils.fromJson(spaceInfoJson, AreaDataJson::class.java) as AreaDataJson?
        val areaList = areaData?.areaList?.map { areaListJson -> areaListJson.toEntity() }
        // Areas are replaced even when the JSON has none, leaving the table empty, while preset
        // spaces are kept unless a non-empty list arrives.
        OperationManager.getAreaListDao().deleteAll()
        OperationManager.getAreaListDao().insertAreaList(areaList.orEmpty().toMutableList())
        val presetSpaceInfoList = areaData?.spaceInfoList
        Logger.d("OperationManager", "boothConfig spaceInfoList : $presetSpaceInfoList")
        if (presetSpaceInfoList != null && presetSpaceInfoList.isNotEmpty()) {
            val presetSpaceList = presetSpaceInfoList.map { presetSpaceInfo -> presetSpaceInfo.toEntity() }
            OperationManager.getPresetSpaceDao().deleteAll()
            OperationManager.getPresetSpaceDao().insertPresetSpaceList(presetSpaceList)
        }
        OperationManager.setAppConfigTimeRecord(System.currentTimeMillis())
        OperationManager.isBoothConfigLoading = false
        OperationManager.reportOperationResult("0")
        LiveEventBus.get("SPACE_LOAD_STATUS", String::class.java)
                .post("SPACE_LOAD_SUCCESS")
    } catch (e: Exception) {
        LogUtils2.logMessage("boothConfig: ex:", e.message, Logger, "OperationManager")
    }
}
