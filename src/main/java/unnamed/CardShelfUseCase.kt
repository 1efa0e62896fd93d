/*
 * Turns card shelf repository calls into sealed result objects, so callers branch on success or
 * error types instead of catching exceptions. Each remote call tries the server first and, in some
 * cases, falls back to the repository's local copy. remoteCardShelfData also starts a detached IO
 * coroutine that reports every returned card to TrackManagerImpl. The only state held is the
 * repository, so calls need no set order.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The use case keeps no cache of its own; every result comes straight from dataSource.
 */
class CardShelfUseCase(val dataSource: CardShelfRepository) {
    // 远程获取数据
    suspend fun remoteCardShelfData(
        portId: Int,
        lang: String?,
        deviceCapsList: List<ServiceNewCategory>?,
        requestId: String,
        maxSeqMap: MutableMap<String, Int>
    ): CardShelfResult =
        try {
            LogUtils.d("remoteCardShelfData runs")
            // The response may be null; a null or empty category list goes to the portId branches
            // below.
            val response = dataSource.remoteCardShelfData(portId, lang, deviceCapsList, requestId)
            val dataList: MutableList<CardShelfServiceCategory>? = response?.categoryList
            if (!dataList.isNullOrEmpty()) {
                // A new scope not tied to the caller, so reporting never delays the returned
                // result and is not cancelled with the caller. Failures inside it do not reach the
                // catch below.
                CoroutineScope(Dispatchers.IO).launch {
                    // 上报所有卡片ID
                    val cardInfoList: MutableList<String> = mutableListOf()
                    // Example: cardId "A", categoryCode "c1", maxSeqMap["c1"] = 3, seq 0 and
                    // cardInfo "x" give "A_c1|3_0|x". A missing id or map entry is appended as
                    // "null".
                    response?.categoryList?.takeIf { it.isNotEmpty() }?.forEach { category ->
                        category.serviceList?.forEachIndexed { seq, card ->
                            val cardInfoBuffer = StringBuffer()
                            cardInfoBuffer.append(card.card?.cardId)
                            cardInfoBuffer.append("_")
                            cardInfoBuffer.append(category.categoryCode)
                            cardInfoBuffer.append("|")
                            // maxSeqMap is read when the coroutine runs, not at call time, so
                            // later changes by the caller can show up here.
                            cardInfoBuffer.append(maxSeqMap[category.categoryCode])
                            cardInfoBuffer.append("_")
                            cardInfoBuffer.append(seq)
                            cardInfoBuffer.append("|")
                            card.cardInfo?.takeIf { it.isNotEmpty() }?.let { cardInfoBuffer.append(it) }
                            LogUtils.d("cardInfoBuffer = $cardInfoBuffer")
                            cardInfoList.add(cardInfoBuffer.toString())
                        }
                    }
                    // Holds every value in the map in its iteration order, including categories
                    // absent from this response.
                    val cardShelfMaxSeq = maxSeqMap.values.toMutableList()
                    val eventMap = LinkedHashMap<String, String>()
                    eventMap["request_id"] = requestId
                    eventMap["card_list"] = cardInfoList.toString()
                    eventMap["shelf_seqs"] = cardShelfMaxSeq.toString()
                    LogUtils.d("trackerReceiveRemoteData eventMap = $eventMap")
                    TrackManagerImpl.instance.trackEvent(0, "880601147", eventMap)
                }
                CardShelfResult.CardShelfSuccess(list = dataList)
            } else if (portId != 1) {
                CardShelfResult.CardShelfError(Throwable("Empty data"))
            } else {
                localCardShelf()
            }
        } catch (e: Throwable) {
            CardShelfResult.CardShelfError(e)
        }

    // 远程获取更多卡片数据
    suspend fun remoteCardShelfMoreAsync(
        cardCode: String,
        requestId: String
    ): CardShelfResult =
        try {
            LogUtils.d("remoteCardShelfMoreAsync runs")
            val response = dataSource.remoteCardShelfMoreAsync(cardCode, requestId)
            val resultCode = response.status
            LogUtils.d("remoteCardShelfMoreAsync resultCode = $resultCode")
            // Any status other than "SUCCESS", or a success with no services, falls back to the
            // local list for the same cardCode.
            if ("SUCCESS" == resultCode) {
                val dataList = response.serviceList
                if (!dataList.isNullOrEmpty()) {
                    CardShelfResult.CardShelfMoreListSuccess(data = dataList)
                } else {
                    localCardShelfMoreList(cardCode)
                }
            } else {
                localCardShelfMoreList(cardCode)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; every other failure
            // uses the local list.
            if (e is CancellationException) throw e
            localCardShelfMoreList(cardCode)
        }

    suspend fun localCardShelfList(): CardShelfListResult {
        return try {
            val response = dataSource.localCardShelf()
            if (!response.isNullOrEmpty()) {
                // isDb = true tells callers to read dbList; list and batchSize are null in this
                // case.
                CardShelfListResult.CardShelfListSuccess(list = null, batchSize = null, dbList = response, isDb = true)
            } else {
                CardShelfListResult.CardShelfListError(Throwable("Empty data"))
            }
        } catch (e: Throwable) {
            CardShelfListResult.CardShelfListError(e)
        }
    }

    /**
     * Same empty-or-failure handling as localCardShelfList, but wrapped as CardShelfResult with
     * isCache left false.
     */
    suspend fun localCardShelf(): CardShelfResult =
        try {
            val response = dataSource.localCardShelf()
            if (!response.isNullOrEmpty()) {
                CardShelfResult.CardShelfSuccess(list = response)
            } else {
                CardShelfResult.CardShelfError(Throwable("Empty data"))
            }
        } catch (e: Throwable) {
            CardShelfResult.CardShelfError(e)
        }

    suspend fun localCardShelfMoreList(cardCode: String): CardShelfResult =
        try {
            val response = dataSource.localCardShelfMoreList(cardCode)
            LogUtils.d("localCardShelfMoreList")
            if (!response.isNullOrEmpty()) {
                CardShelfResult.CardShelfMoreListSuccess(data = response)
            } else {
                CardShelfResult.CardShelfError(Throwable("EMPTY DATA"))
            }
        } catch (e: Throwable) {
            // The original exception is dropped, so callers only ever see "SERVER ERROR" here.
            CardShelfResult.CardShelfError(Throwable("SERVER ERROR"))
        }

    /**
     * The shelf's category list from the server, or null when the request fails.
     */
    suspend fun getCategoryInfoList(recommendSwitchState: String): List<ServiceNewCategory>? =
        dataSource.remoteCategoryListAsync(recommendSwitchState)?.categoryList

    // 远程获取分类数据
    suspend fun remoteCategoryListAsync(
        defaultCategory: String
    ): CardShelfListResult {
        return try {
            // The 15 second limit covers both the remote call and the local fallback. On expiry,
            // the timeout exception is caught below and returned as CardShelfListError.
            withTimeout(15000L) { // 设置15秒超时
                LogUtils.d("remoteCardShelfAsync runs")
                val pe = dataSource.remoteCategoryListAsync(defaultCategory)
                // 远程获取成功，直接返回
                if (!pe?.categoryList.isNullOrEmpty()) {
                    // Success needs a non-empty category list; batchSize may still be null.
                    CardShelfListResult.CardShelfListSuccess(
                        list = pe?.categoryList,
                        batchSize = pe?.batchSize,
                        isDb = false
                    )
                } else {
                    // 远程失败，获取本地缓存数据
                    localCardShelfList()
                }
            }
        } catch (e: Throwable) {
            // 远程超时或失败，返回错误
            CardShelfListResult.CardShelfListError(e)
        }
    }

    /**
     * Result of the shelf and more-list calls. Callers tell full-shelf data from more-list data by
     * subtype.
     */
    sealed class CardShelfResult {
        data class CardShelfSuccess(
            val list: List<CardShelfServiceCategory>?,
            val isCache: Boolean = false
        ) : CardShelfResult() {
            override fun toString() = "Success(list=$list, isCache=$isCache)"
        }

        /**
         * data is never empty when built in this file, since empty lists become CardShelfError.
         */
        data class CardShelfMoreListSuccess(
            val data: List<ServiceModel>,
            val isCache: Boolean = false
        ) : CardShelfResult()

        data class CardShelfError(val error: Throwable) : CardShelfResult() {
            override fun toString() = "Error(error=$error)"
        }
    }

    sealed class CardShelfListResult {
        /**
         * Holds either server categories (isDb false) or local shelf data in dbList (isDb true).
         * isCache is never set true here.
         */
        data class CardShelfListSuccess(
            val list: List<ServiceNewCategory>?,
            val batchSize: Int?,
            val isCache: Boolean = false,
            val dbList: List<CardShelfServiceCategory>? = null,
            val isDb: Boolean
        ) : CardShelfListResult() {
            override fun toString() =
                "Success(list=$list, batchSize=$batchSize, isCache=$isCache, dbList=$dbList, isDb=$isDb)"
        }

        /**
         * Wraps the caught exception, or a new "Empty data" Throwable when local data is missing.
         */
        data class CardShelfListError(val error: Throwable) : CardShelfListResult() {
            override fun toString() = "Error(error=$error)"
        }
    }
}
