/*
 * Coordinates express-card data: it reads bound phone numbers from dataSource and the express list
 * from repository, wraps them in a CardListState, and publishes that through cardLiveData.
 * Background work runs on ApplicationScope with Dispatchers.IO, while loadingState, cardState and
 * cardLiveData are written from a coroutine on the scope returned by
 * SystemUtils2.createDefaultScope(). loadingState and residentCardState gate refreshes: a
 * non-forced updateCardData is dropped while a load runs, and isBusy also reports a pending
 * resident-card update. cleanCache and clearDataAndExit both wipe the phone store, the local
 * express list and its in-memory copy. Callers get the single instance through InstanceProvider.
 */
package unnamed

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.RomUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.express.presentation.manager.ExpressListManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppContext as GlobalHolder

class ServiceControlManager private constructor() : DataServiceControl {

    /**
     * Both data holders are built with this manager passed in, so they exist as soon as the
     * instance does.
     */
    val dataSource = PhoneManager.getInstance(this)

    val repository = ExpressListManager.getInstance(this)

    override val cardLiveData = MutableLiveData<PagedData>()

    /**
     * Starting value is zero phones, an empty list, no change and no change type; only a finished
     * updateCardData replaces it.
     */
    var cardState: PagedData =
        CardListState(
            0,
            arrayListOf(), false, null
        )

    // 1 while the resident card is being updated
    val residentCardState = AtomicInteger()

    /**
     * Store errors are logged and swallowed, so the empty "allDataChange" state is still emitted
     * and loadingState returns to idle even if clearing fails.
     */
    override fun cleanCache() {
        LogUtils.e("log_express->cleanCache")
        ApplicationScope.launch(Dispatchers.IO) {
            try {
                // 存储层同样需要清理缓存
                dataSource?.deleteAll()
                repository?.clearLocalExpressList()

                repository?.let { it.repository.expressRepository.clearExpressFromMemory() }
            } catch (e: Exception) {
                LogUtils.e("log_express->cleanCache->e:%s", e.message)
            }

            SystemUtils2.createDefaultScope().launch {
                cardLiveData.value = CardListState(
                    0,
                    arrayListOf(), true, "allDataChange"
                )
                loadingState = 0
            }
        }
    }

    override fun updateCardData(
        force: Boolean,
        needToSendBroadcast: Boolean,
        callback: ResultCallback3<Boolean, Any>?,
    ) {
        // A non-forced call during a load returns here without invoking the callback.
        if (isLoading() && !force) {
            LogUtils.e("log_express->updateCardData isLoading cancel")
            return
        }
        var phoneResult: ExpressResult<List<String>>? = null
        var originalList: List<CardListBeanItem>? = null
        var expressResult: ExpressResult<List<CardListBeanItem>>? = null
        var hasChanged = false

        // Set before launching, so a second call arriving at once already sees the loading flag.
        loadingState = 1
        ApplicationScope.launch(Dispatchers.IO) {
            LogUtils.i("log_express->updateCardData..........?time")
            var result = cardState
            try {
                coroutineScope {
                    phoneResult = dataSource?.queryBindPhoneList()
                    // The in-memory list is read before updateExpressList runs, so it holds the
                    // previous contents for the comparison below.
                    originalList = repository?.let { it.getExpressFromMemory() }
                    expressResult = repository?.let { withContext(Dispatchers.IO) { it.repository.expressRepository.updateExpressList() } }
                    SPUtils.deleteAll(
                        GlobalHolder.getGlobalContext(),
                        "spResetExpressName"
                    )
                    LogUtils.i("log_express->updateCardData ${originalList != expressResult?.data}; needToSendBroadcast: $needToSendBroadcast")
                    // 只有表示需要跟新才更新
                    hasChanged = !(originalList == expressResult?.data
                            && !needToSendBroadcast)

                    result = CardListState(
                        phoneResult?.data?.size ?: 0,
                        expressResult?.data
                            ?: arrayListOf(),
                        hasChanged,
                        (computeChangeType(
                            this@ServiceControlManager,
                            originalList,
                            phoneResult?.data,
                            expressResult?.data,
                            needToSendBroadcast
                        ))
                    )
                }
            } catch (e: Exception) {
                LogUtils.e("log_express->updateCardData exception: $e")
                // Any exception yields a phone count of -1 and an empty list, flagged changed so
                // observers still refresh.
                result = CardListState(
                    -1,
                    emptyList(),
                    true, null
                )
            }
            SystemUtils2.createDefaultScope().launch {
                if (callback != null) {
                    // Success if either the phone query or the express update succeeded; a result
                    // that stayed null counts as failure.
                    val success = phoneResult?.isSuccess() == true || expressResult?.isSuccess() == true
                    callback.onCallbackResult(success, null)
                }
                // The loaded state, cardState and the LiveData are set together after the
                // callback, so all three agree.
                loadingState = 2
                cardState = result
                cardLiveData.value = result
            }
        }
    }

    override fun updateResidentCard(needToSendBroadcast: Boolean) {
        // Set synchronously before launching, so isBusy is true at once; nothing in this class
        // sets it back to 0.
        residentCardState.set(1)
        LogUtils.i("log_express->ServiceControlManager->updateResidentCard")
        ApplicationScope.launch(Dispatchers.IO) {
            ResidentCardUpdate(this@ServiceControlManager, needToSendBroadcast)
        }
    }

    override fun clearDataAndExit() {
        LogUtils.e("log_express->clearDataAndExit")
        // Same three clears as cleanCache, but with no try/catch, so an exception here stops the
        // setting write and the broadcast.
        ApplicationScope.launch(Dispatchers.IO) {
            // 删除每个点的数据
            dataSource?.deleteAll()
            repository?.clearLocalExpressList()

            repository?.let { it.repository.expressRepository.clearExpressFromMemory() }

            //退出快递的时候
            if ("product_servicecenter" == "product_servicecenter" && (RomUtils.isRom8() || DeviceUtils.isLowMagicVersion())) {
                LogUtils.i("log_express->clearDataAndExit ServiceCenter does not need to change state")
            } else {
                // Writes 0 to the global setting "express_has_bind" when the ROM check above is
                // false.
                Settings.Global.putInt(
                    GlobalHolder.getGlobalContext().contentResolver,
                    "express_has_bind",
                    0
                )
            }
            val context = GlobalHolder.getGlobalContext()
            // The notification broadcast is sent whichever branch ran.
            ExpressUtils
                .sendBroadcastToYoyo(
                    context,
                    null,
                    "ExpressNotification"
                )
        }
    }

    override fun isBusy(): Boolean {
        return isLoading() || residentCardState.get() == 1
    }

    override fun isLoading(): Boolean {
        return loadingState == 1
    }

    companion object {

        /**
         * Unchanged express list with phones differing from the local list, or a broadcast
         * requested, gives "bindPhoneChange"; changed list with identical phones gives
         * "expressDataChange"; anything else, such as both changed or nothing changed without a
         * broadcast, gives "allDataChange".
         */
        private suspend fun computeChangeType(
            manager: ServiceControlManager,
            originalList: List<CardListBeanItem>?,
            phoneList: List<String>?,
            expressList: List<CardListBeanItem>?,
            needToSendBroadcast: Boolean
        ): String {
            val localPhoneList = manager.dataSource.getLocalPhoneList()
            return when {
                originalList == expressList && (localPhoneList != phoneList || needToSendBroadcast) -> {
                    "bindPhoneChange"
                }

                originalList != expressList && localPhoneList == phoneList -> {
                    "expressDataChange"
                }

                else -> {
                    "allDataChange"
                }
            }
        }

        val provider = InstanceProvider()

        @Volatile
        private var instance: DataServiceControl? = null

    }

    class InstanceProvider {

        fun getInstance(): DataServiceControl {
            // Double-checked locking: the volatile field is read without the lock, then checked
            // again inside it before one ServiceControlManager is built.
            val target = instance ?: synchronized(this) {
                instance ?: ServiceControlManager().also { instance = it }
            }
            return target
        }
    }

    // 0: idle, 1: loading, 2: loaded
    var loadingState = 0
}
