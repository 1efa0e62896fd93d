/*
 * Serves search data by pairing local history and hot-word tables, reached through DAOs from
 * SearchDefaultDatabase, with remote search calls made through a Retrofit service that Kodein
 * injects. Local operations catch and log every exception, then fall back to null, zero, an empty
 * list or doing nothing. Remote operations let exceptions reach the caller and are bounded by a
 * timeout. The one piece of mutable state is mOffset, the read position in the hot-word rotation.
 * refreshHotSearchWord, recordOffset and clearHotSearchData all change it, so their call order
 * decides which window of words comes back.
 */
package com.hihonor.servicecardcenter.feature.search.data

import androidx.lifecycle.LiveData
import com.hihonor.servicecardcenter.feature.search.data.database.SearchDefaultDatabase
import com.hihonor.servicecardcenter.feature.search.data.database.SearchHistoryDao
import com.hihonor.servicecardcenter.feature.search.data.database.SearchHotKeyWordDao
import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity
import com.hihonor.servicecardcenter.feature.search.data.database.model.toSearchHistoryEntity
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchListRequest
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchRequest
import com.hihonor.servicecardcenter.feature.search.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.search.data.network.service.SearchRetrofitService
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withTimeout
import unnamed.AppContext
import unnamed.DefaultKeyHolder
import org.kodein.di.DIAware
import org.kodein.di.DI
import unnamed.HotSearchEntity
import unnamed.RecommendSwitchManager
import unnamed.SearchDataSource
import unnamed.SearchWord
import org.kodein.di.DIContext as ValueHolder4
import org.kodein.di.DITrigger as ValueTracker
import unnamed.ResponseValidator.checkResponse
import org.kodein.di.instance

class SearchRepositoryImpl : SearchDataSource, DIAware {
    override val diContext: ValueHolder4<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override val diTrigger: ValueTracker?
        get() = null

    /**
     * The DI container comes from the application context, which must implement DIAware or the
     * cast throws on first access.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }

    companion object {
        private const val TAG = "SearchRepositoryImpl->"
        private const val HISTORY_QUERY_SIZE = 30
        private const val QUERY_HOT_WORD_SIZE = 6
        private const val RESPONSE_TIMEOUT_MILLS = 15000L
        private const val DEVICE_TYPE_PHONE = "Phone"

        /**
         * Shared instance, built once on first access under a lock.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchRepositoryImpl() }
    }

    /**
     * Start index of the next six-word window in refreshHotSearchWord; it stays within
     * 0..originWordSize.
     */
    private var mOffset = 0

    /**
     * Resolved lazily through the di container above.
     */
    private val searchRetrofitService: SearchRetrofitService by instance()

    private val searchHotKeyWordDao: SearchHotKeyWordDao by lazy {
        SearchDefaultDatabase.getInstance().searchHotKeyWordDao()
    }

    private val searchHistoryDao: SearchHistoryDao by lazy {
        SearchDefaultDatabase.getInstance().searchHistoryDao()
    }

    override suspend fun clearHotSearchData() {
        try {
            // The offset is reset before the table is cleared, so the next refresh starts from the
            // first word even if the clear fails.
            mOffset = 0
            searchHotKeyWordDao.clearHotSearchData()
        } catch (e: Exception) {
            Logger.e(TAG, "clearHotSearchData failed, exception = ${e.message}")
        }
    }

    override suspend fun deleteHistoryDataByOffset(totalCount: Int, offset: Int) {
        try {
            searchHistoryDao.deleteHistoryDataByOffset(totalCount, offset)
        } catch (e: Exception) {
            Logger.e(TAG, "deleteHistoryDataByOffset failed, exception = ${e.message}")
        }
    }

    override suspend fun deleteSearchHistory() {
        try {
            searchHistoryDao.deleteAll()
        } catch (e: Exception) {
            Logger.e(TAG, "deleteSearchHistory failed, exception = ${e.message}")
        }
    }

    /**
     * Returns null rather than throwing when the DAO call fails, so observers must handle a
     * missing LiveData. At most HISTORY_QUERY_SIZE rows are requested.
     */
    override fun getAllSearchHistory(): LiveData<List<SearchHistoryEntity>>? {
        return try {
            searchHistoryDao.getAllLiveData(HISTORY_QUERY_SIZE)
        } catch (e: Exception) {
            Logger.e(TAG, "getAllSearchHistory failed, exception = ${e.message}")
            null
        }
    }

    override suspend fun getHotSearchWordCount(): Int {
        return try {
            searchHotKeyWordDao.getHotSearchWordCount()
        } catch (e: Exception) {
            Logger.e(TAG, "getHotSearchWord failed, exception = ${e.message}")
            0
        }
    }

    override suspend fun getSearchHistoryCount(): Int {
        return try {
            searchHistoryDao.getSearchHistoryCount()
        } catch (e: Exception) {
            Logger.e(TAG, "getSearchHistoryCount failed, exception = ${e.message}")
            0
        }
    }

    override suspend fun insertHotSearchWord(hotKeyWords: List<HotSearchEntity>) {
        try {
            searchHotKeyWordDao.insert(hotKeyWords)
        } catch (e: Exception) {
            Logger.e(TAG, "insertHotSearchWord failed, exception = ${e.message}")
        }
    }

    override suspend fun insertSearchHistoryWithWord(keyWord: String) {
        try {
            Logger.i(TAG, "insertSearchHistoryWithWord")
            // A repeated search refreshes the timestamp of the existing row instead of adding a
            // duplicate entry.
            val historyEntity = searchHistoryDao.queryHistoryBySearchWord(keyWord)
            if (historyEntity != null) {
                Logger.i(TAG, "updateHistoryByTime")
                searchHistoryDao.updateHistoryByTime(keyWord, System.currentTimeMillis())
            } else {
                Logger.i(TAG, "insertSearchHistory")
                searchHistoryDao.insert(keyWord.toSearchHistoryEntity())
            }
        } catch (e: Exception) {
            Logger.e(TAG, "insertSearchHistoryWithWord failed, exception = ${e.message}")
        }
    }

    override fun recordOffset(mOffset: Int) {
        this.mOffset = mOffset
    }

    override suspend fun refreshHotSearchWord(
        isFirstQuery: Boolean
    ): List<HotSearchEntity> {
        // A first query restarts the rotation; later calls continue from the offset left by the
        // previous call or set by recordOffset.
        if (isFirstQuery) {
            mOffset = 0
        }
        val result: MutableList<HotSearchEntity> = mutableListOf()
        return try {
            val hotSearchWordList = searchHotKeyWordDao.getHotSearchWord()
            val originWordSize: Int = hotSearchWordList.size
            result.addAll(hotSearchWordList)
            // Six or fewer words are returned whole and the offset does not move.
            if (originWordSize <= QUERY_HOT_WORD_SIZE) {
                return result
            }
            // 热词数量大于6且剩下的热词数量小于6时，需要复制一遍以便循环取词
            val remainSize: Int = originWordSize - mOffset
            if (remainSize < QUERY_HOT_WORD_SIZE) {
                result.addAll(hotSearchWordList)
            }

            // This is a view into result, not a copy. For example, with 10 words and offset 6,
            // remainSize is 4, so result holds 20 entries and indexes 6..12 give words 6–9
            // followed by words 0–1.
            val subResult = result.subList(mOffset, mOffset + QUERY_HOT_WORD_SIZE)
            mOffset += QUERY_HOT_WORD_SIZE
            // Continuing the example, the offset becomes 12 and wraps to 2. When the offset equals
            // the size exactly (12 words: 0, 6, 12), it stays at 12; the next call then sees
            // remainSize 0, doubles the list and takes words 0–5.
            if (mOffset > originWordSize) {
                mOffset -= originWordSize
            }
            Logger.d(TAG, "offset = $mOffset, remainSize = $remainSize, result size = ${result.size}")

            subResult
        } catch (e: Exception) {
            Logger.e(TAG, "getHotSearchWord failed, exception = ${e.message}")
            emptyList()
        }
    }

    override suspend fun remoteSearchFullText(request: SearchFullTextRequest): SearchFullInfo? {
        // After 15 seconds, withTimeout throws TimeoutCancellationException to the caller; it is
        // not caught here.
        return withTimeout(RESPONSE_TIMEOUT_MILLS) {
            val response = searchRetrofitService.remoteSearchFullText(request)
            // The response is passed to checkResponse before its data is read. A null data field
            // yields a null result.
            checkResponse(response)
            response.data?.toDomainModel()
        }
    }

    override suspend fun remoteSearchHintData(): List<SearchWord> {
        return withTimeout(RESPONSE_TIMEOUT_MILLS) {
            val response = searchRetrofitService.remoteSearchHintData(SearchRequest(DEVICE_TYPE_PHONE))
            checkResponse(response)
            // A null data field or a null default list yields an empty list.
            response.data?.searchDefaultList?.map { searchDefaultWordJson ->
                searchDefaultWordJson.toDomainModel().let { SearchWord(it.id, it.name, it.duration, it.iconUrl) }
            } ?: emptyList()
        }
    }

    override suspend fun remoteSearchRecommendList(): List<HotSearchEntity> {
        return withTimeout(RESPONSE_TIMEOUT_MILLS) {
            val response = searchRetrofitService.remoteSearchRecommendList(
                SearchListRequest(
                    DEVICE_TYPE_PHONE,
                    if (RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off") 1
                    else 0
                )
            )
            checkResponse(response)
            response.data?.map { searchRecommendJson ->
                searchRecommendJson.toDomainModel()
            } ?: emptyList()
        }
    }
}
