/*
 * Decides whether a frequency-control rule is hit. It loads the stored rule by id, parses the
 * rule's JSON list of entry conditions, and tests them in order until one matches. Each condition
 * picks a time window and sums the rule's stored user behaviour inside it through
 * LocalDataManager.behaviorDao. A relative window counts a number of minutes back from the match
 * time and may be snapped to a GMT+8 day boundary; an absolute window is a clock-time range on the
 * current GMT+8 day. dispatchAction then compares the summed clicks, exposures, exposure time or
 * removals with the condition's threshold. The object keeps no mutable state, and a non-zero
 * effectiveTimeValue on the rule caps the end of every window.
 */
package unnamed

import com.hihonor.hosmananger.frecontrol.data.EnterConditionJson
import com.hihonor.hosmananger.frecontrol.data.FreCtrlInfo
import com.hihonor.hosmananger.frecontrol.data.FreMatchResultInfo
import com.hihonor.hosmananger.frecontrol.data.UserBehaviorEntity
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import com.squareup.moshi.Types
import unnamed.HonorWidgetUtils as WidgetUtils

/**
 * 频控规则匹配：按入口条件统计用户行为，判断是否命中频控
 */
object FreControlMatchManager {

    /**
     * Prefix for the log lines written by this object.
     */
    private const val TAG = "FreControlMatchManager"

    /**
     * 进行频控匹配操作
     *
     * @param frequencyCtrlInfo 频控信息
     * @param scene 场景名
     * @return FreMatchResultInfo，本地没有频控规则时返回 null
     */
    suspend fun startCountFreRules(frequencyCtrlInfo: FreCtrlInfo, scene: String): FreMatchResultInfo? {
        // One timestamp is taken up front and passed down, so that every window computed for this
        // match is anchored to the same instant.
        val beginMatchTime = System.currentTimeMillis()
        val localRuleEntity =
            LocalDataManager.rulesDao.getRuleById(frequencyCtrlInfo.freqCtrlId)
        // A null return means no stored rule has this id. It is kept apart from a non-match
        // result, which is returned for a rule that exists but has no usable conditions.
        if (localRuleEntity == null) {
            LogUtils4.info("hos_manager_$TAG startCountFreRules frequencyControlRulesEntity is null")
            return null
        }
        val type = Types.newParameterizedType(List::class.java, EnterConditionJson::class.java)
        // A missing condition column is parsed as an empty string. Both that and a parse that
        // yields null or an empty list take the early non-match branch below.
        val enterConditionList =
            MoshiUtils.fromJson<List<EnterConditionJson>>(localRuleEntity.enterCondition ?: "", type)
        if (enterConditionList.isNullOrEmpty()) {
            LogUtils4.info("hos_manager_$TAG startCountFreRules frequencyCtrlId = ${localRuleEntity.frequencyCtrlId} rule is null or empty")
            return FreMatchResultInfo(
                frequencyCtrlId = localRuleEntity.frequencyCtrlId,
                frequencyCtrlFlag = localRuleEntity.frequencyCtrlFlag ?: "",
                isFreMatchResult = false
            )
        }
        val matchResult = doMatchRules(enterConditionList, beginMatchTime, localRuleEntity, scene)
        LogUtils4.debug("hos_manager_$TAG startCountFreRules frequencyCtrlId = ${localRuleEntity.frequencyCtrlId} isMatchFre = ${matchResult.isFreMatchResult},action type = ${matchResult.action},effectiveTimePeriod = ${matchResult.effectiveTimePeriod}")
        // The result is rebuilt rather than returned as is, because the scene is attached as
        // sessionId and the exit period is converted from minutes to milliseconds here. For
        // example "30" becomes 1,800,000, and the "-1" marker becomes -60,000.
        return FreMatchResultInfo(
            frequencyCtrlId = localRuleEntity.frequencyCtrlId,
            frequencyCtrlFlag = localRuleEntity.frequencyCtrlFlag ?: "",
            conditionId = matchResult.conditionId,
            isFreMatchResult = matchResult.isFreMatchResult,
            action = matchResult.action,
            sessionId = scene,
            frequencyControlType = matchResult.frequencyControlType,
            effectiveTimePeriod = (matchResult.effectiveTimePeriod ?: 0) * 60 * 1000,
            effectiveTimeValue = localRuleEntity.effectiveTimeValue
        )
    }

    /**
     * 根据匹配入口规则，调用具体匹配，命中第一条规则即返回
     *
     * @param enterConditionList 匹配入口规则列表
     * @param beginMatchTime 开始匹配时间
     * @param frequencyControlRulesEntity 频控规则
     * @param scene 场景名
     * @return FreMatchResultInfo
     */
    suspend fun doMatchRules(
        enterConditionList: List<EnterConditionJson>,
        beginMatchTime: Long,
        frequencyControlRulesEntity: FrequencyControlRulesEntity,
        scene: String
    ): FreMatchResultInfo {
        // Conditions are evaluated in list order and the loop stops at the first hit, so earlier
        // conditions take precedence. Later ones are never queried once one matches.
        var bestResult: FreMatchResultInfo? = null
        for (enterCondition in enterConditionList) {
            val calTimePeriodType = enterCondition.calTimePeriodType // 相对/绝对
            val action = enterCondition.action
            LogUtils4.debug("hos_manager_$TAG doMatchByPeriodType calTimePeriodType = $calTimePeriodType")
            // The type is matched by prefix, so any value that starts with "relative" or
            // "absolute" is accepted. A condition of any other type counts as a miss and the loop
            // moves on to the next one.
            val isMatchResult = when {
                // 相对时间处理
                calTimePeriodType?.startsWith("relative") == true -> {
                    matchByRelativeType(
                        frequencyControlRulesEntity,
                        beginMatchTime,
                        enterCondition,
                        scene
                    )
                }
                // 绝对时间处理
                calTimePeriodType?.startsWith("absolute") == true -> {
                    // 委托给统一的绝对时间处理函数
                    matchAbsoluteType(enterCondition, beginMatchTime, frequencyControlRulesEntity, scene)
                }
                else -> {
                    LogUtils4.info(
                        "hos_manager_$TAG startCountFreRules calTimePeriodType is not relative or absolute"
                    )
                    false
                }
            }
            if (isMatchResult) {
                // The exit period is kept as text so that "-1" can be recognised. A missing exit
                // condition defaults to "0", and an unparseable number later becomes 0L.
                val effectivePeriod = enterCondition.exitCondition?.effectiveTimePeriod ?: "0"
                val id = enterCondition.id
                // frequencyControlType is "1" only for the "-1" exit period, which is also the
                // case that makes the matchers count within the current session. Every other
                // period gives "2".
                val resultInfo = FreMatchResultInfo(
                    frequencyCtrlId = frequencyControlRulesEntity.frequencyCtrlId,
                    frequencyCtrlFlag = frequencyControlRulesEntity.frequencyCtrlFlag ?: "",
                    conditionId = id ?: "",
                    isFreMatchResult = true,
                    action = action ?: "",
                    frequencyControlType = if (effectivePeriod == "-1") "1" else "2",
                    effectiveTimePeriod = NumberUtils.toLongSafely(effectivePeriod) ?: 0L
                )
                bestResult = resultInfo
                break
            }
        }
        // When no condition matches, the result carries action "emptyData", a zero period and no
        // condition id.
        return bestResult ?: FreMatchResultInfo(
            frequencyCtrlId = frequencyControlRulesEntity.frequencyCtrlId,
            frequencyCtrlFlag = frequencyControlRulesEntity.frequencyCtrlFlag ?: "",
            isFreMatchResult = false,
            action = "emptyData",
            effectiveTimePeriod = 0L
        )
    }

    /**
     * 根据绝对时间返回的规则，处理逻辑
     *
     * @param enterCondition 匹配入口规则
     * @param beginMatchTime 开始匹配时间
     * @param frequencyControlRulesEntity 频控规则
     * @param scene 场景
     * @return true：命中频控；false：没有命中频控
     */
    suspend fun matchAbsoluteType(
        enterCondition: EnterConditionJson,
        beginMatchTime: Long,
        frequencyControlRulesEntity: FrequencyControlRulesEntity,
        scene: String?
    ): Boolean {
        // 计算 time（毫秒）与 crossDayStart（毫秒）
        val calTimePeriodMillis: Long = getRelativeDurationMillis(enterCondition)
        // If the condition type starts with "absolute", getRelativeDurationMillis returns -1. That
        // makes this flag false, so the cross-day clamps inside the loop do not apply.
        val isCurrentCrossDay: Boolean = enterCondition.calCrossDay == true && calTimePeriodMillis != -1L
        val calCrossDayStartTime: Long =
            calcCrossDayStartTime(isCurrentCrossDay, beginMatchTime, calTimePeriodMillis)

        // A bound whose text is absent stays 0. For a missing end, this makes the queried window
        // end at the epoch.
        var absStartTime = 0L
        var absEndTime = 0L

        // 公共函数：将 "HH:mm:ss" 转为毫秒偏移或 0L
        fun timeTextToMillis(timeText: String?): Long {
            if (timeText == null) return 0L
            return try {
                // A new formatter is created on each call because SimpleDateFormat is not
                // thread-safe.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse("1970-01-01 $timeText")
                date?.time ?: 0L
            } catch (e: ParseException) {
                LogUtils4.error("getLongTime ParseException")
                0L
            } catch (e: Exception) {
                LogUtils4.error("getLongTime Exception")
                0L
            }
        }

        // 计算东8区当天零点的时间戳
        fun toTodayCalendarMillis(time: Long): Long {
            // The zone is set before timeInMillis, so the fields cleared below are read as GMT+8
            // wall-clock fields. The result is the GMT+8 midnight of the day that contains the
            // given instant.
            val calendar = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("GMT+8")
                timeInMillis = time
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }
            return calendar.timeInMillis
        }

        // absStartTime
        if (enterCondition.absStartTime != null) {
            // Start bound = today's GMT+8 midnight plus the clock offset. For example, a match at
            // 15:00 GMT+8 with "08:30:00" gives 08:30 GMT+8 on that same day.
            absStartTime = toTodayCalendarMillis(beginMatchTime) + timeTextToMillis(enterCondition.absStartTime)
        } else {
            LogUtils4.info("hos_manager_$TAG matchAbsoluteType absStartTime is null or empty")
        }

        // absEndTime
        if (enterCondition.absEndTime != null) {
            absEndTime = toTodayCalendarMillis(beginMatchTime) + timeTextToMillis(enterCondition.absEndTime)
        } else {
            LogUtils4.info("hos_manager_$TAG matchAbsoluteType absEndTime is null or empty")
        }

        // day 用于统计周期，time 为 -1 表示按绝对时间范围，按一天统计
        val day = if (calTimePeriodMillis == -1L) 1L else calTimePeriodMillis / 1440
        LogUtils4.info(
            "hos_manager_$TAG matchAbsoluteType absStartTime $absStartTime absEndTime $absEndTime"
        )

        // Starts as an entity that carries only the rule id. Each count starts null and is filled
        // in by the accumulation below, with null treated as 0.
        val userBehaviorEntity = UserBehaviorEntity(
            frequencyCtrlId = frequencyControlRulesEntity.frequencyCtrlId
        )

        // 循环按天统计用户行为数据
        for (i in 0 until day) {
            // On the first pass (i = 0) the shift is zero, so today's window is queried as
            // computed.
            absStartTime -= MILLISECONDS_IN_DAY * i
            absEndTime -= MILLISECONDS_IN_DAY * i

            // With cross-day counting, both bounds are clamped to the cross-day start time.
            if (absStartTime < calCrossDayStartTime && isCurrentCrossDay) {
                absStartTime = calCrossDayStartTime
            }
            if (absEndTime > calCrossDayStartTime && isCurrentCrossDay) {
                absEndTime = calCrossDayStartTime
            }
            val effectiveValue: Long = frequencyControlRulesEntity.effectiveTimeValue
            // The end is pulled back to the rule's effectiveTimeValue when that value is non-zero
            // and earlier than the end.
            if (absEndTime > effectiveValue && effectiveValue != 0L) {
                absEndTime = effectiveValue
            }

            val exitCondition = enterCondition.exitCondition
            // The sum is restricted to the current session only when the exit period is "-1" and a
            // scene was given. Otherwise all behaviour for the rule in the window is summed.
            val userBehavior = if (exitCondition != null && exitCondition.effectiveTimePeriod == "-1") {
                if (scene.isNullOrEmpty().not()) {
                    LocalDataManager.behaviorDao.sumBehaviorInSession(frequencyControlRulesEntity.frequencyCtrlId, absStartTime, absEndTime, scene!!)
                } else {
                    LocalDataManager.behaviorDao.sumBehavior(frequencyControlRulesEntity.frequencyCtrlId, absStartTime, absEndTime)
                }
            } else {
                LocalDataManager.behaviorDao.sumBehavior(frequencyControlRulesEntity.frequencyCtrlId, absStartTime, absEndTime)
            }

            // 累加当天的用户行为数据
            if (userBehavior != null) {
                userBehaviorEntity.apply {
                    clickCnt = (clickCnt ?: 0) + (userBehavior.clickCnt ?: 0)
                    exposureCnt = (exposureCnt ?: 0) + (userBehavior.exposureCnt ?: 0)
                    userThresholdTime = (userThresholdTime ?: 0L) + (userBehavior.userThresholdTime ?: 0L)
                    removeCnt = (removeCnt ?: 0) + (userBehavior.removeCnt ?: 0)
                }
            }
        }

        return dispatchAction(enterCondition, userBehaviorEntity)
    }

    /**
     * 处理相对时间频控
     *
     * @param frequencyControlRulesEntity 频控规则
     * @param beginMatchTime 匹配时间
     * @param enterCondition 入口条件
     * @param scene 场景
     * @return true：命中频控；false：没有命中频控
     */
    suspend fun matchByRelativeType(
        frequencyControlRulesEntity: FrequencyControlRulesEntity,
        beginMatchTime: Long,
        enterCondition: EnterConditionJson,
        scene: String
    ): Boolean {
        // 计算相对时间统计起始时间时间点:当前时间 - 频控入口条件配置时间
        val calTimePeriodMillis: Long = getRelativeDurationMillis(enterCondition)
        // The cross-day flag is taken directly from the condition here. The absolute path also
        // requires a period other than -1.
        val isCurrentCrossDay: Boolean = enterCondition.calCrossDay == true
        val calCrossDayStartTime: Long =
            calcCrossDayStartTime(isCurrentCrossDay, beginMatchTime, calTimePeriodMillis)
        // 取当前时间与频控规则里面的结束时间的较小值
        val currentTime = if (beginMatchTime > frequencyControlRulesEntity.effectiveTimeValue
            && frequencyControlRulesEntity.effectiveTimeValue != 0L
        ) {
            frequencyControlRulesEntity.effectiveTimeValue
        } else {
            beginMatchTime
        }
        LogUtils4.debug("hos_manager_$TAG matchByRelativeType calCrossDayStartTime = $calCrossDayStartTime endTime = $currentTime")
        val userBehaviorEntity =
            if (enterCondition.exitCondition != null && (enterCondition.exitCondition?.effectiveTimePeriod == "-1")) {
                if (scene.isNullOrEmpty().not()) {
                    LocalDataManager.behaviorDao.sumBehaviorInSession(frequencyControlRulesEntity.frequencyCtrlId, calCrossDayStartTime, currentTime, scene)
                } else {
                    LocalDataManager.behaviorDao.sumBehavior(frequencyControlRulesEntity.frequencyCtrlId, calCrossDayStartTime, currentTime)
                }
            } else {
                LocalDataManager.behaviorDao.sumBehavior(frequencyControlRulesEntity.frequencyCtrlId, calCrossDayStartTime, currentTime)
            }
        // A null sum means no behaviour was found in the window. This path treats that as a miss
        // without consulting the action.
        if (userBehaviorEntity == null) {
            // 没有在频控规则设定的用户行为区间中
            LogUtils4.info("hos_manager_$TAG matchByRelativeType userBehaviorEntity is null")
            return false
        }
        return dispatchAction(enterCondition, userBehaviorEntity)
    }

    /**
     * 86,400,000 ms.
     */
    private const val MILLISECONDS_IN_DAY = 24 * 60 * 60 * 1000L

    /**
     * 获取统计时长（毫秒），绝对时间类型返回 -1
     */
    fun getRelativeDurationMillis(enterCondition: EnterConditionJson): Long {
        // calTimePeriod is read as a number of minutes. For example "1440" gives 86,400,000 ms.
        // Text that is missing or not a number gives 0, so the window collapses to the match time.
        val calTimePeriodText: String = enterCondition.calTimePeriod ?: ""
        // split always returns at least one element, even for empty text, so any type that starts
        // with "absolute" returns -1.
        if (enterCondition.calTimePeriodType?.startsWith("absolute") == true && calTimePeriodText.split("|").isNotEmpty()) {
            return -1L
        }
        val minutes = NumberUtils.toLongSafely(calTimePeriodText) ?: 0L
        return minutes * 60 * 1000
    }


    // 公共跨天统计，计算开始时间，单位为毫秒。
    fun calcCrossDayStartTime(
        isCurrentCrossDay: Boolean,
        beginMatchTime: Long,
        calTimePeriodMillis: Long
    ): Long {
        // With cross-day counting the window starts exactly calTimePeriodMillis before the match
        // time. Otherwise it starts at the GMT+8 midnight following that instant: a match at 10:00
        // on day D with a 24-hour period floors D-1 10:00 to D-1 00:00, then adds a day to give D
        // 00:00. A shorter period that crosses no midnight keeps its own start.
        val calCrossDayStartTime = if (isCurrentCrossDay) {
            beginMatchTime - calTimePeriodMillis
        } else {
            // The zone is set before the instant, so midnight is found on the GMT+8 calendar
            // whatever the device's default zone is.
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+8") // 获取东8区的Calendar实例
            calendar.timeInMillis = beginMatchTime - calTimePeriodMillis
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            val nextDayStart = calendar.timeInMillis + 24 * 60 * 60 * 1000
            if (nextDayStart > beginMatchTime) beginMatchTime - calTimePeriodMillis else nextDayStart
        }
        return calCrossDayStartTime
    }

    /**
     * 进行不同的频控条件时，进行不同的匹配操作
     *
     * @param enterCondition 频控条件
     * @param userBehaviorEntity 用户行为统计实体
     * @return true：命中频控；false：没有命中频控
     */
    fun dispatchAction(enterCondition: EnterConditionJson, userBehaviorEntity: UserBehaviorEntity): Boolean {

        WidgetUtils.logDebug("$TAG dispatchAction userBehavior $userBehaviorEntity")
        // A behaviour entity without a rule id never matches, whatever its counts.
        if (userBehaviorEntity.frequencyCtrlId.isNullOrBlank()) {
            return false
        }

        var isMatchResult = false
        // Each action checks one counter against the condition's threshold. A null threshold, or
        // an action that is not listed, leaves the result false.
        when (enterCondition.action) {
            "combine" -> { // 处理combineConditions
                val combineConditions = enterCondition.combineConditions
                if (!combineConditions.isNullOrEmpty()) {
                    for (item in combineConditions) {
                        LogUtils4.debug("hos_manager_$TAG combineCompare frequencyCtrlId = ${userBehaviorEntity.frequencyCtrlId} action = ${item.action} threshold = ${item.threshold}")
                        // Each sub-condition carries only an action and a threshold and is checked
                        // by a recursive call. All of them must hold, and the first failure
                        // returns false. A nested "combine" has no sub-list, so it always fails.
                        // An empty or missing list also gives false.
                        val subEnterCondition = EnterConditionJson(
                            action = item.action,
                            threshold = item.threshold
                        )
                        if (!dispatchAction(subEnterCondition, userBehaviorEntity)) {
                            return false
                        }
                    }
                    isMatchResult = true
                } else {
                    WidgetUtils.logDebug("$TAG dispatchAction, enterCondition.combineConditions.isNullOrEmpty")
                }
            }

            "click" -> {
                val threshold = enterCondition.threshold
                if (threshold != null) {
                    val clickCnt =
                        NumberUtils.toIntSafely(threshold) ?: 0//点击阈值
                    val userClickCnt = userBehaviorEntity.clickCnt ?: 0// 用户在规定时间内的点击次数
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("clickCompare frequencyCtrlId = ")
                        .append(userBehaviorEntity.frequencyCtrlId)
                        .append(" userClickCnt = ").append(userClickCnt)
                        .append(" clickCnt = ").append(clickCnt)
                    WidgetUtils.logInfo("$TAG " + stringBuilder.toString())
                    // The comparison is inclusive. For example, a threshold of "3" matches at 3
                    // clicks or more.
                    isMatchResult = userClickCnt >= clickCnt
                }
            }

            "exposure_cnt" -> {
                val threshold = enterCondition.threshold
                if (threshold != null) {
                    val exposureCnt =
                        NumberUtils.toIntSafely(threshold) ?: 0//曝光阈值
                    val userExposureCnt = userBehaviorEntity.exposureCnt ?: 0// 用户在规定时间内的曝光次数
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("exposureCntCompare frequencyCtrlId = ")
                        .append(userBehaviorEntity.frequencyCtrlId)
                        .append(" userExposureCnt = ").append(userExposureCnt)
                        .append(" exposureCnt = ").append(exposureCnt)
                    WidgetUtils.logInfo("$TAG " + stringBuilder.toString())
                    // Inclusive, as for clicks: exposures greater than or equal to the threshold
                    // count as a hit.
                    isMatchResult = userExposureCnt >= exposureCnt
                }
            }

            "accumulate_exposure_time" -> {
                val threshold = enterCondition.threshold
                if (threshold != null) {
                    // exposureTime 的单位为 秒
                    val thresholdTime = NumberUtils.toLongSafely(threshold) ?: 0
                    // The threshold is in seconds and the stored total is in milliseconds. For
                    // example "30" becomes 30,000 ms.
                    val exposureTime = thresholdTime * 1000 // 转换为毫秒，便于统一比较
                    val userExposureTime = userBehaviorEntity.userThresholdTime ?: 0 // 毫秒

                    val stringBuilder = StringBuilder()
                    stringBuilder.append("exposureTimeCompare frequencyCtrlId = ")
                        .append(userBehaviorEntity.frequencyCtrlId)
                        .append(" userThresholdTime = ").append(userExposureTime)
                        .append(" exposureTime = ").append(exposureTime)
                    WidgetUtils.logInfo("$TAG " + stringBuilder.toString())

                    // 比较，单位均为毫秒
                    isMatchResult = userExposureTime >= exposureTime
                }
            }

            "click_less" -> {
                val threshold = enterCondition.threshold
                if (threshold != null) {
                    val clickCnt =
                        NumberUtils.toIntSafely(threshold) ?: 0//点击阈值
                    val userClickCnt = userBehaviorEntity.clickCnt ?: 0// 用户在规定时间内的点击次数
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("clickLessCompare frequencyCtrlId = ")
                        .append(userBehaviorEntity.frequencyCtrlId)
                        .append(" " + " userClickCnt = ").append(userClickCnt)
                        .append(" clickCnt = ").append(clickCnt)
                    WidgetUtils.logInfo("$TAG " + stringBuilder.toString())
                    // This is the inverse test and it is strict: a threshold of "3" matches at 0
                    // to 2 clicks. A threshold of 0, including one that failed to parse, never
                    // matches.
                    isMatchResult = userClickCnt < clickCnt
                }
            }

            "remove" -> {
                val threshold = enterCondition.threshold
                if (threshold != null) {
                    val removeCnt =
                        NumberUtils.toIntSafely(threshold) ?: 0//展示未点击后删除阈值
                    val userRemoveCnt = userBehaviorEntity.removeCnt ?: 0// 用户在规定时间内的展示未点击后删除次数
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("removeCompare frequencyCtrlId = ")
                        .append(userBehaviorEntity.frequencyCtrlId)
                        .append(" userRemoveCnt = ").append(userRemoveCnt)
                        .append(" removeCnt = ").append(removeCnt)
                    WidgetUtils.logInfo("$TAG " + stringBuilder.toString())
                    // Removal counts above or equal to the threshold match, the same as clicks.
                    isMatchResult = userRemoveCnt >= removeCnt
                }
            }

            else -> {}
        }

        return isMatchResult
    }

}
