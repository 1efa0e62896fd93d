/*
 * Syncs operation entries for red dots, floating windows and entrances into a local repository and
 * returns the ones that may be shown now. processActivityInfo filters cloud activities by type,
 * float type and deeplink, then inserts or updates rows keyed by location, id and relativeId "-1",
 * keeping exposure and click state, and deletes local rows the cloud list no longer has.
 * updateOperationListByBiz does the same for caller-supplied red-dot lists keyed by id and
 * relativeId. The sync paths finish by calling updateRedDotExpireMap, which on a single-thread
 * dispatcher under the mutex folds each stored expireTime into lastExpireTimes.
 * getUseableOperationInf reads that map to hold entries back until the exposure interval has
 * passed and the activity window is open.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.reddot.bean.ActivitiesInfo
import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.reddot.bean.PresetSpaceInfo
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class OperationService(
    applicationContext: Context,
    val repository: OperationRepository,
    val reporter: OperationReporter?
) {
    val context = applicationContext
    /**
     * Overwritten by every getUseableOperationInf call and used there as the key for the preset
     * cache lookup.
     */
    var spaceCode = ""
    /**
     * Starts empty, and with an empty value no package branch in processActivityInfo matches, so
     * no deeplink filtering happens until a caller sets it.
     */
    var appPackageName = ""
    /**
     * Keys are location and relativeId joined with no separator, for example
     * "service_center_kingkong" plus "-1"; values are millisecond timestamps.
     */
    var lastExpireTimes = LinkedHashMap<String, Long>()
    var initialized = AtomicBoolean(false)
    /**
     * Weak references, so a block whose referent has been collected yields null and never matches
     * in removeBlock.
     */
    var listeners = CopyOnWriteArrayList<WeakReference<(Boolean) -> Unit>>()
    /**
     * The single-thread executor is created on first use, which makes successive
     * updateRedDotExpireMap jobs run one after another.
     */
    val dispatcherLazy = lazy { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }
    val mutex = Mutex()

    init {
        lastExpireTimes.clear()
        val pkgName = applicationContext.packageName
        // Hiboard restores the last query time from shared preferences, defaulting to 0; service
        // center resets it to 0; any other package leaves it unchanged.
        when (pkgName) {
            "com.hihonor.hiboard" -> {
                OperationPreferences.activityQueryLastTime =
                    SPUtils.getLong(applicationContext, "sp_red_dot_hiboard", "hiboardActivityRequestTime", 0L)
            }
            "com.hihonor.servicecenter" -> {
                OperationPreferences.activityQueryLastTime = 0L
            }
        }
        LogUtils.d("initQueryTimeToMemory appPkgName = $pkgName , activityQueryLastTime=${OperationPreferences.activityQueryLastTime}")
        // Only launches an asynchronous load, so getLastExpireTime may return 0 right after
        // construction until that job has run.
        updateRedDotExpireMap()
    }

    /**
     * A null info or a serialization failure yields an empty string, which is then stored as the
     * row's activity info.
     */
    private fun activityJson(info: ActivityInfo?): String {
        return try {
            MoshiUtils.getAdapter<ActivityInfo>(ActivityInfo::class.java).toJson(info) ?: ""
        } catch (e: Exception) {
            LogUtils.e("toJson,error Exception!$e")
            ""
        }
    }

    suspend fun processActivityInfo(info: ActivitiesInfo?) {
        val preset = CoreComponents.cache["SC_FLOAT_AREA"] as PresetSpaceInfo?
        val floatingEscape = preset?.floatingOperationEscape ?: 0L
        Logger.d("Operationscope", "queryOperationListInf floatingOperationEscape = $floatingEscape")

        val activityInfos = info?.activityInfos
        // A null or empty cloud list deletes whatever queryNoRelativeWhereExpireTimeZero returns
        // and refreshes the map, with no per-entry processing.
        if (activityInfos.isNullOrEmpty()) {
            deleteAllNoRelativeWhereExpireTimeZero()
            updateRedDotExpireMap()
            return
        }

        val processedList = ArrayList<ActivityInfo>()
        for ((index, cloudOperation) in activityInfos.withIndex()) {
            Logger.d("queryOperationListInf cloudOperations : $cloudOperation")
            val location = cloudOperation.location
            val id = cloudOperation.id
            // Skipped entries never reach processedList, so a matching local row is deleted by the
            // cleanup after the loop.
            if (location.isNullOrEmpty() || id.isNullOrEmpty()) continue

            val activityType = cloudOperation.activityType
            if (activityType != "red_dot_opera" && activityType != "floating_window_opera" && activityType != "entrance_opera") {
                Logger.i("Operationscope", "queryOperationListInf  activityType is error $activityType ; id = $id")
                continue
            }

            val contentJson = cloudOperation.activityContent
            // A floating window is kept only when floatType is "0"; one with no activityContent
            // passes this check.
            if (contentJson != null && activityType == "floating_window_opera" && contentJson.floatType != "0") {
                Logger.d("Operationscope", "queryOperationListInf floatType != 0 ; id = $id")
                continue
            }

            val deeplink = contentJson?.deeplink
            val currentPkg = appPackageName
            when (currentPkg) {
                "com.hihonor.hiboard" -> {
                    // For hiboard every accepted type must carry a resolvable deeplink with the
                    // card-center scheme; rejections are reported with code "3".
                    if (!isDeeplinkResolvable(deeplink)) {
                        reporter?.reportOperation(location, id, "3")
                        Logger.d("Operationscope", "queryOperationListInf  deeplink is error ;deeplink = $deeplink ; id = $id")
                        continue
                    }
                }
                "com.hihonor.servicecenter" -> {
                    if (activityType == "floating_window_opera") {
                        if (!isDeeplinkResolvable(deeplink)) {
                            Logger.d("Operationscope", "queryOperationListInf  deeplink is error ;deeplink = $deeplink ; id = $id")
                            reporter?.reportOperation(location, id, "3")
                            continue
                        }
                    } else if (activityType == "entrance_opera") {
                        // Entrance deeplinks must resolve, start with the main-page prefix, and
                        // carry neither a serviceId nor a second_dp parameter; red-dot entries are
                        // not checked for this package.
                        if (deeplink.isNullOrBlank() || !AppUtils.isUriHasResolve(deeplink) ||
                            !deeplink.startsWith("servicecardcenter://com.hihonor.servicecenter/main") ||
                            deeplink.contains("serviceId=") || deeplink.contains("second_dp=")) {
                            Logger.d("Operationscope", "queryOperationListInf  deeplink is error ;deeplink = $deeplink ; id = $id")
                            reporter?.reportOperation(location, id, "3")
                            continue
                        }
                    }
                }
            }

            // Added before the database write so the cleanup below keeps this location and id
            // pair.
            processedList.add(cloudOperation)
            val existing = repository.getOperationFromLocalByAssociateId(location, id, "-1")

            // Floating windows with escape 0 keep their exposure and click state but get
            // expireTime 0, so the next map refresh cannot raise the stored expiry from this row.
            if (activityType == "floating_window_opera" && floatingEscape == 0L && existing != null) {
                Logger.d("Operationscope", "queryOperationListInf floating_operation close;id = $id")
                val json = activityJson(cloudOperation)
                repository.updateOperation(
                    OperationEntity(
                        id, location, relativeId = "-1", activityInfo = json,
                        exposureCount = existing.exposureCount,
                        clickStatus = existing.clickStatus,
                        expireTime = 0L,
                        exposureTime = existing.exposureTime,
                        sortIndex = index
                    )
                )
            } else if (existing == null) {
                // sortIndex is the position in the cloud list, counting skipped entries, so if
                // entry 0 is skipped the first stored row gets index 1.
                val json = activityJson(cloudOperation)
                repository.insertEntity(
                    OperationEntity(
                        id, location, relativeId = "-1", activityInfo = json,
                        exposureCount = 0, clickStatus = 0, expireTime = 0L, exposureTime = 0L,
                        sortIndex = index
                    )
                )
            } else {
                // Only the content and sort order change; exposure, click and expiry state carry
                // over from the stored row.
                val json = activityJson(cloudOperation)
                repository.updateOperation(
                    OperationEntity(
                        id, location, relativeId = "-1", activityInfo = json,
                        exposureCount = existing.exposureCount,
                        clickStatus = existing.clickStatus,
                        expireTime = existing.expireTime,
                        exposureTime = existing.exposureTime,
                        sortIndex = index
                    )
                )
            }
        }

        // 清理本地有但云端无的运营位
        val localAll = repository.queryNoRelativeWhereExpireTimeZero()
        // A local row survives only if a processed entry has the same id and location; otherwise
        // it is reported with code "2" and deleted.
        localAll?.forEach { local ->
            if (processedList.none { it.id == local.id && it.location == local.location }) {
                reporter?.reportOperation(local.location, local.id, "2")
                repository.deleteOperationByAssociateId(local.location, local.id, "-1")
            }
        }
        repository.deleteOperationsWithoutRelative()
        // Run last so the map sees the rows as they stand after inserts and deletions.
        updateRedDotExpireMap()
    }

    /**
     * Rows with a null location are skipped and left in place; the rest are reported with code "2"
     * and deleted under their own relativeId.
     */
    suspend fun deleteAllNoRelativeWhereExpireTimeZero() {
        val all = repository.queryNoRelativeWhereExpireTimeZero() ?: return
        for (entity in all) {
            Logger.d("Operationscope", "deleteAllNoRelativeWhereExpireTimeZero = ${entity.id} ")
            val loc = entity.location ?: continue
            reporter?.reportOperation(loc, entity.id, "2")
            repository.deleteOperationByAssociateId(loc, entity.id, entity.relativeId)
        }
    }

    /**
     * Kingkong returns at most one entry per relativeId; any other location returns at most one
     * entry overall.
     */
    suspend fun getUseableOperationInf(location: String): List<OperationInfo> {
        Logger.d("Operationscope", "getUseableOpreationInf location = $location")
        spaceCode = OperationUtils.getInfoMapKeyByLocation(location, appPackageName)
        val now = System.currentTimeMillis()
        // The interval is in seconds and multiplied by 1000 below; the default 240 * 60 is 14400
        // s, so 14,400,000 ms must pass after the last expiry.
        val preset = CoreComponents.cache[spaceCode] as PresetSpaceInfo?
        val exposureInterval = preset?.redDotExposureInterval ?: 240L * 60

        // Kingkong checks each row against its own last expiry, keyed by location plus that row's
        // relativeId.
        if (location == "service_center_kingkong") {
            val kingkong = repository.queryOperationsByLocation(location)
            Logger.d("Operationscope", "getUseableOpreationInf kingkong database = $kingkong")
            val validMap = LinkedHashMap<String?, OperationInfo>()
            kingkong?.forEach { entity ->
                val lastExpire = getLastExpireTime(entity.location, entity.relativeId)
                Logger.i("Operationscope", "getUseableOpreationInf kingkong lastOperationExpireTime = $lastExpire; redDotExposureInterval =$exposureInterval")
                // A last expiry in the future blocks the row; with no stored expiry the value is
                // 0, so any current time passes.
                if (now >= lastExpire && now - lastExpire >= 1000 * exposureInterval) {
                    val st = entity.activityInfo?.getStartTime() ?: 0L
                    val et = entity.activityInfo?.getEndTime() ?: 0L
                    Logger.d("Operationscope", "getUseableOpreationInf kingkong startTime = $st; endTime =$et")
                    // An end time of 0 means no end; here the end time itself still counts as
                    // valid.
                    if (now >= st && (et == 0L || now <= et)) {
                        // The first valid row for each relativeId wins, in repository order; rows
                        // with a null or empty relativeId are dropped.
                        if (validMap[entity.relativeId] == null && !entity.relativeId.isNullOrEmpty()) {
                            validMap[entity.relativeId] = entity
                        }
                    } else {
                        Logger.i("Operationscope", "getUseableOpreationInf kingkong currentTime is large return")
                    }
                } else {
                    Logger.i("Operationscope", "getUseableOpreationInf kingkong lastOperationExpireTime is small return")
                    // Each row held back by the interval is reported with code "1".
                    reporter?.reportOperation(location, entity.id, "1")
                }
            }
            val result = validMap.values.toList()
            Logger.d("Operationscope", "getUseableOpreationInf kingkong getData = $result")
            return result
        } else {
            // Other locations share one last expiry stored under relativeId "-1", so the interval
            // check gives the same outcome for every row and reports each held-back row with code
            // "1".
            val lastExpire = getLastExpireTime(location, "-1")
            val list = repository.queryOperationsByLocation(location)
            Logger.d("Operationscope", "getUseableOpreationInf $location database = $list")
            val result = ArrayList<OperationInfo>()
            list?.forEach { entity ->
                val st = entity.activityInfo?.getStartTime() ?: 0L
                val et = entity.activityInfo?.getEndTime() ?: 0L
                val maxExp = entity.activityInfo?.activityContent?.maxExpoCnt?.toIntOrNull() ?: 0
                Logger.d("Operationscope", "getUseableOpreationInf id = ${entity.id} ; clickStatus = ${entity.clickStatus} ; exposureCount = ${entity.exposureCount} ; maxExpCount = $maxExp ; startTime =$st; endTime =$et ; expireTime =${entity.expireTime} ; exposureTime=${entity.exposureTime} ; lastOperationExpireTime=$lastExpire")
                if (now - lastExpire < 1000 * exposureInterval) {
                    Logger.i("Operationscope", "getUseableOpreationInf lasttime is small ;location = $location; lastOperationExpireTime= $lastExpire; redDotExposureInterval= $exposureInterval")
                    reporter?.reportOperation(location, entity.id, "1")
                    return@forEach
                }
                // Here the end time is exclusive, unlike the kingkong branch; an end of 0 again
                // means open-ended.
                val validTime = (st <= now && now < et) || (now >= st && et == 0L)
                // The row must also be past its own expireTime.
                if (validTime && now - lastExpire > 1000 * exposureInterval && now > entity.expireTime) {
                    result.add(entity)
                }
            }
            Logger.d("Operationscope", "getUseableOpreationInf $location getData = $result")
            // Only the first qualifying row, in repository order, is returned.
            return if (result.size > 1) result.subList(0, 1) else result
        }
    }

    /**
     * Matches by the block's own equality, which for lambdas is usually identity, so only the same
     * instance that was added is removed.
     */
    fun removeBlock(block: (Boolean) -> Unit) {
        try {
            val wr = listeners.firstOrNull { it.get() == block }
            if (wr != null) listeners.remove(wr)
        } catch (e: Exception) {
            Logger.e("Operationscope", "removeBlock Exception : ${e.message}")
        }
    }

    suspend fun updateOperationListByBiz(
        location: String,
        list: List<OperationInfo>?,
        callback: (Boolean) -> Unit
    ) {
        // A null list reports failure and skips the map refresh; an empty list instead deletes
        // every stored relative operation.
        if (list == null) {
            Logger.i("Operationscope", "updateOperationListByBiz activityInfo is null")
            callback(false)
            return
        }
        Logger.d("Operationscope", "updateOperationListByBiz getData :$list")
        val processedList = ArrayList<OperationInfo>()
        if (list.isNotEmpty()) {
            for ((index, operation) in list.withIndex()) {
                val activityType = operation.activityInfo?.activityType
                // Only red-dot entries are stored; others are left out of processedList, so
                // matching local rows get deleted in cleanup.
                if (activityType != "red_dot_opera") {
                    Logger.d("Operationscope", "updateOperationListByBiz  activityType is error $activityType")
                    continue
                }
                processedList.add(operation)
                // The lookup uses the location parameter, while the stored entity takes the
                // location from the operation itself.
                val existing = repository.getOperationFromLocalByAssociateId(location, operation.id, operation.relativeId)
                val json = activityJson(operation.activityInfo)
                if (existing != null) {
                    val entity = OperationEntity(
                        operation.id, operation.location, operation.relativeId, json,
                        existing.exposureCount, existing.clickStatus, existing.expireTime, existing.exposureTime,
                        sortIndex = index
                    )
                    repository.updateOperation(entity)
                    Logger.d("Operationscope", "updateOperationListByBiz update : $entity")
                } else {
                    val entity = OperationEntity(
                        operation.id, operation.location, operation.relativeId, json,
                        0, 0, 0L, 0L, index
                    )
                    repository.insertEntity(entity)
                    Logger.d("Operationscope", "updateOperationListByBiz insert : $entity")
                }
            }
            // 清理本地有但新列表无的运营位
            val localAll = repository.queryRelativeOperations()
            // A local row survives only if a processed entry has the same id and relativeId; the
            // location is not compared, and deletion uses the parameter location.
            localAll?.forEach { local ->
                if (processedList.none { it.id == local.id && it.relativeId == local.relativeId }) {
                    reporter?.reportOperation(location, local.id, "2")
                    repository.deleteOperationByAssociateId(location, local.id, local.relativeId)
                }
            }
        } else {
            // An empty list removes every stored operation of this kind
            val localAll = repository.queryRelativeOperations()
            localAll?.forEach { local ->
                reporter?.reportOperation(local.location, local.id, "2")
                // The report uses the row's own location, but the delete uses the parameter
                // location.
                repository.deleteOperationByAssociateId(location, local.id, local.relativeId)
            }
        }
        updateRedDotExpireMap()
        // Reports success once the map refresh has been launched, not once it has finished.
        callback(true)
    }

    /**
     * A later map refresh never lowers a value, so a saved time above every stored expireTime
     * stays in place.
     */
    fun saveLastExpireTime(location: String, relativeId: String, value: Long) {
        lastExpireTimes[location + relativeId] = value
    }

    /**
     * Null parts join as the text "null", so a null location with relativeId "-1" looks up
     * "null-1"; a missing key gives 0.
     */
    fun getLastExpireTime(location: String?, relativeId: String?): Long {
        return lastExpireTimes[location + relativeId] ?: 0L
    }

    /**
     * Every call returns the same dispatcher instance.
     */
    fun getDispatcher(): ExecutorCoroutineDispatcher = dispatcherLazy.value

    /**
     * Blank deeplinks fail before resolution is attempted; the scheme prefix is checked after it.
     */
    fun isDeeplinkResolvable(deeplink: String?): Boolean {
        return !deeplink.isNullOrBlank() && AppUtils.isUriHasResolve(deeplink) &&
                deeplink.startsWith("servicecardcenter:")
    }

    /**
     * Each call creates a new scope and launches a job without waiting for it, so callers return
     * before the map is updated.
     */
    fun updateRedDotExpireMap() {
        val scope = CoroutineScope(getDispatcher())
        scope.launch {
            mutex.withLock {
                Logger.d("Operationscope", "[1] updateRedDotExpireMap start")
                val operations = repository.queryAllOperations()
                operations?.forEach { entity ->
                    val key = entity.location + entity.relativeId
                    val existing = lastExpireTimes[key]
                    // Keeps the larger value: with 500 in the map and a row expireTime of 300 the
                    // map stays at 500; a missing key takes the row's value.
                    if (existing == null || existing < entity.expireTime) {
                        lastExpireTimes[key] = entity.expireTime
                    }
                }
                Logger.d("Operationscope", "[1] updateRedDotExpireMap end")
            }
        }
    }
}
