/*
 * Serves operation-area and preset-space configuration from the local database and decides when to
 * fetch fresh booth configuration through HosGlobal. The readers map stored entities to domain
 * models, filter them by code, and call requestBoothConfig when the data is stale or missing.
 * Staleness is judged from a timestamp held in memory and mirrored in shared preferences under
 * refresh_area_list_file, and setAppConfigTimeRecord writes it. isBoothConfigLoading keeps a
 * second request from starting while one is marked in flight. A request call that throws is
 * tracked through reportOperationResult and announced as a SPACE_LOAD_STATUS event.
 */
package unnamed

import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.servicecardcenter.bean.PresetConfigBean
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.data.AreaListDao
import com.hihonor.servicecardcenter.data.AreaListDatabase
import com.hihonor.servicecardcenter.data.PresetSpaceDao
import com.hihonor.servicecardcenter.data.toDomainModel
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

object OperationManager {

    private val TAG = "OperationManager"

    /**
     * Both DAOs are built on first use, so the database instance is not requested until a reader
     * needs it.
     */
    private val areaListDaoLazy = lazy { AreaListDatabase.getInstance().areaList() }

    private val presetSpaceDaoLazy = lazy { AreaListDatabase.getInstance().presetSpaceList() }

    fun getAreaListDao(): AreaListDao {
        return areaListDaoLazy.value
    }

    fun getPresetSpaceDao(): PresetSpaceDao {
        return presetSpaceDaoLazy.value
    }

    /**
     * 上一次记录的时间戳
     */
    private var appConfigTimeRecord = -1L
    /**
     * Set when requestBoothConfig starts a request. In this object it is cleared only when that
     * call throws, and later requests are skipped while it stays true.
     */
    var isBoothConfigLoading = false

    private fun getAppConfigTimeRecord(): Long {
        // A value of -1 means the record has not yet been read from preferences, so the disk read
        // happens once unless the field is set back to -1.
        if (appConfigTimeRecord == -1L) {
            appConfigTimeRecord = SPUtils.getLong(
                AppContext.getContext(),
                "refresh_area_list_file",
                "refresh_area_list_key",
                0L
            )
            Logger.i(
                TAG,
                "refresh_area_list_file refresh_area_list_key obtain sp cache:$appConfigTimeRecord"
            )
            val currentTime = System.currentTimeMillis()
            // A stored time later than now would make the elapsed interval negative, so it is
            // deleted and treated as 0, which isRefreshDue counts as due.
            if (appConfigTimeRecord > currentTime) {
                SPUtils.delete(
                    AppContext.getContext(),
                    "refresh_area_list_file",
                    "refresh_area_list_key"
                )
                appConfigTimeRecord = 0L
                Logger.e(TAG, "refresh_area_list_file appConfigTimeRecord record illegal, reset")
            }
        }
        return appConfigTimeRecord
    }

    /**
     * 判断是否到达刷新时间
     */
    private fun isRefreshDue(): Boolean {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - getAppConfigTimeRecord()
        // 24小时的毫秒数
        val still1Day = 86400000L
        // Due when the elapsed time is negative or at least 24 hours. With a record of 1000 and a
        // current time of 86401000, the interval is 86400000, which is outside the range, so the
        // result is true. At a current time of 86400999 the interval is 86399999, which is inside
        // the range, so the result is false.
        val refreshBool = interval !in 0L until still1Day
        Logger.d(
            TAG,
            "refresh_area_list_file appConfigTimeRecord : ${getAppConfigTimeRecord()}\r\n currentTime : $currentTime\r\n Refresh interval bool: $refreshBool"
        )
        // A record of 0 or less, as after a reset or with no stored preference, forces a refresh
        // whatever the interval.
        return getAppConfigTimeRecord() <= 0L || refreshBool
    }

    /**
     * 更新上次记录时间
     */
    fun setAppConfigTimeRecord(time: Long) {
        // An unchanged value skips the preference write.
        if (appConfigTimeRecord != time) {
            appConfigTimeRecord = time
            Logger.i(
                TAG,
                "refresh_area_list_file refresh_area_list_key update sp cache:$appConfigTimeRecord"
            )
            SPUtils.save(
                AppContext.getContext(),
                "refresh_area_list_file",
                "refresh_area_list_key",
                appConfigTimeRecord
            )
        }
    }

    /**
     * 获取areaType source数据
     */
    suspend fun getSpaceInfoList(areaType: Int): List<SpaceInfo>? {
        try {
            val areaListEntity = getAreaListDao().getAll()
            val areaInfoList = areaListEntity?.map { it.toDomainModel() }
            Logger.d(TAG, "areaList$areaInfoList")
            val spaceInfoList: MutableList<SpaceInfo> = arrayListOf()
            // Area types 0 to 5 each select one area code.
            val areaCode = when (areaType) {
                0 -> "CARD_SERVICE_BANNER"
                1 -> "CARD_SERVICE_SHELF"
                2 -> "FAST_SERVICE_OPERATE_SHELF"
                3 -> "CENTER_RANK_SHELF"
                4 -> "HOME_PAGE_BANNER"
                5 -> "HOME_PAGE_SHELF"
                else -> ""
            }
            areaInfoList?.forEach {
                if (areaCode == it.areaCode) {
                    // The space lists of every area with a matching code are joined in table
                    // order, and areas whose spaceInfos is null add nothing.
                    it.spaceInfos?.let { spaceInfoList.addAll(it) }
                }
            }
            // Cached data is returned at once. An empty table clears the in-memory record so that
            // requestBoothConfig makes a request.
            val isAreaListEmpty = getAreaListDao().getDataSize() == 0
            if (isAreaListEmpty) {
                appConfigTimeRecord = 0L
            }
            if (isRefreshDue() || isAreaListEmpty) {
                requestBoothConfig()
            }
            Logger.d(TAG, "spaceInfoList$spaceInfoList")
            return spaceInfoList
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Logger.e(TAG, t)
        }
        return null
    }

    /**
     * 请求数据
     */
    suspend fun requestBoothConfig() {
        // Both guards are checked here, so callers may invoke this without checking staleness or a
        // running request themselves.
        if (!isRefreshDue() || isBoothConfigLoading) {
            return
        }
        // The flag is set before the call so that overlapping callers see it; the success path
        // does not clear it here, because the call hands an OperationBoothConfigListener to
        // getBoothConfig.
        isBoothConfigLoading = true
        try {
            val params = LinkedHashMap<String, Any>()
            params["isNeedHapSdk"] = true
            HosGlobal.getBoothConfig(
                params,
                OperationBoothConfigListener()
            )
        } catch (e: Exception) {
            // Clearing the flag lets the next due call try again; observers of SPACE_LOAD_STATUS
            // receive SPACE_LOAD_FAILED.
            isBoothConfigLoading = false
            Logger.e(TAG, "error:$e")
            reportOperationResult("2", stackTrace = e.stackTraceToString())
            LiveEventBus.get("SPACE_LOAD_STATUS", String::class.java).post(
                "SPACE_LOAD_FAILED"
            )
        }
    }

    /**
     * 数据项结果上报
     */
    fun reportOperationResult(
        resultCode: String,
        errorCode: String? = null,
        stackTrace: String? = null
    ) {
        // Insertion order keeps result_code first, followed by error_code and stackTrace, and each
        // of these is added only when it is non-null.
        val trackHashMap: LinkedHashMap<String, String> = linkedMapOf(
            "result_code" to resultCode
        )
        errorCode?.apply {
            trackHashMap["error_code"] = this
        }
        stackTrace?.apply {
            trackHashMap["stackTrace"] = this
        }
        TrackManagerImpl.getInstance().trackEvent(
            0,
            "880601145",
            trackHashMap
        )
    }

    /**
     * 获取预置项配置数据
     * @param spaceCode String
     * @param configType String
     * @return String
     */
    suspend fun getPresetConfigInfo(spaceCode: String, configType: String): String {
        val presetSpaceEntityList = getPresetSpaceDao().getAll()
        val presetSpaceList = presetSpaceEntityList?.map { it.toDomainModel() }
        Logger.d(TAG, "getPresetSpaceInfo InfoList$presetSpaceList")
        var presetConfigJson: String? = ""
        try {
            if (presetSpaceList.isNullOrEmpty()) {
                // A request starts only if the timestamp is also due, so an empty preset table
                // alone does not bypass that check.
                requestBoothConfig()
                return ""
            }
            // Takes the first preset space with the code, then its first config of the type; a
            // miss at either step gives null, which is returned as an empty string.
            presetConfigJson =
                presetSpaceList.find { it.presetSpaceCode == spaceCode }?.configs?.find {
                    it.configType == configType
                }?.configMeta
            Logger.d(TAG, "getPresetConfigInfo configJson$presetConfigJson")
            if (presetConfigJson == null) {
                return ""
            }
            return presetConfigJson
        } catch (e: Exception) {
            Logger.e(TAG, "getPresetConfigInfo error: $e")
            return ""
        }
    }

    /**
     * 获取预置项空间的数据详情
     * @param spaceCode String
     * @return List
     */
    suspend fun getPresetSpaceInfo(spaceCode: String): List<PresetConfigBean> {
        val presetSpaceEntityList = getPresetSpaceDao().getAll()
        val presetSpaceList = presetSpaceEntityList?.map { it.toDomainModel() }
        Logger.d(TAG, "getPresetSpaceInfo InfoList$presetSpaceList")
        var configList: List<PresetConfigBean>?
        try {
            if (presetSpaceList.isNullOrEmpty()) {
                requestBoothConfig()
                return emptyList()
            }
            // Takes the configs of the first space with a matching code; a missing space or null
            // configs gives an empty list.
            configList =
                presetSpaceList.find { it.presetSpaceCode == spaceCode }?.configs
            Logger.d(TAG, "getPresetSpaceInfo configList$configList")
            if (configList == null) {
                return emptyList()
            }
            return configList
        } catch (e: Exception) {
            Logger.e(TAG, "getPresetSpaceInfo error: $e")
            return emptyList()
        }
    }

    suspend fun getSpaceInfoSet(): Set<SpaceInfo>? {
        // A null from getSpaceInfoList, which signals an error, is passed on. That call reads area
        // type 0 and may start a refresh as a side effect.
        val spaceInfoList = getSpaceInfoList(0)
            ?: return null
        try {
            // toSet keeps the sorted order and drops any entry equal to an earlier one.
            val spaceInfoSet = spaceInfoList.sortedWith(LocIndexComparator<SpaceInfo>()).toSet()
            return spaceInfoSet
        } catch (t: Throwable) {
            Logger.e(TAG, t)
            return null
        }
    }
}
