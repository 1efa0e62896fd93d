/*
 * Keeps frequency-control rules in a local store, records user behavior events against them, and
 * reports rule hits to a remote service. An event enters through triggerControlRuleInfo, which
 * parses the event extras and hands the first control entry to checkReport. checkReport first
 * refreshes rules through updateOrGetFreRules and requestRule, then stores a behavior row and asks
 * FreControlMatchManager for a match. A type "2" match is stored as a record and reported in
 * batches through reportFreControl, and the result is pushed to dataSource. Separately,
 * queryReachControlInfo answers hit or miss per filter entry and resolves the misses in the
 * background. All state is shared through the DAOs of LocalDataManager.
 */
package unnamed

import com.hihonor.hosmananger.frecontrol.data.EnterConditionJson
import com.hihonor.hosmananger.frecontrol.data.ExitConditionJson
import com.hihonor.hosmananger.frecontrol.data.FreControlResult
import com.hihonor.hosmananger.frecontrol.data.FreControlRuleJson
import com.hihonor.hosmananger.frecontrol.data.FreCtrlInfo
import com.hihonor.hosmananger.frecontrol.data.FreMatchResultInfo
import com.hihonor.hosmananger.frecontrol.data.FreqCtrFilterParam
import com.hihonor.hosmananger.frecontrol.data.FrequencyReportItem
import com.hihonor.hosmananger.frecontrol.data.ReportEventExtra
import com.hihonor.hosmananger.frecontrol.data.RequestFreControlInfo
import com.hihonor.hosmananger.frecontrol.data.RequestFreControlReport
import com.hihonor.hosmananger.frecontrol.data.RequestFreControlRule
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity
import com.hihonor.hosmananger.aidl.util.AIDLUtil
import com.hihonor.hosmananger.recall.data.bean.FreReportInfo
import com.hihonor.hosmananger.recall.data.network.RecallNetWorkImpl
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import com.squareup.moshi.Types

/**
 * 频控信息统一实现
 */
class FreControlHelperImpl {

    /**
     * Created on first use; only checkReport uses it, to send the match result JSON under the
     * caller's packageType.
     */
    private val dataSource: FreControlCallback by lazy { FreControlCallHelper() }

    /**
     * The only event types triggerControlRuleInfo accepts; checkReport maps "0" to an exposure,
     * "1" to a click and "3" to a removal.
     */
    private val eventTypeList = arrayListOf("0", "1", "3")

    /**
     * 处理频控结果
     * 1.获取查询结果
     * 2.分析未命中结果，获取新的频控策略
     * 3.上报频控结果
     * @param freControlResults 未命中的频控数据
     * @param mediaAppId mediaAppId
     */
    private suspend fun resolveFreCtrlInfos(
        freControlResults: ArrayList<FreControlResult>,
        mediaAppId: String
    ) {
        // An empty miss list returns before any rule read, network request or tracking event.
        if (freControlResults.isEmpty()) {
            LogUtils4.info("hos_manager_noReachFreqCtrlInfo isEmpty!")
            return
        }
        val requestFreIds = java.util.ArrayList<FreCtrlInfo>() // 未命中频控对应属性
        val reportResults = java.util.ArrayList<FreControlResult>()
        // With no cached rules, every miss is requested by id and flag, and reportResults stays
        // empty.
        val rules = LocalDataManager.rulesDao.getAllRules()
        if (rules.isNullOrEmpty()) {
            freControlResults.forEach { result ->
                requestFreIds.add(
                    FreCtrlInfo(
                        result?.frequencyCtrlId ?: "", result?.frequencyCtrlFlag ?: ""
                    )
                )
            }
        } else {
            // With cached rules, only ids that are not cached, or are cached under a different
            // flag, are requested.
            findRequestFreIds(rules, freControlResults, requestFreIds, reportResults)
        }

        // When the rules table was empty, reportResults is empty here, so the tracking event
        // carries no id or identifier fields.
        if (requestFreIds.isNotEmpty()) {
            requestRule(requestFreIds)
            reportControlResults(reportResults, mediaAppId)
        }
    }

    /**
     * Sends each record's id, flag and condition id as one report; any exception, including a
     * network failure, is logged and skips the status update entirely.
     */
    private suspend fun reportFreControl(relationship: List<FrequencyControlRecordEntity>) {
        try {
            val reportItems = mutableListOf<FrequencyReportItem>()

            relationship.forEach {
                val string = FrequencyReportItem(it.frequencyCtrlId, it.freqCtrlFlag, it.conditionId)
                reportItems.add(string)
            }

            val requestBody = RequestFreControlReport(reportItems)

            val resultInfo = RecallNetWorkImpl.remoteFreControlReport(requestBody)
            // Any code other than "200" gives false, and updateReachControlInfo still receives
            // that false.
            val requestResult = resultInfo.code == "200"
            updateReachControlInfo(reportItems, requestResult)
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_reportFreControl -> err:$e")
        }
    }

    /**
     * 优先从本地数据拉取数据，无数据先请求云端
     * 不命中则触发上报，匹配成功，进行后续处理。
     */
    suspend fun updateOrGetFreRules(freCtrlInfo: FreCtrlInfo, reportInfo: FreReportInfo?) {
        // Rules are read fresh from the database on every call, so the rules inserted by a
        // previous requestRule are visible here.
        val localRules = LocalDataManager.rulesDao.getAllRules()
        LogUtils4.info("hos_manager_updateOrGetFreRules localRules is null ? ${localRules.isNullOrEmpty()}")
        if (!localRules.isNullOrEmpty()) {
            val reportResults = java.util.ArrayList<FreControlResult>()
            val requestFreIds = ArrayList<FreCtrlInfo>()
            // Wraps the single entry as an unhit result with empty identifiers, so
            // findRequestFreIds can check it like a query result.
            val freControlResults = arrayListOf(
                FreControlResult(
                    "", false, freCtrlInfo.freqCtrlId, freCtrlInfo.freqCtrlFlag,
                    uniqueId = ""
                )
            )
            // 检查频控信息
            findRequestFreIds(localRules, freControlResults, requestFreIds, reportResults)
            // 上报数据，精准命中参数
            if (reportResults.isNotEmpty()) {
                // Non-empty only when the id had no cached rule at all.
                reportControlResults(reportResults, reportInfo?.mediaAppId ?: "")
            }
            // 更新新的策略
            if (requestFreIds.isNotEmpty()) {
                // The rule request suspends this caller until it finishes, so fetched rules are
                // stored before checkReport goes on to match.
                withContext(Dispatchers.Default) {
                    requestRule(requestFreIds)
                }
            }
        } else {
            // With an empty rules table, only this one entry is fetched, and a miss event is
            // tracked afterwards.
            withContext(Dispatchers.Default) {
                requestRule(arrayListOf(freCtrlInfo))
            }
            val freqCtrlId = freCtrlInfo.freqCtrlId
            val mediaAppId = reportInfo?.mediaAppId ?: ""
            val identifies = reportInfo?.identifies
            val params = mutableMapOf<String, String>()
            // A blank id or identifier is left out of the event; type and error_code are set in
            // every case.
            if (freqCtrlId.isNotBlank()) {
                params["frq_ctrl_id"] = freqCtrlId
            }
            if (!identifies.isNullOrBlank()) {
                params["identifies"] = identifies
            }
            params["type"] = "1"
            params["error_code"] = "40008"
            if (mediaAppId.isNotBlank()) {
                params["media_app_id"] = mediaAppId
                // The version code comes from the app's own build info when mediaAppId equals this
                // literal package name, and from AIDLUtil for any other media app.
                val version = if (mediaAppId == "com.hihonor.hos") {
                    AppBuildInfo.instance.getVersionCode().toString()
                } else {
                    AIDLUtil.getMediaVersionCode(mediaAppId)
                }
                params["media_version"] = version
            }
            // The LinkedHashMap copy passes the parameters in the order they were added.
            HaTrackManager.INSTANCE.trackEvent(1, "882104010004", "", LinkedHashMap(params))
        }
    }

    /**
     * 触发频控策略信息
     * @param eventType 事件类型 FreControlKey
     * @param extraValue 频控触发额外数据，对应location：0-》时长，1、3固定0
     * @param extra  扩展
     * @param packageName packageName
     */
    suspend fun triggerControlRuleInfo(
        eventType: String, extraValue: String?, extra: ReportEventExtra, packageName: String
    ) {
        // Unsupported event types only produce a log line; nothing is parsed or stored.
        if (!eventTypeList.contains(eventType)) {
            LogUtils4.info("hos_manager_eventType: $eventType is not support ")
            return
        }

        LogUtils4.debug("hos_manager_FreControlHelperImpl triggerControlRuleInfo,"
            + "target=${extra.target}")

        try {
            // extra.params is read as a JSON array of FreCtrlInfo; a null params string is
            // replaced by "[]", which yields an empty list.
            val freCtrlInfoTypes = Types.newParameterizedType(List::class.java, FreCtrlInfo::class.java)
            val freCtrlInfo: List<FreCtrlInfo>? =
                MoshiUtils.fromJson<List<FreCtrlInfo>>(extra.params ?: "[]", freCtrlInfoTypes)
            val reportInfo = MoshiUtils.fromJson<FreReportInfo>(extra.reportInfo ?: "", FreReportInfo::class.java)
            // The package name and session id overwrite any values from the reportInfo JSON; if
            // that JSON did not parse, reportInfo is null and checkReport receives null.
            reportInfo?.mediaAppId = packageName
            reportInfo?.sessionId = extra.sessionId
            if (freCtrlInfo != null) {
                checkReport(freCtrlInfo, eventType, extraValue, reportInfo)
            }
        } catch (exception: Exception) {
            LogUtils4.error(
                "hos_manager_FreControlHelperImpl triggerControlRuleInfo error! $exception"
            )
        }
    }

    /**
     * 查询频控命中信息
     * @param reachControlInfo 请求入参
     */
    suspend fun queryReachControlInfo(
        reachControlInfo: String,
        packageName: String,
        callBack: ReachControlCallback?
    ) {
        LogUtils4.debug("queryReachControlInfo=====reachControlInfo==$reachControlInfo")
        val requestIds = mutableListOf<String>()// 数据申请
        val noReachFreqControlResult = ArrayList<FreControlResult>()// 未命中的频控信息
        val resultsInfo = ArrayList<FreControlResult>()// 命中/未命中的频控信息
        // Only the first entry of each filter's frequencyCtrlInfoList is used, both for the id
        // lookup and for the result.
        val freqFilterParames = ArrayList<FreqCtrFilterParam>()

        val requestInfo =
            MoshiUtils.fromJson<RequestFreControlInfo>(reachControlInfo, RequestFreControlInfo::class.java)
        requestInfo?.run {
            freqCtrFilterParam.forEach {// 获取需要查询的频控是否命中的频控条目
                freqFilterParames.add(it)
                it.frequencyCtrlInfoList?.apply {
                    requestIds.add(get(0).freqCtrlId)
                }
            }
        }
        // A filter counts as hit when any returned record has the same id. Example: filters with
        // ids A and B and records only for A give A as hit, while B is not hit and is added to the
        // miss list.
        val list = LocalDataManager.queryReachFreControl(requestIds)
        freqFilterParames.forEach { filterParam ->
            filterParam.frequencyCtrlInfoList?.apply {
                val find = list.find {
                    it?.frequencyCtrlId == get(0).freqCtrlId
                }
                if (find != null) {
                    val freControlResult = FreControlResult(
                        filterParam.identifies,
                        true,
                        get(0).freqCtrlId,
                        get(0).freqCtrlFlag,
                        uniqueId = filterParam.identifies
                    )
                    resultsInfo.add(freControlResult)
                } else {
                    val freControlResult = FreControlResult(
                        filterParam.identifies,
                        false,
                        get(0).freqCtrlId,
                        get(0).freqCtrlFlag,
                        uniqueId = filterParam.identifies
                    )
                    resultsInfo.add(freControlResult)
                    // The miss list gets its own instance, separate from the one added to
                    // resultsInfo.
                    noReachFreqControlResult.add(
                        FreControlResult(
                            filterParam.identifies,
                            false,
                            get(0).freqCtrlId,
                            get(0).freqCtrlFlag,
                            uniqueId = filterParam.identifies
                        )
                    )
                }
            }
        }

        // The callback receives every hit and miss in filter order; if serialization throws, it
        // receives "".
        callBack?.apply {
            val freInfoTypes = Types.newParameterizedType(List::class.java, FreControlResult::class.java)
            val resultInfo = try {
                MoshiUtils.getAdapter<List<FreControlResult>>(freInfoTypes).toJson(resultsInfo) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
                ""
            }
            onControlInfoResult(reportInfo = resultInfo)
        }

        // Misses are resolved in a new scope that is not awaited, so this method returns, and the
        // callback has already fired, before any rule fetch completes.
        CoroutineScope(Dispatchers.Default).launch {
            resolveFreCtrlInfos(noReachFreqControlResult, packageName)
        }
    }

    // 获取服务器上对应规则
    suspend fun requestRule(requestMeta: List<FreCtrlInfo>) {
        try {
            // Only flags are sent; insertFreCtrlRules re-attaches the ids by matching each
            // returned ruleFlag.
            val freCtrlFlags = requestMeta.map { it.freqCtrlFlag }
            val requestBody = RequestFreControlRule(freCtrlFlags)
            val resultInfo = RecallNetWorkImpl.remoteFreControlRule(requestBody)
            // A non-"200" code or a null bizData stores nothing, and the existing rules stay as
            // they were.
            val responseInfo = if (resultInfo.code == "200") {
                resultInfo.data
            } else {
                null
            }

            responseInfo?.bizData?.let {
                insertFreCtrlRules(requestMeta, it)
            }
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_requestRule -> err:$e")
        }
    }

    /**
     * 检查频控规则，记录用户行为
     */
    private suspend fun checkReport(
        freCtrlInfos: List<FreCtrlInfo>,
        eventType: String,
        extraValue: String?,
        reportInfo: FreReportInfo?
    ) {
        if (freCtrlInfos.isEmpty()) {
            LogUtils4.info("hos_manager_checkReport freCtrlInfo isEmpty")
            return
        }
        // Only the first entry is checked and recorded; any others are ignored.
        val info = freCtrlInfos[0]

        // Suspends through any rule fetch, so the match below sees current rules.
        updateOrGetFreRules(info, reportInfo)

        LogUtils4.debug(
            "hos_manager_recordBehavior" + " eventType = ${eventType} " +
                "freqCtrlId = ${info.freqCtrlId} freqCtrlFlag = ${info.freqCtrlFlag}"
        )

        // At most one of the three counters is 1. Example: eventType "1" gives clickCnt 1,
        // exposureCnt 0, removeCnt 0 and a threshold time of 0.
        val exposureCnt = when (eventType) {
            "0" -> 1
            else -> 0
        }

        val clickCnt = when (eventType) {
            "1" -> 1
            else -> 0
        }
        val removeCnt = when (eventType) {
            "3" -> 1
            else -> 0
        }

        // 拿前台浏览且播放的时长
        val userThresholdTime = if (eventType == "0") {
            // The duration is taken from extraValue only for exposures; when toLongSafely yields
            // null, 0 is stored.
            NumberUtils.toLongSafely(extraValue ?: "") ?: 0L
        } else {
            0L
        }

        val sessionId = reportInfo?.sessionId ?: ""
        val insert = FrequencyControlBehaviorEntity(
            frequencyCtrlId = info.freqCtrlId,
            frequencyCtrlFlag = info.freqCtrlFlag,
            clickCnt = clickCnt,
            exposureCnt = exposureCnt,
            userThresholdTime = userThresholdTime,
            removeCnt = removeCnt,
            sessionId = sessionId,
            insertTime = System.currentTimeMillis()
        )
        // The behavior row is inserted before matching, so this event is counted by
        // startCountFreRules.
        LocalDataManager.behaviorDao.insert(insert)

        // Records outside their effective time are pruned before matching.
        val allRecord = LocalDataManager.recordDao.getAllRecords()
        if (allRecord != null) {
            LocalDataManager.removeOutEffectiveTimeData(allRecord)
        }

        val freMatchResultInfo: FreMatchResultInfo? =
            FreControlMatchManager.startCountFreRules(info, sessionId)

        if (freMatchResultInfo == null || freMatchResultInfo.isFreMatchResult == false) {
            LogUtils4.info("hos_manager_checkReport triggerControlRuleInfo false")
            return
        } else {
            // Only type "2" matches are stored as a record and reported; other matched types go
            // straight to the media notification below.
            if (freMatchResultInfo.frequencyControlType == "2") {
                // The flag from isNotReport is stored as the record's reportResult, and a report
                // is sent only when it is false.
                val isNotReport = LocalDataManager.isNotReport(info.freqCtrlId)
                val insert = FrequencyControlRecordEntity(
                    frequencyCtrlId = freMatchResultInfo.frequencyCtrlId,
                    freqCtrlFlag = freMatchResultInfo.frequencyCtrlFlag,
                    conditionId = freMatchResultInfo.conditionId ?: "",
                    insertTime = System.currentTimeMillis(),
                    effectiveTimeValue = freMatchResultInfo.effectiveTimeValue ?: 0L,
                    effectiveTimePeriod = freMatchResultInfo.effectiveTimePeriod ?: 0L,
                    reportResult = isNotReport
                )
                LogUtils4.info("hos_manager_LocalDataManager-> insertReachFreCtrl")
                LocalDataManager.recordDao.insertRecord(insert)

                //生效之后上报
                LogUtils4.info("hos_manager_checkReport isNotReport $isNotReport")
                // 未上报触发成功请求
                if (!isNotReport) {
                    val relationship = LocalDataManager.queryRepayInfo()
                    CoroutineScope(Dispatchers.Default).launch {
                        // At most the first 20 pending items go out per call. Example: with 25
                        // pending, 20 are sent and the other 5 are not sent in this call. The
                        // report runs unawaited.
                        if (relationship.size > 20) {
                            reportFreControl(relationship.subList(0, 20))
                        } else {
                            reportFreControl(relationship)
                        }
                        LogUtils4.info("hos_manager_checkReport triggerControlRuleInfo true")
                    }
                }
            }
        }

        LogUtils4.debug(
            "hos_manager_freResultCallMedia " + "freMatchResultInfo = " +
                "$freMatchResultInfo" + "sessionId:${reportInfo?.sessionId}"
        )
        val packageType = reportInfo?.packageType
        // A media notification is sent only when the report info names a packageType.
        if (packageType.isNullOrBlank()) {
            LogUtils4.info("hos_manager_packageType is null do not need notify")
            return
        }
        // The extra JSON carries only the session id.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("sessionId", reportInfo?.sessionId)
        } catch (e: JSONException) {
            LogUtils4.error("hos_manager_freResultCallMedia json errorMessage=$e")
        }

        val freControlInfo = ArrayList<FreControlResult>()
        // The notified result is always marked hit and carries the control type from the match.
        val singleFreInfo = FreControlResult(
            reportInfo?.identifies, true,
            freMatchResultInfo.frequencyCtrlId, freMatchResultInfo.frequencyCtrlFlag,
            freMatchResultInfo.frequencyControlType,
            uniqueId = reportInfo?.identifies,
            extra = jsonObject.toString()
        )
        freControlInfo.add(singleFreInfo)
        val freInfoTypes = Types.newParameterizedType(
            List::class.java,
            FreControlResult::class.java
        )
        val freInfoJson = try {
            MoshiUtils.getAdapter<List<FreControlResult>>(freInfoTypes).toJson(freControlInfo.toList()) ?: ""
        } catch (e: Exception) {
            LogUtils.e("toJson,error Exception!$e")
            ""
        }

        dataSource.onControlInfoResult(
            reportInfo?.packageType ?: "", freInfoJson
        )
    }

    private suspend fun insertFreCtrlRules(
        freControlInfos: List<FreCtrlInfo>,
        freCtrlRule: List<FreControlRuleJson>
    ) {
        val rules: MutableList<FrequencyControlRulesEntity> = mutableListOf()
        // Each requested entry is paired with every returned rule that has the same flag, so two
        // entries sharing a flag each get their own entity.
        freControlInfos.forEach { controlInfo ->
            freCtrlRule.forEach { ctrlRules ->
                if (controlInfo.freqCtrlFlag == ctrlRules.ruleFlag) {
                    //规则
                    val enterCondition = ctrlRules.enterCondition?.get(0)?.toJson(
                        Types.newParameterizedType(List::class.java, EnterConditionJson::class.java)
                    )
                    val exitCondition = ctrlRules.exitCondition?.toJson(ExitConditionJson::class.java)
                    val effectiveTime = ctrlRules.effectiveTimeValue ?: ""
                    val effectiveTimeValue = try {
                        // Parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone into
                        // epoch milliseconds; a missing or unparsable value gives 0.
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(effectiveTime)?.time ?: 0L
                    } catch (e: ParseException) {
                        LogUtils4.error("getLongTime ParseException")
                        0L
                    } catch (e: Exception) {
                        LogUtils4.error("getLongTime Exception")
                        0L
                    }
                    val ruleEntity = FrequencyControlRulesEntity(
                        frequencyCtrlId = controlInfo.freqCtrlId,// 与flag对应
                        frequencyCtrlFlag = ctrlRules.ruleFlag,
                        ruleId = ctrlRules.ruleId,
                        ruleSceneType = ctrlRules.ruleSceneType,
                        ruleCtlType = ctrlRules.ruleCtlType,
                        enterCondition = enterCondition,// 触发条件
                        exitCondition = exitCondition,
                        effectiveTimeValue = effectiveTimeValue,
                        reportSwitch = ctrlRules.reportSwitch,
                        insertTime = System.currentTimeMillis()
                    )
                    rules.add(ruleEntity)
                }
            }
        }
        // When no flag matched, nothing is written.
        if (rules.isEmpty()) {
            LogUtils4.info("hos_manager_LocalDataManager-> insertFreCtrlRule param list isEmpty")
            return
        }
        LocalDataManager.rulesDao.insertRules(rules)
    }

    private suspend fun findRequestFreIds(
        localRules: MutableList<FrequencyControlRulesEntity>,
        freControlResult: List<FreControlResult>,
        requestFreIds: ArrayList<FreCtrlInfo>,
        reportResults: ArrayList<FreControlResult>
    ) {
        // The record and behavior checks on LocalDataManager run before any lookup against the
        // local rules.
        LocalDataManager.checkRecord(localRules.iterator())
        LocalDataManager.checkBehaviorData()

        freControlResult.forEach { result ->
            val frequencyCtrlId = result?.frequencyCtrlId ?: return@forEach
            val rule = localRules.find { frequencyCtrlId == it.frequencyCtrlId }

            // Finds a cached rule with the same id but a different flag, meaning that rule set has
            // changed.
            val localValue =
                localRules.find { (frequencyCtrlId == it.frequencyCtrlId) && result?.frequencyCtrlFlag != it.frequencyCtrlFlag }// 用于判断频控

            // Example: with a cached rule for id X and flag F1, a result X/F2 is requested but not
            // reported. A result Y/any is both requested and reported. A result X/F1 adds nothing.
            if (rule == null) {// 频控ID未经缓存，需要重新获取
                requestFreIds.add(
                    FreCtrlInfo(
                        result?.frequencyCtrlId ?: "", result?.frequencyCtrlFlag ?: ""
                    )
                )
                reportResults.add(
                    FreControlResult(
                        result?.identifies, false,
                        result?.frequencyCtrlId, result?.frequencyCtrlFlag,
                        result?.frequencyCtrlType, uniqueId = result?.identifies, extra = ""
                    )
                )
            } else if (localValue != null) {
                requestFreIds.add(
                    FreCtrlInfo(
                        result?.frequencyCtrlId ?: "", result?.frequencyCtrlFlag ?: ""
                    )
                )
            }
        }
    }

    /**
     * Sends one tracking event that lists all ids and all identifiers as list strings, for example
     * "[A, B]".
     */
    fun reportControlResults(reportResults: ArrayList<FreControlResult>, packageName: String) {
        // Null ids or identifiers appear as "null" inside the list string.
        val arrs = reportResults.map { it?.frequencyCtrlId }
        val identifies = reportResults.map { it?.identifies }
        val params = mutableMapOf<String, String>()
        // The check looks at the list size, not its contents, so a list of nulls is still sent.
        if (arrs.isNotEmpty()) {
            params["frq_ctrl_id"] = arrs.toString()
        }
        if (identifies.isNotEmpty()) {
            params["identifies"] = identifies.toString()

        }
        params["type"] = "1"
        params["error_code"] = "40008"
        if (packageName.isNotBlank()) {
            params["media_app_id"] = packageName
            val version = if (packageName == "com.hihonor.hos") {
                AppBuildInfo.instance.getVersionCode().toString()
            } else {
                AIDLUtil.getMediaVersionCode(packageName)
            }
            params["media_version"] = version
        }
        HaTrackManager.INSTANCE.trackEvent(1, "882104010004", "", LinkedHashMap(params))
    }

    /**
     * 更新频控上报状态
     * @param relationship 当前上报频控列表
     * @param complete 返回码是否正确
     */
    suspend fun updateReachControlInfo(relationship: List<FrequencyReportItem>, complete: Boolean?) {
        // A null status updates nothing; true or false is passed to LocalDataManager together with
        // the whole batch.
        complete?.let {
            LocalDataManager.updateReachFreControl(relationship, it)
        }
    }
}
