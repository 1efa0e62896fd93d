/*
 * Keeps frequency-control rules, behavior rows and per-rule records in two lazily built Room
 * databases and prunes stale data before answering queries. Behavior data is aged by age and by
 * row count, with limits read from shared preferences. Rule and record queries first drop expired
 * entries, both from the database and from the in-memory list being examined, and only then match
 * ids. Records carry a report flag: updateReachFreControl sets it, and queryRepayInfo reads back
 * the rows that are not yet reported.
 */
package unnamed

import androidx.room.Room
import com.hihonor.hosmananger.frecontrol.data.FrequencyReportItem
import com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDatabase
import com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRulesDatabase
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity
import com.hihonor.servicecore.utils.SPUtils
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.ceil

internal object LocalDataManager {

    /**
     * Built once on first access and shared by rulesDao and behaviorDao; destructive migration
     * drops the stored data on a schema change instead of failing.
     */
    private val rulesDatabase by lazy {
        Room.databaseBuilder(
            AppContext.getContext(),
            FrequencyControlRulesDatabase::class.java, "frequencyControlRules.db"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * The record store is a separate database file; only its DAO is kept.
     */
    val recordDao: FrequencyControlRecordDao by lazy {
        Room.databaseBuilder(
            AppContext.getContext(),
            FrequencyControlRecordDatabase::class.java, "frequencyControlRecord.db"
        ).fallbackToDestructiveMigration().build().recordDao()
    }

    val rulesDao: BehaviorDao by lazy {
        rulesDatabase.rulesDao()
    }

    val behaviorDao: FrequencyBehaviorDao by lazy {
        rulesDatabase.behaviorDao()
    }

    /**
     * Age pass first, then count pass; a setting of 0 skips its pass, and the defaults are 15 days
     * and 2000 rows.
     */
    suspend fun checkBehaviorData() {
        val maxBehaviorCountSetting = SPUtils.getInt(
            AppContext.getContext(), "sp_resource_aging", "freBehaviorDataSize", 2000
        )
        val freDataAgingCycleSetting = SPUtils.getInt(
            AppContext.getContext(), "sp_resource_aging", "freDataAgingCycle", 15
        )
        // 老化
        if (freDataAgingCycleSetting != 0) {
            // 天数换算为毫秒
            val ageingTime = freDataAgingCycleSetting * 86400000L
            LogUtils4.debug("hos_manager_data ageing freDataAgingCycle $ageingTime")
            // With the default 15 days the cutoff is now minus 1,296,000,000 ms.
            behaviorDao.deleteBefore(System.currentTimeMillis() - ageingTime)
        }

        if (maxBehaviorCountSetting == 0) {
            return
        }
        // 获取当前行为数据总量
        val currentCount = behaviorDao.getAll()

        if (null == currentCount || currentCount.isEmpty()) { // 当前无数据,不处理
            return
        }
        // Trimming starts only once the table holds at least the limit, so with 2000 it runs at
        // 2000 rows, not 1999.
        if (currentCount.size < maxBehaviorCountSetting) { // 行为数: 当前维护的最大条目
            return
        }

        // shr 1 is integer halving, so 2000 and 2001 both give 1000; multiplying by 1.0 and ceil
        // leave that whole number unchanged.
        val removeSaveLowLine = ceil((maxBehaviorCountSetting shr 1) * 1.0).toInt()
        // 获取最老的removeSaveLowLine行,删除
        val earliestBehaviors = behaviorDao.getRecent(removeSaveLowLine)
        LogUtils4.info(
            "hos_manager_data ageing size : ${earliestBehaviors?.size} freBehaviorDataSize $maxBehaviorCountSetting"
        )

        // 删除
        if (earliestBehaviors == null || earliestBehaviors.isEmpty()) {
            return
        }
        // Exactly the rows returned by getRecent are deleted, so the DAO's ordering decides which
        // rows go.
        behaviorDao.deleteAll(earliestBehaviors)

        val earliestBehavior = earliestBehaviors[0]
        val maxSaveSize = currentCount.size
        try {
            val mapDC = mutableMapOf<String, String>()
            mapDC["first_insert_time"] = earliestBehavior.insertTime.toString()
            // The count sent is the size before deletion, not the size left afterwards.
            mapDC["count"] = maxSaveSize.toString()
            // Tracking errors are caught and logged, so they cannot fail the call after rows are
            // already deleted.
            HaTrackManager.INSTANCE.trackEvent(1, "882103020004", "", LinkedHashMap(mapDC))
        } catch (e: Exception) {
            LogUtils4.error(e)
        }
    }

    /**
     * Answers true, meaning do not report, when rules are null, when pruning throws, when no rule
     * matches or when the switch is "0"; only a matching rule with any other switch gives false.
     */
    suspend fun isNotReport(frequencyCtrlId: String): Boolean {
        LogUtils4.info("hos_manager_LocalDataManager-> isNotReport $frequencyCtrlId")
        // 查询所有规则
        val frequencyControlRulesEntityList = rulesDao.getAllRules() ?: return true
        try {
            // 控制数据老化
            checkRecord(frequencyControlRulesEntityList.iterator())
        } catch (e: NumberFormatException) {
            LogUtils4.error("hos_manager_LocalDataManager-> isNotReport, NumberFormatException")
            return true
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_LocalDataManager-> isNotReport, Exception=$e")
            return true
        }
        return try {
            // 过滤掉不上报的规则
            frequencyControlRulesEntityList.firstOrNull { it.frequencyCtrlId == frequencyCtrlId }?.let {
                LogUtils4.debug("hos_manager_LocalDataManager-> isNotReport reportSwitch = ${it.reportSwitch}")
                it.reportSwitch == "0"
            } ?: true
        } catch (e: NumberFormatException) {
            LogUtils4.error("hos_manager_LocalDataManager-> isNotReport, NumberFormatException")
            true
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_LocalDataManager-> isNotReport, Exception=$e")
            true
        }
    }

    /**
     * An effectiveTimeValue of 0 means no expiry; once now passes a nonzero value, the rule's
     * records and the rule are deleted, and iterator.remove changes the caller's list, so the
     * iterator must support removal.
     */
    suspend fun checkRecord(iterator: MutableIterator<FrequencyControlRulesEntity>) {
        while (iterator.hasNext()) {
            val rulesEntity = iterator.next()
            val isInEffectiveTime = System.currentTimeMillis() > rulesEntity.effectiveTimeValue &&
                    rulesEntity.effectiveTimeValue != 0L
            // 已过有效期 删除缓存在数据库的规则
            if (isInEffectiveTime) {
                // 删除规则对应的记录数据
                recordDao.deleteData(rulesEntity.frequencyCtrlId)
                // 删除规则
                rulesDao.deleteData(rulesEntity.frequencyCtrlId)
                iterator.remove()
            }
        }
    }

    suspend fun queryReachFreControl(
        frequencyCtrlIdList: List<String>
    ): List<FrequencyControlRecordEntity?> {
        // The result keeps one slot per requested id in request order, with null where no record
        // exists; ids ["a","b"] with only a record for "b" give [null, record b].
        LogUtils4.info("hos_manager_LocalDataManager-> queryReachFreControl$frequencyCtrlIdList")
        val frequencyControlRecordEntity = mutableListOf<FrequencyControlRecordEntity?>()
        if (frequencyCtrlIdList.isEmpty()) {
            LogUtils4.info("hos_manager_LocalDataManager-> queryReachFreControl frequencyCtrlIdList isEmpty")
            return frequencyControlRecordEntity
        }
        val frequencyControlRecordEntityList = recordDao.getAllRecords()
        LogUtils4.info(
            "hos_manager_frequencyControlRecordEntityList is null? ${frequencyControlRecordEntityList == null ||
                    frequencyControlRecordEntityList.isEmpty()}"
        )
        // With no stored records every slot is null, so the result still matches the request
        // length.
        if (frequencyControlRecordEntityList == null || frequencyControlRecordEntityList.isEmpty()) {
            frequencyCtrlIdList.forEach { _ ->
                frequencyControlRecordEntity.add(null)
            }
            return frequencyControlRecordEntity
        }
        // Expired records are pruned first and so come back as null.
        removeOutEffectiveTimeData(frequencyControlRecordEntityList)
        frequencyCtrlIdList.forEach { frequencyCtrlId ->
            val entity = frequencyControlRecordEntityList.firstOrNull {
                it.frequencyCtrlId == frequencyCtrlId
            }
            frequencyControlRecordEntity.add(entity)
        }
        return frequencyControlRecordEntity
    }

    /**
     * Every item's record gets the same success flag; an empty list changes nothing.
     */
    suspend fun updateReachFreControl(param: List<FrequencyReportItem>, isSuccess: Boolean) {
        LogUtils4.info("hos_manager_LocalDataManager-> updateReachFreControl$param,$isSuccess")
        if (param.isEmpty()) {
            LogUtils4.info("hos_manager_LocalDataManager-> updateReachFreControl param list isEmpty")
            return
        }
        param.forEach { item ->
            recordDao.updateReportResult(item.freqCtrlId, isSuccess)
        }
    }

    /**
     * Always returns a new list, which is empty when the DAO returns null or nothing.
     */
    suspend fun queryRepayInfo(): List<FrequencyControlRecordEntity> {
        LogUtils4.info("hos_manager_LocalDataManager-> queryRepayInfo")
        val frequencyControlRecordEntity = mutableListOf<FrequencyControlRecordEntity>()
        val frequencyControlRecordEntityList = recordDao.getUnreportedRecords()

        if (null == frequencyControlRecordEntityList) {
            return frequencyControlRecordEntity
        }

        if (frequencyControlRecordEntityList.isEmpty()) {
            LogUtils4.debug(
                "hos_manager_LocalDataManager-> queryRepayInfo " +
                        "frequencyControlRecordEntityList is empty"
            )
            return frequencyControlRecordEntity
        }

        val iter = frequencyControlRecordEntityList.iterator()
        while (iter.hasNext()) {
            val recordEntity = iter.next()
            frequencyControlRecordEntity.add(recordEntity)
        }

        return frequencyControlRecordEntity
    }

    // 删除已过有效期或已过有效时段的记录
    suspend fun removeOutEffectiveTimeData(
        list: MutableList<FrequencyControlRecordEntity>
    ) { // 按超期处理.有效时间只针对的0点时的时间,非绝对时间+23:59:59
        // Each record is checked against two deadlines: the absolute effectiveTimeValue, which
        // removes the record and its rule, and the period from insertion, which removes only the
        // record.
        val timeStamp = System.currentTimeMillis()
        val it = list.iterator()
        while (it.hasNext()) {
            val item = it.next()
            val isInEffectiveTime = timeStamp > item.effectiveTimeValue &&
                    item.effectiveTimeValue != 0L
            // 计算失效节点
            val validEndTime = item.insertTime.plus(item.effectiveTimePeriod)
            // The period end is cut back to midnight of its own day in GMT+8; a record inserted at
            // 10:00 with a one-day period expires at 00:00 the next day, not at 10:00.
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+8")
            calendar.timeInMillis = validEndTime
            calendar[Calendar.MILLISECOND] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            val isInEffectiveTimePeriod = timeStamp >= calendar.timeInMillis
            LogUtils4.info(
                "hos_manager_LocalDataManager-> isInEffectiveTime=$isInEffectiveTime" +
                        " isInEffectiveTimePeriod=$isInEffectiveTimePeriod"
            )
            // The absolute deadline is checked first, so when both apply the rule is deleted too.
            if (isInEffectiveTime) {
                // 删除规则对应的记录数据
                recordDao.deleteData(item.frequencyCtrlId)
                // 删除规则
                rulesDao.deleteData(item.frequencyCtrlId)
                // Removing from the passed list keeps the caller's later id matching from seeing
                // deleted records.
                it.remove()
            } else if (isInEffectiveTimePeriod) {
                // 删除记录数据
                recordDao.deleteData(item.frequencyCtrlId)
                it.remove()
            }
        }
    }
}
