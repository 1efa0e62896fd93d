/*
 * Singleton manager that connects express-card actions to local storage and the remote service
 * through ExpressListCase, and refreshes the resident card after writes. Track and untrack run on
 * IO in ApplicationScope and call the remote service only when a tracking number is present. They
 * then write or delete the local row and post the Boolean result through a scope from
 * createDefaultScope. Lookups by tracking number mark each remote item against local storage.
 * replaceExpressDataAndUpdate fetches remote data, sends a tracking event, and then either
 * rewrites the stored entry or inserts every remote item.
 */
package com.hihonor.express.presentation.manager

import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.ExpressTickRequest
import com.hihonor.express.data.network.model.toEntity
import com.hihonor.express.data.network.service.ExpressListRepositoryImpl
import com.hihonor.express.data.network.service.ExpressRetrofitService
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.SystemUtils2 as Assertions
import unnamed.ExpressListCase
import unnamed.ApplicationScope
import unnamed.ExpressUtils
import unnamed.ExpressTrackerHolder
import unnamed.DataServiceControl
import unnamed.ExpressRepository
import unnamed.ResultCallback3

/*
*发件的跟踪和删除接口调用
* */
class ExpressListManager(private val dataServiceControl: DataServiceControl) :
    ExpressRepository {

    /**
     * Reads go through repository.expressRepository, while inserts and single deletes go through
     * the ExpressListCase methods themselves.
     */
    val repository = ExpressListCase(
        ExpressListRepositoryImpl.getInstance(
            ExpressRetrofitService::class.java
        )
    )
    /**
     * This map is reused across calls to replaceExpressDataAndUpdate and never cleared, so each
     * key holds the last value written to it.
     */
    private var trackEventParams = LinkedHashMap<String, String>()

    companion object {
        @Volatile
        private var instance: ExpressListManager? = null
        // Double-checked locking on the volatile field creates one instance. Later calls return it
        // and ignore their dataServiceControl argument.
        fun getInstance(dataServiceControl: DataServiceControl): ExpressListManager {
            return instance ?: synchronized(this) {
                instance ?: ExpressListManager(dataServiceControl).also {
                    instance = it
                }
            }
        }
    }

    /**
     * The result is copied into a List so callers get a List rather than the repository's
     * collection type.
     */
    override suspend fun queryListByTime(): List<CardListBeanItem> {
        return repository.expressRepository.queryLocalExpressListByTime().toList()
    }

    /**
     * A null item builds a request with a null tracking number, which fails the guard below. The
     * callback then gets false and no remote call is made.
     */
    override fun deleteExpressCardItem(item: CardListBeanItem?, callback: ResultCallback3<Void?, Boolean>) {
        ApplicationScope.launch(Dispatchers.IO) {
            try {
                    val expressTickRequest = ExpressTickRequest(
                        item?.trackingNo,
                        item?.vendor,
                        item?.cpCode,
                        item?.orderInfo2Str()
                    )

                    // The remote untrack is attempted only for a non-empty tracking number;
                    // otherwise the result is false.
                    val success = if (AndroidUtil.isNotNullOrEmpty(expressTickRequest.trackingNo)) {
                        repository.expressRepository.remoteUnbindTickExpressByTrackingNo(
                            expressTickRequest
                        )
                    } else {
                        false
                    }

                    // The local row is removed and the resident card refreshed only after the
                    // remote untrack succeeds, so a failed call leaves local state unchanged.
                    if (success) {
                        item?.trackingNo?.let {
                            repository.deleteSingleExpress(it)
                        }
                        dataServiceControl.updateResidentCard(true)
                    }

                    // The result is posted through a new scope from createDefaultScope rather than
                    // from the IO coroutine.
                    Assertions.createDefaultScope().launch {
                        callback.onCallbackResult(null, success)
                    }
            } catch (e: Exception) {
                Assertions.createDefaultScope().launch {
                    callback.onCallbackResult(null, false)
                }
                LogUtils.e("log_express->deleteExpressCardItem exception: $e")
            }
        }
    }

    /**
     * The same request-building and guard as deleteExpressCardItem apply, but a successful remote
     * track stores the item locally instead of deleting it.
     */
    override fun toTickRemoteCardAndUpdate(item: CardListBeanItem?, callback: ResultCallback3<Void?, Boolean>) {
        ApplicationScope.launch(Dispatchers.IO) {
            try {
                    val expressTickRequest = ExpressTickRequest(
                        item?.trackingNo,
                        item?.vendor,
                        item?.cpCode,
                        item?.orderInfo2Str()
                    )

                    val success = if (AndroidUtil.isNotNullOrEmpty(expressTickRequest.trackingNo)) {
                        repository.expressRepository.remoteTickExpressByTrackingNo(
                            expressTickRequest
                        )
                    } else {
                        false
                    }

                    if (success && item != null) {
                        // The item goes through JSON and saveExpressFromJson, so it is stored with
                        // the same fields as a synced card.
                        val itemStr = item.toJson()

                        item.trackingNo?.let {
                            saveExpressFromJson(itemStr)
                        }
                    }


                    Assertions.createDefaultScope().launch {
                        callback.onCallbackResult(null, success)
                    }
            } catch (e: Exception) {
                LogUtils.e("log_express->toTickRemoteCardAndUpdate exception: $e")
                Assertions.createDefaultScope().launch {
                    callback.onCallbackResult(null, false)
                }
            }
        }
    }

    /**
     * Returns null when the remote data is null. Otherwise it keeps only items passing isValidData
     * and flags each one by looking up its tracking number locally.
     */
    override suspend fun queryExpressListByTrackingNo(
        ticket: String,
        cpCode: String?,
        phoneLast4Digit: String?
    ) = repository.expressRepository.remoteExpressListByTrackingNo(
        ticket,
        cpCode,
        phoneLast4Digit
    ).let {
        (it.data as List<CardListBeanItem>?)?.filter { item ->
            item.isValidData()
        }?.onEach { cardItem ->
            cardItem.run {
                repository.expressRepository.querySingleExpress(
                    this.trackingNo ?: ""
                ).let {
                    // For example, an item already stored locally gets canTrack false and
                    // canShowMenu true. An unstored item gets canTrack true unless its status type
                    // equals 768.
                    canTrack = (it == null) &&
                            (ExpressUtils.instance.getStatusType(state)
                                    != 768)
                    canShowMenu = (it != null)
                }
            }
        }
    }

    /**
     * Exceptions from the local delete propagate to the caller.
     */
    @Throws(Exception::class)
    suspend fun clearLocalExpressList() {
        repository.expressRepository.deleteLocalExpressList()
    }

    /**
     * Returns "-1" without any remote call when offline. Otherwise it returns the remote result
     * code, or "" when the code is null.
     */
    suspend fun replaceExpressDataAndUpdate(trackingNo: String): String {
        val context = AppContext.globalContext
        if (!NetworkUtils.isNetworkConnected(context)) {
            LogUtils.i("log_express->network is Unavailable")
            return "-1"
        }
        val expressResult = remoteExpressListByTrackingNo(
            trackingNo,
            null,
            null
        )
        val resultData = expressResult.data as List<CardListBeanItem>?
        val entity = querySingleExpress(trackingNo)
        // Only the first remote item feeds the tracking event and the replacement of an existing
        // entry.
        val express = resultData?.getOrNull(0)
        express?.run {
            // Array positions match the when branches below. For example, isSendExpress null or
            // false gives "0" for express_direction, and a null state is stored as "".
            arrayOf(
                isSendExpress.let {
                    if (it == true) {
                        "1"
                    } else {
                        "0"
                    }
                },
                state,
                cabinetName,
                cpName,
                vendorName
            ).forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        trackEventParams["express_direction"] = s ?: ""
                    }

                    1 -> {
                        trackEventParams["express_status"] = s ?: ""
                    }

                    2 -> {
                        trackEventParams["fetch_express_info_source"] = s ?: ""
                    }

                    3 -> {
                        trackEventParams["express_info_source"] = s ?: ""
                    }

                    4 -> {
                        trackEventParams["express_operator"] = s ?: ""
                    }

                    else -> {}
                }
            }

            // The event is sent only when a first remote item exists and trackerManager is
            // non-null.
            ExpressTrackerHolder.trackerManager?.trackEvent(
                0,
                "880601111",
                trackEventParams
            )
        }

        // When a local entry exists, it is rebuilt from the first remote item and keeps the stored
        // position. If the remote list is empty, nothing is written, but the resident card is
        // still refreshed.
        if (entity != null) {
            express?.let {
                val expressEntity = ExpressEntity(
                    trackingNo, it.state,
                    EncryptionUtils.encrypt(
                        "ALIAS_ACCOUNT", it.phoneNo.toString()
                    ), false, true,
                    NumberUtils.run { it.operateTime.toLongSafely() }, ExpressUtils.instance.encryptItem(it)
                ).also { expressEntity ->
                    expressEntity.position = entity.position
                }
                LogUtils.i("log_express->replaceExpressData:%s", expressEntity)
                repository.insertSingleExpress(expressEntity)
            }
            dataServiceControl.updateResidentCard(true)
            return expressResult.code ?: ""
        }

        // With no local entry and no remote data, only the resident card is refreshed.
        if (resultData == null) {
            dataServiceControl.updateResidentCard(true)
            return expressResult.code ?: ""
        }
        // With no local entry, every remote item is inserted, not just the first.
        resultData.forEach { item ->
            item.toEntity().also { expressEntity ->
                LogUtils.i("log_express->replaceExpressData insert:%s", expressEntity)
                repository.insertSingleExpress(expressEntity)
            }
        }

        dataServiceControl.updateResidentCard(true)
        return expressResult.code ?: ""
    }

    /**
     * If parsing yields null, an empty CardListBeanItem is used. The phone number is encrypted
     * under "ALIAS_ACCOUNT", and operateTime is converted with toLongSafely before insert. The
     * resident card is refreshed afterwards.
     */
    suspend fun saveExpressFromJson(json: String) {
        val syncCard =
            MoshiUtils.fromJson(json, CardListBeanItem::class.java) ?: CardListBeanItem()
        val expressEntity = ExpressEntity(
            syncCard.trackingNo, syncCard.state,
            EncryptionUtils.encrypt("ALIAS_ACCOUNT", syncCard.phoneNo.toString()), true, true,
            NumberUtils.run { syncCard.operateTime.toLongSafely() }, ExpressUtils.instance.encryptItem(syncCard)
        )
        repository.insertSingleExpress(expressEntity)
        dataServiceControl.updateResidentCard(true)
    }

    /**
     * Fetches the remote send list stored under the "EXPRESS_RULE_CODE" key.
     */
    override suspend fun queryRuleCode() = repository.queryRemoteExpressSendList(
        "EXPRESS_RULE_CODE"
    )

    override suspend fun remoteExpressListByTrackingNo(
        ticket: String,
        cpCode: String?,
        phoneLast4Digit: String?
    ) =
        repository.expressRepository.remoteExpressListByTrackingNo(
            ticket,
            cpCode,
            phoneLast4Digit
    )

    override suspend fun querySingleExpress(trackingNo: String) =
        repository.expressRepository.querySingleExpress(trackingNo)

    /**
     * Reads the repository's in-memory list without a suspend call.
     */
    override fun getExpressFromMemory(): List<CardListBeanItem> =
        repository.expressRepository.getExpressFromMemory()

    /**
     * A null remote result becomes an empty ArrayList.
     */
    override suspend fun queryRemoteBannerListByCode(code: String) =
        repository.queryRemoteBannerListByCode(code) ?: ArrayList()
}
