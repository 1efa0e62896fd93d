/*
 * Serves ranking lists and per-rank service lists by combining a Retrofit service with a Room
 * cache in "rank.db". Both are created lazily from the application's DI container on first use,
 * and the class is reached through a double-checked singleton. remoteRankList reuses cached rows
 * when the last successful fetch is under 12 hours old, and the time of that fetch is kept in
 * shared preferences. The rank list is cached only when a caller passes it to saveRankList, while
 * service lists are cached automatically on a successful remote fetch.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDao
import com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDatabase
import com.hihonor.servicecardcenter.feature.cardservice.data.database.RankListDao
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.toRankList
import com.hihonor.servicecardcenter.feature.cardservice.data.network.RankRetrofitService
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.RankServiceListReq
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit
import unnamed.AppContext
import org.kodein.di.DIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.RankRepository
import org.kodein.di.DITrigger
import org.kodein.di.direct
import org.kodein.di.instance

@Suppress("TooManyFunctions")
class RankRepositoryImpl : RankRepository, DIAware {

    companion object {
        private const val TAG = "RankRepositoryImpl"
        private const val RANK_REQUEST_INTERVAL_SP_FILE_NAME = "rankRequestInterval"
        const val SP_KEY_LAST_REMOTE_TIME_MILLIS = "key_rank_last_remote_time_millis"

        /**
         * 榜单数据更新频率为1个/12小时.
         */
        private const val RANK_LIST_NETWORK_REQUEST_INTERVAL: Long = 43200000

        /**
         * Volatile makes the published instance visible to other threads, so the unsynchronized
         * first null check in getInstance can see it and skip the lock.
         */
        @Volatile
        private var INSTANCE: RankRepository? = null

        fun getInstance(): RankRepository = INSTANCE ?: synchronized(this) {
            INSTANCE ?: RankRepositoryImpl().also { INSTANCE = it }
        }
    }

    /**
     * The cast throws ClassCastException on first access if the application does not implement
     * DIAware.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    override val diTrigger: DITrigger? = null

    override val diContext: DIContext<*>
        get() = super.diContext

    private val mService: RankRetrofitService by lazy {
        (AppContext.getContext() as DIAware).di.direct.instance<Retrofit>()
            .create(RankRetrofitService::class.java)
    }

    /**
     * 榜单数据库.
     */
    private val mRankDatabase: RankDatabase by lazy {
        // When the schema version changes without a migration, the old tables are dropped and
        // recreated, so all cached rank data is lost instead of crashing.
        Room.databaseBuilder(AppContext.getContext(), RankDatabase::class.java, "rank.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    private val mRankDao: RankDao by lazy {
        mRankDatabase.rankServicesDao()
    }

    private val mRankListDao: RankListDao by lazy {
        mRankDatabase.rankListDao()
    }

    override suspend fun getLocalRankList(): List<RankListDataEntity>? = mRankListDao.getRankList()

    /**
     * Any exception from the DAO is logged and turned into null, so callers cannot tell a failed
     * read from a missing row.
     */
    override suspend fun getLocalRankServiceList(rankId: String): RankServiceListData? = try {
        mRankDao.getRankServices(rankId)
    } catch (e: Exception) {
        Logger.e(TAG, e, "getLocalRankServiceList failure")
        null
    }

    /**
     * 获取远程排行榜列表.
     *
     * @return 排行榜列表.
     */
    override suspend fun remoteRankList(): List<Rank>? = withTimeout(15000L) {
        // The whole body, including the local read, runs under a 15-second withTimeout, which
        // throws TimeoutCancellationException on expiry rather than returning null.
        val lastTime = SPUtils.getLong(
            AppContext.getContext(), RANK_REQUEST_INTERVAL_SP_FILE_NAME, SP_KEY_LAST_REMOTE_TIME_MILLIS, 0L,
        )
        // With no saved time, lastTime is 0, so the difference is huge and the network is used. A
        // fetch saved one hour ago gives 3,600,000, which is not above 43,200,000, so the local
        // list is tried first.
        val isRequestFromNetwork = System.currentTimeMillis() - lastTime > RANK_LIST_NETWORK_REQUEST_INTERVAL
        // 距上次请求不足12小时时优先使用本地数据
        if (!isRequestFromNetwork) {
            val localList = getLocalRankList()?.map { it.toRankList() }
            // A null or empty cache falls through to the network even inside the 12-hour window.
            if (!localList.isNullOrEmpty()) {
                Logger.d(TAG, "fetchRankList4Local")
                return@withTimeout localList
            }
        }
        val rankResponse = mService.getRankList()
        Logger.d(TAG, "fetchRankList4Cloud data size: ${rankResponse.data?.rankList?.size}")
        // Only code "1" saves the timestamp. Any other code returns null and leaves the old time,
        // so the next call tries the network again. A success with no data yields an empty list.
        rankResponse.takeIf { it.code == "1" }?.let {
            SPUtils.save(
                AppContext.getContext(),
                RANK_REQUEST_INTERVAL_SP_FILE_NAME,
                SP_KEY_LAST_REMOTE_TIME_MILLIS,
                System.currentTimeMillis(),
            )
            it.data?.rankList ?: ArrayList()
        }
    }

    /**
     * Skips the interval check but still records the time, so later remoteRankList calls within 12
     * hours prefer the cache.
     */
    override suspend fun remoteRankListWithoutLocal(): List<Rank>? = withTimeout(15000L) {
        val rankResponse = mService.getRankList()
        Logger.d(TAG, "fetchRankList4Cloud data size: ${rankResponse.data?.rankList?.size}")
        rankResponse.takeIf { it.code == "1" }?.let {
            SPUtils.save(
                AppContext.getContext(),
                RANK_REQUEST_INTERVAL_SP_FILE_NAME,
                SP_KEY_LAST_REMOTE_TIME_MILLIS,
                System.currentTimeMillis(),
            )
            it.data?.rankList ?: ArrayList()
        }
    }

    override suspend fun remoteRankServiceList(req: RankServiceListReq): RankServiceListData? = withTimeout(15000L) {
        val rankResponse = mService.getRankServiceList(req)
        // A non-"1" code or null data returns null and writes nothing to the database.
        val data = rankResponse.takeIf { it.code == "1" }?.data
        data?.also {
            saveRankServices(req.rankId, data)
        }
    }

    override suspend fun saveRankList(data: List<RankListDataEntity>) {
        // remoteRankList never writes here itself, so its cache reads see only lists saved through
        // this method.
        mRankListDao.deleteAndInsert(data)
    }

    suspend fun saveRankServices(rankId: String, service: RankServiceListData?) {
        // Stamps the requested rankId onto the data so the row matches
        // getLocalRankServiceList(rankId). Null input is a no-op.
        service?.copy(rankId = rankId)?.let { mRankDao.insert(it) }
    }
}
