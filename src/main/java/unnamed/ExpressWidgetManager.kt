/*
 * Keeps one shared WidgetExpressData snapshot and pushes it to the home-screen express widgets of
 * both sizes. Incoming PagedData goes through applyExpressData, which condenses it with
 * buildWidgetData and stores it. It then has updateBiggerWidgets and updateNormalWidgets look up
 * the installed widget ids and render them on the main thread, each size behind its own mutex.
 * clearWidgetData resets the snapshot and reports completion only after both sizes finish, while
 * updateCardData throttles refresh requests and starts a repository reload through a login-state
 * listener.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.provider.Settings
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.model.WidgetExpressData
import com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider
import com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider
import com.hihonor.express.presentation.widget.ExpressWidgetRemoteViewBuilder
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.RomUtils
import com.hihonor.servicecore.utils.SPUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExpressWidgetManager(@JvmField val expressRepository: DataServiceControl) {
    private val normalUpdateMutex = Mutex()
    private val biggerUpdateMutex = Mutex()

    /**
     * The starting phoneStatus of -1 is what refreshWidgets treats as no data yet;
     * applyExpressData or clearWidgetData replace this value.
     */
    var widgetExpressData = WidgetExpressData(-1, ArrayList(), 0,"", SyncState.NORMAL)
    var lastUpdateTime: Long = 0L
    var initialLoadPending: Boolean = true
    var listenerRegistered: Boolean = true
    /**
     * Created on first access; clearWidgetData removes this same instance from the repository's
     * cardLiveData when isExitApp is true.
     */
    val expressObserver: ExpressDataObserver by lazy { ExpressDataObserver(this, 0) }

    companion object {
        /**
         * Forwards the snapshot with empty tips.
         */
        fun applyExpressDataDefault(manager: ExpressWidgetManager, snapshot: PagedData) {
            manager.applyExpressData(snapshot, "")
        }

        private fun updateBiggerWidget(manager: ExpressWidgetManager, appWidgetIds: IntArray, callback: (() -> Unit)?) {
            LogUtils.i("log_express->updateBiggerWidget phoneStatus is :${manager.widgetExpressData.phoneStatus}, " +
                    "data size is :${manager.widgetExpressData.expressInfoList.size}")

            // One RemoteViews is built from the snapshot as it stands when the lock is held, and
            // it is reused for every id. The callback runs after all ids are updated, while the
            // caller still holds biggerUpdateMutex.
            val remoteView = ExpressWidgetRemoteViewBuilder.buildRemoteView(2, AppContext.globalContext, manager.widgetExpressData)
            LogUtils.d("log_express->updateBiggerWidget start ${appWidgetIds.size}")
            for (appWidgetId in appWidgetIds) {
                val widgetManager = AppWidgetManager.getInstance(AppContext.globalContext)
                widgetManager.updateAppWidget(appWidgetId, remoteView)
            }
            callback?.invoke()
            LogUtils.d("log_express->updateBiggerWidget end")
        }

        private fun updateNormalWidget(manager: ExpressWidgetManager, appWidgetIds: IntArray, callback: (() -> Unit)?) {
            LogUtils.i("log_express->updateNormalWidget phoneStatus is :${manager.widgetExpressData.phoneStatus}, data size is :${manager.widgetExpressData.expressInfoList.size}")

            // Same flow as updateBiggerWidget, but with the normal layout argument and under
            // normalUpdateMutex.
            val remoteView = ExpressWidgetRemoteViewBuilder.buildRemoteView(1, AppContext.globalContext, manager.widgetExpressData)
            LogUtils.d("log_express->updateNormalWidget start ${appWidgetIds.size}")
            for (appWidgetId in appWidgetIds) {
                val widgetManager = AppWidgetManager.getInstance(AppContext.globalContext)
                widgetManager.updateAppWidget(appWidgetId, remoteView)
            }
            callback?.invoke()
            LogUtils.d("log_express->updateNormalWidget end")
        }

        fun refreshWidgets(manager: ExpressWidgetManager) {
            // phoneStatus is -1 only in the initial snapshot, so nothing is drawn before the first
            // data arrives or a clear runs.
            if (manager.widgetExpressData.phoneStatus == -1) {
                return
            }
            manager.updateBiggerWidgets(null)
            manager.updateNormalWidgets(null)
        }
    }

    /**
     * 处理数据回调
     */
    fun applyExpressData(snapshot: PagedData, tips: String) {
        // A failure while building or pushing the snapshot is logged and swallowed. The settings
        // write below then uses whichever snapshot is stored, possibly the previous one.
        try {
            widgetExpressData = buildWidgetData(snapshot, tips)
            updateBiggerWidgets(null)
            updateNormalWidgets(null)
        } catch (e: Exception) {
            LogUtils.e("log_express->ExpressLiveData change error")
        }

        // the product name comparison is fixed at build time and always matches here
        if (!("product_servicecenter" == "product_servicecenter"
                    && (RomUtils.isRom8() || DeviceUtils.isLowMagicVersion()))
        ) {
            // Writes 1 when phoneStatus is positive and 0 otherwise; skipped on Rom8 or low magic
            // versions.
            Settings.Global.putInt(
                AppContext.globalContext.contentResolver,
                "express_has_bind", if (widgetExpressData.phoneStatus > 0) 1 else 0
            )
        } else {
            LogUtils.i("log_express->dealExpressData ServiceCenter does not need to change state")
        }
        // Only paged data that reports more sends the broadcast, and the broadcast carries the
        // snapshot's title.
        if (snapshot.hasMore()) {
            ExpressUtils.sendBroadcastToYoyo(
                AppContext.globalContext,
                snapshot.title,"ExpressNotification"
            )
        }
    }

    /**
     * Reduces the items to at most two widget entries. If at least two are unfinished, the first
     * two after sorting are shown; otherwise the zero or one unfinished item is followed by recent
     * finished ones. Example: 5 unfinished gives 2 entries and an unfinished count of 5. 1
     * unfinished plus 3 finished keeps only the first finished item, so there are 2 entries only
     * if that item is under 12 hours old.
     */
    fun buildWidgetData(snapshot: PagedData, tips : String): WidgetExpressData {
        val desc = "ExpressWidgetManager count is: ${snapshot.count} and size is: ${snapshot.items.size}"
        LogUtils.d("log_express->$desc")
        if (snapshot.items.isNotEmpty()) {
            //未完成列表,已签收列表
            val cloneItems = snapshot.items.toMutableList() as List<CardListBeanItem>
            Collections.sort(cloneItems, OperateTimeComparator.INSTANCE as Comparator<CardListBeanItem>)

            val unFinishList = ArrayList<CardListBeanItem>()
            for (item in cloneItems) {
                // Any state other than FINISH or CANCEL, including unknown ones, counts as
                // unfinished.
                if (item.state != "FINISH"
                    && item.state != "CANCEL"
                ) {
                    unFinishList.add(item)
                }
            }
            LogUtils.i("log_express->ExpressWidgetManager unFinish size is: ${unFinishList.size}")
            if (unFinishList.size > 1) {
                // The third argument is the full unfinished count, not the two entries shown.
                return WidgetExpressData(snapshot.count, unFinishList.take(2), unFinishList.size, tips, SyncState.NORMAL,)
            } else {
                val finishedItems = ArrayList<CardListBeanItem>()
                for (item in cloneItems) {
                    if (item.state == "FINISH" || item.state == "CANCEL") {
                        finishedItems.add(item)
                    }
                }

                // Fills the remaining slots: 2 when nothing is unfinished, 1 when one item is;
                // null when no item is finished.
                val finishList =
                    if (finishedItems.isNotEmpty()) finishedItems.take(2 - unFinishList.size) else null
                // keep only finished items whose UTC operate time lies within the last 12 hours
                val limitFinishList = finishList?.filter {
                    try {
                        val format: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        val time = format.parse(it.operateTime).time
                        System.currentTimeMillis() < time + 43200000
                    } catch (e: Exception) {
                        LogUtils.e("log_express->compareUtcTimeWithinHalfDay exception:$e")
                        false
                    }
                }

                val expressInfoList = ArrayList<CardListBeanItem>()
                if (unFinishList.isNotEmpty()) {
                    expressInfoList.addAll(unFinishList)
                }
                if (!limitFinishList.isNullOrEmpty()) {
                    expressInfoList.addAll(limitFinishList)
                }
                val desc = "splitFinishedExpress size is: ${expressInfoList.size}"
                LogUtils.d("log_express->$desc")
                return WidgetExpressData(snapshot.count, expressInfoList, unFinishList.size, tips, SyncState.NORMAL)
            }
        } else {
            // Empty input keeps the count and tips but has no entries and zero unfinished.
            return WidgetExpressData(snapshot.count, java.util.ArrayList(), 0,tips, SyncState.NORMAL)
        }
    }

    /**
     * With isExitApp, tips are reset to empty and card data stops being observed. Otherwise tips
     * come from AccountInfoProvider and the observer stays registered.
     */
    fun clearWidgetData(isExitApp: Boolean, callback: (() -> Unit)?) {
        LogUtils.e("log_express->clearWidgetData isExitApp :$isExitApp")
        if (isExitApp) {
            widgetExpressData = WidgetExpressData(0, ArrayList(), 0,"", SyncState.NORMAL)
            expressRepository.cardLiveData.removeObserver(expressObserver as androidx.lifecycle.Observer<PagedData>)
        } else {
            widgetExpressData = WidgetExpressData(0, java.util.ArrayList(), 0, AccountInfoProvider.getAccountNumber(4),
                SyncState.NORMAL
            )
        }
        // Each size's completion increments the counter, so callback fires once after both sizes
        // finish. This holds whether a size finished at once because it has no widgets or later on
        // the main thread.
        val updateCount = AtomicInteger(0)
        updateBiggerWidgets {
            if (updateCount.incrementAndGet() == 2) {
                callback?.invoke()
            }
        }
        updateNormalWidgets {
            if (updateCount.incrementAndGet() == 2) {
                callback?.invoke()
            }
        }
    }

    /**
     * 更新卡片数据
     */
    fun updateCardData() {
        LogUtils.i("log_express->updateCardData widgetExpressData.phoneStatus is " +
                "${widgetExpressData.phoneStatus}")
        //500ms刷新次数限制
        val currentTime = System.nanoTime() / 1000000
        var isRetrySign = true
        if (lastUpdateTime != 0L && currentTime - lastUpdateTime < 500L) {
            LogUtils.e("log_express->refresh Refuse because time limit")
            return
        }
        // Stamped before the sign check, so a call that exits unsigned still refuses further calls
        // for 500 ms.
        lastUpdateTime = currentTime
        if (!AndroidUtil.querySignStatus()) {
            return //未签署协议直接退出方法
        }
        // A non-blank id reloads with true, true and clears isRetrySign, so the else branch below
        // doesn't reload a second time. When logged out, only the first such callback per manager
        // does a resident-card update. Later ones reload with false, true if no id was given.
        val widgetSyncCallback: (String) -> Unit = { it ->
            if (it.isNotBlank()) {
                isRetrySign = false
                LogUtils.i("log_express->updateCardData is login and account id exist")
                expressRepository.updateCardData(true, true, null)
            }
            if (!AccountTypeManager.loggedIn
                && initialLoadPending) {
                initialLoadPending = false
                expressRepository.updateResidentCard(true)
            } else {
                if (isRetrySign) {
                    expressRepository.updateCardData(false, true, null)
                }
            }
        }
        val loginStateListener = ExpressUpdateCallback(widgetSyncCallback)
        if (AndroidUtil.isHiboardProduct()) {
            AccountTypeManager.addLoginStateListener(AccountInfoCallback(loginStateListener))
        } else {
            AccountTypeManager.addLoginStateListener(AccountInfoCallback(loginStateListener))
        }
        // Stored as wall-clock milliseconds, unlike the monotonic lastUpdateTime used for
        // throttling.
        SPUtils.save(AppContext.globalContext, "pref_express", "express_update_time",
            System.currentTimeMillis())
    }

    fun updateBiggerWidgets(callback: (() -> Unit)?) {
        val appWidgetManager = AppWidgetManager.getInstance(AppContext.globalContext)
        // Hiboard builds resolve the provider class directly; other products look up the component
        // registered under "bigger".
        val biggerWidget = if (AndroidUtil.isHiboardProduct()) {
            ComponentName(AppContext.globalContext, ExpressBiggerAppWidgetProvider::class.java)
        } else {
            ExpressTrackerHolder.widgetComponents.get("bigger")
        }
        val appWidgetIds = appWidgetManager.getAppWidgetIds(biggerWidget)

        // With no installed widgets the callback runs at once on the calling thread, so
        // clearWidgetData's counter still reaches 2.
        if (appWidgetIds.isEmpty()) {
            LogUtils.d("log_express->updateBiggerWidget appWidgetIds is empty")
            callback?.invoke()
            return
        }
        // Ids are read on the caller's thread but drawn on Main. The mutex keeps updates of this
        // size from overlapping.
        ApplicationScope.instance.launch(
            context = Dispatchers.Main) {
            biggerUpdateMutex.withLock {
                updateBiggerWidget(this@ExpressWidgetManager, appWidgetIds, callback)
            }
        }
    }

    /**
     * Mirrors updateBiggerWidgets for the "normal" component and normalUpdateMutex, including the
     * immediate callback when no widgets exist.
     */
    fun updateNormalWidgets(callback: (() -> Unit)?) {
        val appWidgetManager = AppWidgetManager.getInstance(AppContext.globalContext)
        val normalWidget = if (AndroidUtil.isHiboardProduct()) {
            ComponentName(AppContext.globalContext, ExpressNormalAppWidgetProvider::class.java)
        } else {
            ExpressTrackerHolder.widgetComponents.get("normal")
        }
        val appWidgetIds = appWidgetManager.getAppWidgetIds(normalWidget)

        if (appWidgetIds.isEmpty()) {
            LogUtils.d("log_express->updateNormalWidget appWidgetIds is empty")
            callback?.invoke()
            return
        }
        ApplicationScope.instance.launch(
            context = Dispatchers.Main) {
            normalUpdateMutex.withLock {
                updateNormalWidget(this@ExpressWidgetManager, appWidgetIds, callback)
            }
        }
    }
}
