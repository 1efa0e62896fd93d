/*
 * Stores per-widget daily notify counts in a Room table and prunes rows for invalid providers at
 * most once a week. `setNotifyRecord` records the show id in memory, upserts the widget's count
 * row, and then calls `deleteNotifyRecordByProvideClass`. That cleanup runs under a mutex and
 * loads the last cleanup time from shared preferences on first use. If a week has passed, it
 * deletes every "host/class" key that `isWidgetAvailable` does not report as Valid. The DAO is
 * created lazily from a database instance shared through `RuleInfoDatabase.instance`.
 */
package unnamed

import androidx.room.Room
import com.hihonor.hosmananger.cardevent.data.database.RuleInfoDatabase
import com.hihonor.hosmananger.cardevent.data.database.WidgetCardShowEntity
import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 主要处理卡片展示的到期删除
 */
object RuleLocalCountManager {
    /**
     * This list is held in memory only and is never saved to the database here.
     */
    val notifiedProviderClasses = CopyOnWriteArrayList<String>()
    private val mutex = Mutex()
    /**
     * A value of -1 means the time has not yet been read from preferences; the stored default 0
     * means cleanup has never run.
     */
    private var lastRemoveTime = -1L

    // 获取数据库实例（延后初始化）
    private val daoLazy: Lazy<WidgetCardShowDao> = lazy { RuleDatabaseFactory() }

    suspend fun deleteNotifyRecordByProvideClass() {
        mutex.withLock {
            if (lastRemoveTime == -1L) {
                lastRemoveTime = SPUtils.getLong(
                    AppContext.context, "REFRESH_CONFIG_FILE",
                    "removeWidgetShowDataTimestamp",
                    0
                )
            }
            // 判断当前时间与上次清理时间的间隔是否大于一周，如果大于，则进行数据删除
            val now = System.currentTimeMillis()
            val interval = now - lastRemoveTime
            val oneWeekToMs = 7 * 24 * 60 * 60 * 1000L
            // Cleanup is skipped only when a positive timestamp lies 0 to 7 days in the past. For
            // example, 0 means delete; an interval of 3 days means skip; 8 days means delete; a
            // negative interval (a timestamp in the future) also means delete.
            val needDelete = !(lastRemoveTime > 0 && interval < oneWeekToMs && interval >= 0)
            LogUtils4.info("hos_manager_RuleLocalCountManager needDelete: $needDelete, lastRemoveTime: $lastRemoveTime, interval: $interval")
            if (!needDelete) return

            // 尝试删除数据
            try {
                val allKeys = this.getDao().getAllProviderNames()
                if (allKeys != null) {
                    val noReserveKeys = ArrayList<String>()
                    for (combineKey in allKeys.distinct()) {
                        // Keys have the form "host/class", as built in `setNotifyRecord`; a key
                        // without a slash passes a null class to the availability check.
                        val arr = combineKey.split("/")
                        val host = arr.getOrNull(0)
                        val cls = arr.getOrNull(1)
                        val filter = HonorCardUtils.isWidgetAvailable(
                            AppContext.context,
                            host,
                            cls,
                            null
                        )
                        if (HonorCardUtils.FilterType.Valid != filter) {
                            noReserveKeys.add(combineKey)
                        }
                    }
                    LogUtils4.info("hos_manager_RuleLocalCountManager deleteNotifyRecordByProvideClass $noReserveKeys")

                    // 遍历删除无效key
                    for (noReserveKey in noReserveKeys) {
                        this.getDao().deleteByProviderName(noReserveKey)
                    }
                }
            } catch (e: Exception) {
                LogUtils4.error("hos_manager_RuleLocalCountManager deleteNotifyRecordByProvideClass Exception $e")
            } finally {
                // Running in finally means the timestamp moves forward even when the query or a
                // delete throws, so the next attempt waits another week.
                lastRemoveTime = System.currentTimeMillis()
                SPUtils.save(
                    AppContext.context, "REFRESH_CONFIG_FILE",
                    "removeWidgetShowDataTimestamp",
                    lastRemoveTime
                )
            }
        }
    }

    suspend fun setNotifyRecord(inputInfo: InputInfo) {
        // 保存主动通知记录
        val widgetInfo = inputInfo.widgetInfo
        widgetInfo?.showId?.let {
            if (!notifiedProviderClasses.contains(it)) {
                notifiedProviderClasses.add(it)
            }
        }

        // 更新通知次数
        val widgetId = widgetInfo?.widgetId
        val hostAppPkg = widgetInfo?.widgetHostAppPkg
        val providerCls = widgetInfo?.widgetProviderClsName
        // All three fields are required, because the count row is keyed by widget id and its
        // provider key is built from host and class.
        if (widgetId.isNullOrEmpty() || hostAppPkg.isNullOrEmpty() || providerCls.isNullOrEmpty()) {
            LogUtils4.error("hos_manager_RuleLocalCountManager setNotifyRecord widget class info null")
            return
        }

        val realNotifyCurrentTime = System.currentTimeMillis()
        val count = this.getDao().getByWidgetId(widgetId)
        val entity = if (count != null) {
            // This gives the start of the current day in GMT+8; `recordTime` below gives its last
            // millisecond.
            val calTime = Calendar.getInstance()
            calTime.apply {
                timeZone = TimeZone.getTimeZone("GMT+8")
                timeInMillis = realNotifyCurrentTime
                set(Calendar.MILLISECOND, 0); set(Calendar.SECOND, 0); set(Calendar.MINUTE, 0); set(Calendar.HOUR_OF_DAY, 0)
            }

            val recordTime = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("GMT+8")
                timeInMillis = realNotifyCurrentTime
                set(Calendar.MILLISECOND, 999); set(Calendar.SECOND, 59); set(Calendar.MINUTE, 59); set(Calendar.HOUR_OF_DAY, 23)
            }
            val updateTime = count.lastNotifyTimestamp

            // The count resets when the stored time falls outside today in GMT+8. For example, a
            // last notify at 23:00 yesterday is before today's midnight, so the count becomes 1; a
            // stored time later than today's 23:59:59.999 also resets it.
            val isNeedCleanNotifyTimes = calTime.timeInMillis > updateTime || updateTime > recordTime.timeInMillis
            LogUtils4.info("hos_manager_RuleLocalCountManager updateTimes isNeedCleanNotifyTimes $isNeedCleanNotifyTimes  updateTime $updateTime")
            // 判断当前是否跨天，如果跨天，则重置通知次数
            count.currentNotifyTimes = if (isNeedCleanNotifyTimes) 1 else ++count.currentNotifyTimes // 计数+1
            count.lastNotifyTimestamp = realNotifyCurrentTime
            count
        } else {
            // A new row starts at count 1, and its provider key uses the "host/class" form that
            // cleanup later splits.
            WidgetCardShowEntity(widgetId, realNotifyCurrentTime, 1, "${hostAppPkg}/${providerCls}")
        }

        this.getDao().insert(entity) // upsert 若有则更新，无则插入

        // Cleanup is triggered after every record, but the weekly check inside usually returns at
        // once.
        deleteNotifyRecordByProvideClass()
    }

    /**
     * 用同步锁保证数据库实例只创建一次
     */
    private fun RuleDatabaseFactory(): WidgetCardShowDao {
        val context = AppContext.context
        // Double-checked locking on the class object makes concurrent callers reuse one built
        // database; destructive migration drops data on a schema change.
        val database = RuleInfoDatabase.instance ?: synchronized(RuleInfoDatabase::class.java) {
            RuleInfoDatabase.instance ?: Room
                .databaseBuilder(context, RuleInfoDatabase::class.java, "widget_card_rule.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { RuleInfoDatabase.instance = it }
        }
        return database.cardShowDao()
    }

    fun getDao(): WidgetCardShowDao {
        return this.daoLazy.value
    }
}
