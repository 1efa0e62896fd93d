/*
 * Wraps an ExpressDataSource so that callers get results without exceptions. Deletes and inserts
 * pass straight through, each under its own mutex. Reads catch every Throwable and turn it into a
 * fallback value: null for the local list, an Error result for the refresh, and an empty list for
 * the banner and send lists.
 */
package unnamed

import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.data.network.model.BannerListJson
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.presentation.model.ExpressResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExpressListCase(private val expressList: ExpressDataSource) {
    /**
     * Returns the same source passed to the constructor, so calls through it skip the mutexes and
     * try/catch wrappers below.
     */
    val expressRepository: ExpressDataSource get() = expressList

    sealed class ExpressListResult {
        /**
         * isCache defaults to false, and queryExpressList never sets it.
         */
        data class Success(
            val data: ExpressResult<List<CardListBeanItem>>,
            val isCache: Boolean = false
        ) : ExpressListResult()

        data class Error(val error: Throwable) : ExpressListResult()
    }

    /**
     * Because these are two separate locks, inserts run one at a time and deletes run one at a
     * time, but an insert may overlap a delete.
     */
    private val insertMutex = Mutex()
    private val deleteMutex = Mutex()

    /**
     * 删除快递
     */
    suspend fun deleteSingleExpress(expressId: String) {
        deleteMutex.withLock {
            expressList.deleteSingleExpress(expressId)
        }
    }

    /**
     * 插入快递信息
     */
    suspend fun insertSingleExpress(expressEntity: ExpressEntity) {
        insertMutex.withLock {
            expressList.insertSingleExpress(expressEntity)
        }
    }

    /**
     * 获取本地快递列表
     */
    suspend fun localExpressList(): List<CardListBeanItem>? {
        // A failed query and a query that returns null both come back as null, so callers cannot
        // tell them apart.
        return try {
            expressList.queryLocalExpressList()
        } catch (exception: Throwable) {
            null
        }
    }

    /**
     * 更新快递列表
     */
    suspend fun queryExpressList(): ExpressListResult {
        return try {
            ExpressListResult.Success(expressList.updateExpressList())
        } catch (exception: Throwable) {
            ExpressListResult.Error(exception)
        }
    }

    /**
     * 获取远程广告列表
     */
    suspend fun queryRemoteBannerListByCode(code: String): List<BannerListJson> {
        return try {
            // A null from the source and a thrown failure both give an empty mutable list, so an
            // empty result does not mean the call succeeded.
            expressList.queryRemoteBannerListByCode(code) ?: mutableListOf()
        } catch (exception: Throwable) {
            mutableListOf()
        }
    }

    /**
     * 获取远程寄件列表
     */
    suspend fun queryRemoteExpressSendList(code: String): List<ExpressSendJson> {
        return try {
            expressList.queryRemoteExpressSendList(code) ?: mutableListOf()
        } catch (exception: Throwable) {
            mutableListOf()
        }
    }


}
