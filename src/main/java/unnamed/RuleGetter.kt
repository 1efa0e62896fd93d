/*
 * Downloads widget card rules from a paged remote API, stores them in a Room table, and looks up
 * the media rule for a widget host. updateRuleInfo gates each refresh behind a network check, a
 * mutex and a one-day interval whose timestamp is kept both in memory and through SPUtils. It then
 * calls doRequest, which adds every page to one shared list, and updateRuleEntity, which replaces
 * the whole table with that list. getRuleInfo reads the stored JSON for a host package, signature
 * and provider class, then picks the rule for the input media package.
 */
package unnamed

import androidx.room.Room
import com.hihonor.hosmananger.cardevent.data.database.RuleInfoDatabase
import com.hihonor.hosmananger.cardevent.data.database.WidgetCardRuleEntity
import com.hihonor.hosmananger.cardevent.data.model.CardRuleInfo
import com.hihonor.hosmananger.cardevent.data.model.MediaRuleInfo
import com.hihonor.hosmananger.cardevent.data.model.RuleRequestInfo
import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import com.squareup.moshi.Types

class RuleGetter {
    /**
     * Both variants carry the accumulated list, so a failure on a later page still hands back the
     * rules from earlier pages.
     */
    sealed class RuleRequestResult {
        data class RequestSuccess(val ruleInfoList: MutableList<CardRuleInfo>) : RuleRequestResult()
        data class RequestError(val ruleInfoList: MutableList<CardRuleInfo>) : RuleRequestResult()
    }

    companion object {
        private const val TAG = "RuleGetter"
    }

    val ruleApi =
        HosApiClient.retrofit.create(RuleApi::class.java)
    /**
     * -1 means the stored timestamp has not been read yet; updateRuleInfo reads it on first use
     * while holding updateMutex.
     */
    var lastRequestTime = -1L
    /**
     * Serializes updateRuleInfo, so two concurrent callers cannot both pass the interval check and
     * fetch twice.
     */
    val updateMutex = Mutex()
    /**
     * Built on the first getRuleDao call; the database is shared through
     * RuleInfoDatabase.instance, and destructive migration drops stored rules when the schema
     * changes.
     */
    val daoLazy = lazy {
        val context = AppContext.getContext()
        // Shared database instance, created once under the class lock
        val database = RuleInfoDatabase.instance ?: synchronized(RuleInfoDatabase::class.java) {
            RuleInfoDatabase.instance ?: Room.databaseBuilder(
                context,
                RuleInfoDatabase::class.java,
                "widget_card_rule.db"
            ).fallbackToDestructiveMigration().build().also { RuleInfoDatabase.instance = it }
        }
        database.ruleDao()
    }

    /**
     * Recursive paging that appends into ruleInfoList in place; requestCount starts at 1 and calls
     * with counts 1 to 5 may recurse, so at most six requests run.
     */
    suspend fun doRequest(
        lastDataRuleId: Int,
        ruleInfoList: MutableList<CardRuleInfo>,
        requestCount: Int = 1
    ): RuleRequestResult {
        return try {
            val response = ruleApi.getRuleList(RuleRequestInfo(lastDataRuleId))
            // Any code other than "1" counts as an error, but the list still holds pages fetched
            // by earlier calls.
            if (response.code != "1") {
                logError("$TAG remoteRuleInfo response error: $response")
                return RuleRequestResult.RequestError(ruleInfoList)
            }
            // Missing data ends paging as a success, keeping whatever was collected so far.
            val data = response.data ?: kotlin.run {
                logError("$TAG remoteRuleInfo data null")
                return RuleRequestResult.RequestSuccess(ruleInfoList)
            }

            val remoteRuleInfoList = data.cardRuleList
            logDebug("$TAG remoteRuleInfo size : ${remoteRuleInfoList?.size} ,list : $remoteRuleInfoList")

            remoteRuleInfoList?.also { list -> ruleInfoList.addAll(list) }

            if (data.hasMore && requestCount <= 5) {
                // The next page cursor is the last rule's ruleId; a null or empty page, or an id
                // of 0 or below, stops paging and returns success.
                val lastDataRuleId = remoteRuleInfoList?.getOrNull(remoteRuleInfoList.size - 1)?.ruleId
                logDebug("$TAG remoteRuleInfo more request lastDataRuleId : $lastDataRuleId")
                if (lastDataRuleId != null && lastDataRuleId > 0) {
                    return doRequest(lastDataRuleId, ruleInfoList, requestCount + 1)
                }
            }
            RuleRequestResult.RequestSuccess(ruleInfoList)
        } catch (e: Exception) {
            logError("$TAG remoteRuleInfo error: $e")
            RuleRequestResult.RequestError(ruleInfoList)
        }
    }

    suspend fun updateRuleInfo() {
        val hasNetwork = NetworkStateManager.refreshAvailability()
        if (!hasNetwork) {
            logInfo("$TAG updateRuleInfo no network")
            return
        }
        updateMutex.withLock {
            if (lastRequestTime == -1L) {
                lastRequestTime = SPUtils.getLong(
                    AppContext.getContext(),
                    "REFRESH_CONFIG_FILE",
                    "widgetRuleRequestTimestamp",
                    0L
                )
            }
            // 确定是否需要刷新数据库
            val currentTime = System.currentTimeMillis()
            val lastRefreshTime = lastRequestTime
            val diffMills = currentTime - lastRefreshTime
            // Refreshes when no timestamp is stored, when 86,400,000 ms (one day) have passed, or
            // when the clock went backwards: last 1000 and now 500 gives -500, which forces a
            // refresh.
            val needRefresh = lastRefreshTime <= 0 || diffMills >= 86400000L || diffMills < 0
            logInfo("$TAG updateRuleInfo NeedRefresh: $needRefresh, lastRequestTime: $lastRequestTime, interval: $diffMills")
            if (!needRefresh) return
            // The timestamp is saved before fetching, so a failed fetch still blocks another
            // attempt for a day.
            lastRequestTime = System.currentTimeMillis()
            SPUtils.save(
                AppContext.getContext(),
                "REFRESH_CONFIG_FILE",
                "widgetRuleRequestTimestamp",
                lastRequestTime
            )
            try {
                val ruleInfoList = mutableListOf<CardRuleInfo>()
                val result = doRequest(0, ruleInfoList)
                // A success rewrites the table even when its list is empty, which clears all
                // rules; an error rewrites it only if some pages arrived.
                when (result) {
                    is RuleRequestResult.RequestSuccess -> {
                        updateRuleEntity(result.ruleInfoList)
                    }

                    is RuleRequestResult.RequestError -> {
                        if (result.ruleInfoList.isNotEmpty()) {
                            updateRuleEntity(result.ruleInfoList)
                        }
                    }
                }
            } catch (e: Exception) {
                logError("$TAG updateRuleInfo exception $e")
            }
        }
    }

    suspend fun getRuleInfo(input: InputInfo): MediaRuleInfo? {
        try {
            // An unknown signature becomes "" and is still used as a query key.
            val wsSign = (AppUtils.getAppSignUpperCase(input.widgetInfo?.widgetHostAppPkg)) ?: ""
            val list = getRuleDao().getMediaRuleList(input.widgetInfo?.widgetHostAppPkg ?: "", wsSign,
                input.widgetInfo?.widgetProviderClsName ?: "",
            ) ?: return null
            val type = Types.newParameterizedType(List::class.java, MediaRuleInfo::class.java)

            // The stored column holds a JSON array of MediaRuleInfo written by updateRuleEntity.
            val ruleInfoList = MoshiUtils.fromJson(
                list, type
            ) as List<MediaRuleInfo>?
            logDebug("$TAG getRuleInfo input mediaPackage: ${input.mediaAppId}  ruleInfoList: $ruleInfoList")
            // The first rule whose mediaPkgName equals the input mediaAppId wins; no match, or any
            // exception, yields null.
            for (rule in ruleInfoList ?: emptyList()) {
                if (input.mediaAppId == rule.mediaPkgName) {
                    return rule
                }
            }
            return null
        } catch (e: Exception) {
            logError("$TAG getRuleInfo exception $e")
            return null
        }
    }

    suspend fun updateRuleEntity(cardRuleInfo: MutableList<CardRuleInfo>) {
        logDebug("$TAG updateRuleEntity data size ${cardRuleInfo.size}")
        // 转换
        val widgetCardRuleList = ArrayList<WidgetCardRuleEntity>(cardRuleInfo.size)
        for (data in cardRuleInfo) {
            val ruleId = data.ruleId
            val pkgName = data.cardInfo?.widgetPkgName ?: ""
            // Uppercased because getRuleInfo queries with an uppercase app signature.
            val signKey = data.cardInfo?.appFingerPrint?.uppercase(Locale.getDefault()) ?: ""
            val className = data.cardInfo?.widgetClassName ?: ""
            // Rules without a media list are stored with an empty JSON string.
            val ruleInfo = data.mediaRuleInfoList?.let {
                val type = Types.newParameterizedType(List::class.java, MediaRuleInfo::class.java)
                it.toJson(type)
            } ?: ""
            widgetCardRuleList.add(WidgetCardRuleEntity(ruleId, pkgName, signKey, className, ruleInfo))
        }
        // 清空后插入数据库
        getRuleDao().deleteAll()
        getRuleDao().insert(widgetCardRuleList)
    }

    /**
     * Reading value triggers the lazy database and DAO creation on first call.
     */
    fun getRuleDao(): WidgetCardRuleDao = daoLazy.value

    // Log helpers: every message carries the module prefix
    private fun logDebug(message: String) {
        LogUtils4.debug("hos_manager_" + message)
    }

    private fun logInfo(message: String) {
        LogUtils4.info("hos_manager_" + message)
    }

    private fun logError(message: String) {
        LogUtils4.error("hos_manager_" + message)
    }
}
