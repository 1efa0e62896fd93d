/*
 * Keeps resource strings in a local database, fetches missing ones from a remote scene service,
 * and prunes the table by idle time and by row count. isNeedCheckResourceAging must run before
 * deleteAgingData, because it loads the aging config from shared preferences, fills in defaults
 * and sets the two cutoff times that deleteAgingData reads. The last check time is cached in a
 * field and mirrored in shared preferences, where -1 means never checked. deleteData then trims
 * the least recently used rows down to limitAgingNum, and queryResourceStr keeps that order
 * current by updating lastUseTime on each local hit.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.SceneBizResourceInfo
import com.hihonor.hosmananger.scenebiz.bean.ParamInfo
import com.hihonor.hosmananger.scenebiz.bean.RequestSceneBizResourceEntity
import com.hihonor.hosmananger.track.data.ResourceDatabase
import com.hihonor.hosmananger.track.data.model.HosResourceEntity
import com.hihonor.hosmananger.track.data.model.ResourceAgingConfig
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class HosResourceRepository {

    /**
     * The database instance is not fetched until dao is first read.
     */
    private val daoLazy = lazy {
        ResourceDatabase.getInstance().hosResourceDao()
    }
    val dao: HosResourceDao by daoLazy

    /**
     * -1 means not yet loaded, and getLastCheckAgingTime reads the stored value while the field
     * holds it.
     */
    private var lastCheckAgingTime = -1L
    /**
     * The time limits are in milliseconds and limitAgingNum is a row count; all stay -1 until
     * isNeedCheckResourceAging fills them.
     */
    private var agingCheckInterval = -1L
    /**
     * Rows last used before these timestamps are candidates for time-based deletion.
     */
    private var agingCutoffTime = -1L
    private var agileAgingCutoffTime = -1L
    private var limitAgingTime = -1L
    private var limitAgileAgingTime = -1L
    private var limitAgingNum = -1L

    /**
     * Collects idle rows from both channels using the cutoffs set by isNeedCheckResourceAging,
     * then hands them to deleteData, which also does the count-based trim. A limit of 0 turns off
     * that channel's pass, and limitAgileAgingTime defaults to 0, so channel 1 runs only when the
     * config gives it positive hours.
     */
    suspend fun deleteAgingData() {
        val agingTimeData: MutableList<HosResourceEntity> = ArrayList<HosResourceEntity>()
        if (limitAgingTime != 0L) {
            val agingDataList = dao.findIdleResourcesChannel0(agingCutoffTime)
            if (!agingDataList.isNullOrEmpty()) {
                agingTimeData.addAll(agingDataList)
            }
        }
        if (limitAgileAgingTime != 0L) {
            val agileAgingDataList = dao.findIdleResourcesChannel1(agileAgingCutoffTime)
            if (!agileAgingDataList.isNullOrEmpty()) {
                agingTimeData.addAll(agileAgingDataList)
            }
        }
        LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> deleteAgingData, agingTimeData=" + agingTimeData.size)
        deleteData(agingTimeData)
    }

    /**
     * A local hit rewrites the row with lastUseTime set to now, so the trim in deleteData spares
     * recently read rows. A miss falls back to the remote fetch, and this method does not store
     * the result.
     */
    suspend fun queryResourceStr(uniqueId: String): String? {
        val hosResourceData = dao.findByUniqueId(uniqueId)
        if (hosResourceData == null) {
            LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> uniqueId=$uniqueId, queryResourceStr database is null")
            return remoteResourceData(uniqueId)
        }
        dao.insertResources(listOf(hosResourceData.copy(lastUseTime = System.currentTimeMillis())))
        return hosResourceData.resourceStr
    }

    /**
     * The count trim runs even when the list is null or empty. For example, 1200 rows with
     * limitAgingNum 1000 finds and deletes the 200 least recently used rows, while 1000 rows or
     * fewer stops here.
     */
    suspend fun deleteData(list: List<HosResourceEntity>?) {
        if (!list.isNullOrEmpty()) {
            dao.deleteResources(list)
        }
        val dataNum = dao.countResources()
        if (dataNum <= limitAgingNum) {
            LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> deleteAgingData, dataNum less than or equal limitAgingNum")
            return
        }
        val agingNumData = dao.findLeastRecentlyUsed(dataNum - limitAgingNum)
        LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> deleteAgingData, agingNumData=" + agingNumData?.size)
        if (agingNumData.isNullOrEmpty()) {
            return
        }
        dao.deleteResources(agingNumData)
    }

    fun saveLastCheckAgingTime(lastCheckAgingTime: Long) {
        // Preferences are written only when the value changes.
        if (this.lastCheckAgingTime != lastCheckAgingTime) {
            this.lastCheckAgingTime = lastCheckAgingTime
            LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> lastCheckAgingTime update sp cache:${this.lastCheckAgingTime}")
            SPUtils.save(
                AppContext.context,
                "sp_resource_aging",
                "resource_aging_check_time",
                lastCheckAgingTime
            )
        }
    }

    /**
     * While nothing is stored, the field stays -1 and the preference is read again on each call. A
     * future time is replaced by 0, so the next interval check passes because the gap from 0
     * exceeds any interval.
     */
    fun getLastCheckAgingTime(): Long {
        if (this.lastCheckAgingTime == -1L) {
            this.lastCheckAgingTime = SPUtils.getLong(
                AppContext.context,
                "sp_resource_aging",
                "resource_aging_check_time",
                -1L
            )
            // A stored time in the future is invalid and gets reset
            if (this.lastCheckAgingTime > System.currentTimeMillis()) {
                SPUtils.delete(
                    AppContext.context,
                    "sp_resource_aging",
                    "resource_aging_check_time"
                )
                this.lastCheckAgingTime = 0L
                LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> lastCheckAgingTime record illegal, reset")
            }
        }
        return this.lastCheckAgingTime
    }

    suspend fun remoteResourceData(uniqueId: String): String? {
        if (!NetworkUtils.isNetworkConnected(AppContext.context)) {
            LogUtils4.info("hos_manager_" + "HosResourceRepositoryImpl-> remoteResourceData, not connect network")
            return null
        }
        // Only ids whose first dash-separated part is "1" are fetched: "1-abc" goes to the server,
        // while "2-abc" or "abc" returns null.
        val flag = uniqueId.split("-").getOrNull(0)
        if (flag != "1") {
            LogUtils4.info("hos_manager_" + "HosResourceRepositoryImpl-> remoteResourceData, uniqueId FLAG is not 1")
            return null
        }
        val list = mutableListOf(uniqueId)
        val paramInfo = ParamInfo(list)
        val entity = RequestSceneBizResourceEntity(
            paramInfo = paramInfo,
            bizCode = "cos_uniqueId",
            apiVersion = "v1"
        )
        try {
            // The request and parsing together are limited to 15 seconds, and a timeout or any
            // other exception turns into null.
            return withTimeout(15000L) {
                val response = SceneBizServiceHolder.service.postSceneBizResource(
                    entity,
                    hashMapOf("x-request-nonce" to "")
                )
                // Both the HTTP status and the body's own code string must be 200.
                if (response.code() != 200) {
                    return@withTimeout null
                }
                val body = response.body()
                if (body == null || body.code?.toIntOrNull() != 200) {
                    return@withTimeout null
                }
                val bodyData = body.data
                return@withTimeout if (bodyData != null) {
                    // The data is serialized back to JSON and parsed as SceneBizResourceInfo. The
                    // first resource whose baseInfo.uniqueId matches is returned as JSON, or null
                    // if none matches.
                    val dataStr = bodyData.toJson()
                    if (dataStr != null) {
                        val sceneBizResourceInfo =
                            MoshiUtils.fromJson<SceneBizResourceInfo>(dataStr, SceneBizResourceInfo::class.java)
                        val resources = sceneBizResourceInfo?.resources?.filter {
                            it.baseInfo?.uniqueId == uniqueId
                        }
                        val resource = resources?.getOrNull(0)
                        resource?.toJson()
                    } else null
                } else {
                    null
                }
            }
        } catch (e: TimeoutCancellationException) {
            LogUtils4.error("hos_manager_" + "HosResourceRepositoryImpl-> remoteResourceData, TimeoutCancellationException")
            return null
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_" + "HosResourceRepositoryImpl-> remoteResourceData, Exception")
            return null
        }
    }

    suspend fun insert(list: List<HosResourceEntity>) {
        LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> insert size=" + list.size)
        dao.insertResources(list)
    }

    /**
     * On the very first run it records now and returns false, so the first aging pass waits a full
     * interval. Config values are in hours, multiplied by 3600000 to get milliseconds; for
     * example, agingCheckInterval 6 becomes 21600000.
     */
    fun isNeedCheckResourceAging(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (getLastCheckAgingTime() == -1L) {
            LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> no check resource aging")
            saveLastCheckAgingTime(currentTime)
            return false
        }
        val resourceAgingConfig = obtainResourceAgingConfig()
        // Without a stored config, the fields keep their previous values before the defaults below
        // apply.
        if (resourceAgingConfig != null) {
            agingCheckInterval = resourceAgingConfig.agingCheckInterval * 3600000L
            limitAgingTime = resourceAgingConfig.limitAgingTime * 3600000L
            limitAgingNum = resourceAgingConfig.limitAgingNum
            limitAgileAgingTime = resourceAgingConfig.limitAgileAgingTime * 3600000L
        }
        // Fall back to defaults for values that are unset or out of range
        if (agingCheckInterval <= 0L) {
            // The defaults are a 1 hour interval, 4 hours (14400000 ms) for limitAgingTime, 1000
            // rows and no agile pass. A limitAgingTime of 0 is kept, which turns off the channel 0
            // pass.
            agingCheckInterval = 3600000L
        }
        if (limitAgingTime < 0L) {
            limitAgingTime = 14400000L
        }
        if (limitAgingNum <= 0L) {
            limitAgingNum = 1000L
        }
        if (limitAgileAgingTime < 0L) {
            limitAgileAgingTime = 0L
        }
        LogUtils4.debug("HosResourceRepositoryImpl-> obtainResourceAgingConfig, agingCheckInterval=$agingCheckInterval, limitAgingTime=$limitAgingTime, limitAgingNum=$limitAgingNum, limitAgileAgingTime=$limitAgileAgingTime")
        // The comparison is strictly greater, so with a 1 hour interval a check exactly 3600000 ms
        // after the last one returns false.
        val state = ((currentTime - getLastCheckAgingTime()) > agingCheckInterval)
        LogUtils4.debug("hos_manager_" + "HosResourceRepositoryImpl-> isNeedCheckResourceAging state=$state, lastCheckAgingTime=${getLastCheckAgingTime()}, currentTime=$currentTime")
        if (state) {
            saveLastCheckAgingTime(currentTime)
            // For example, now 100000000 with limitAgingTime 14400000 gives agingCutoffTime
            // 85600000.
            agingCutoffTime = currentTime - limitAgingTime
            agileAgingCutoffTime = currentTime - limitAgileAgingTime
        }
        return state
    }

    /**
     * A missing preference or a failed parse yields null.
     */
    private fun obtainResourceAgingConfig(): ResourceAgingConfig? {
        val resourceAgingConfigStr = SPUtils.getString(AppContext.context, "sp_resource_aging", "resource_aging_config", null)
        var resourceAgingConfig: ResourceAgingConfig? = null
        if (resourceAgingConfigStr != null) {
            try {
                resourceAgingConfig = MoshiUtils.fromJson(resourceAgingConfigStr, ResourceAgingConfig::class.java)
            } catch (e: Exception) {
                LogUtils4.error("HosResourceRepositoryImpl-> obtainResourceAgingConfig resourceAgingConfig is null")
            }
        }
        return resourceAgingConfig
    }
}
