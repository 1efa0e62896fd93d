/*
 * Supplies rank lists and per-rank service lists by combining a Retrofit service with a Room
 * database named "rank.db", with one shared instance handed out by getInstance. The database, the
 * DAOs and the network service are all created lazily on first use. remoteRankList reads a
 * last-success timestamp from shared preferences and serves rows from the local rank list table
 * while that timestamp is recent. Otherwise it calls the network and, on code "1", records a new
 * timestamp. remoteRankServiceList fetches one rank's services and stores them keyed by rankId
 * before returning them.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import androidx.room.Room
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.Rank
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankListData
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RankListDataEntity
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.toRankList
import com.hihonor.servicecardcenter.feature.mainpage.data.db.RankDao
import com.hihonor.servicecardcenter.feature.mainpage.data.db.RankDatabase
import com.hihonor.servicecardcenter.feature.mainpage.data.db.RankListDao
import com.hihonor.servicecardcenter.feature.mainpage.data.network.RankRetrofitService
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.RankServiceListReq
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.withTimeoutOrNull
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.RankRepository
import unnamed.getAppInstance
import unnamed.AppContext.getApplication

/**
 * 仓库层具体实现
 */
class RankRepositoryImpl : RankRepository, DIAware {

    companion object {
        private const val RANK_REQUEST_INTERVAL_SP_FILE_NAME = "rankRequestInterval"
        private const val RANK_LIST_NETWORK_REQUEST_INTERVAL = 12 * 60 * 60 * 1000L // 12小时
        const val SP_KEY_LAST_REMOTE_TIME_MILLIS = "key_rank_last_remote_time_millis"

        /**
         * Volatile so a fully built instance written inside the synchronized block is visible to
         * threads that read INSTANCE without taking the lock.
         */
        @Volatile
        private var INSTANCE: RankRepository? = null

        fun getInstance(): RankRepository {
            return INSTANCE ?: synchronized(this) {
                // The second null check stops two racing threads that both saw null from each
                // creating an instance.
                INSTANCE ?: RankRepositoryImpl().also { INSTANCE = it }
            }
        }
    }

    override val di: DI by lazy {
        (getAppInstance() as DIAware).di
    }

    /**
     * Built from the Retrofit instance bound in the application's DI container, so that binding
     * must exist before the first network call.
     */
    private val mService: RankRetrofitService by lazy {
        (getApplication() as DIAware).di.direct.instance<Retrofit>().create(RankRetrofitService::class.java)
    }

    /**
     * The two DAOs below come from this single lazily opened database, so they share its
     * connection.
     */
    private val mRankDatabase: RankDatabase by lazy {
        val builder = Room.databaseBuilder(getApplication(), RankDatabase::class.java, "rank.db")
        builder.c()
        builder.build()
    }

    private val mRankDao: RankDao by lazy {
        mRankDatabase.rankServicesDao()
    }
    
    private val mRankListDao: RankListDao by lazy {
        mRankDatabase.rankListDao()
    }
    

    /**
     * 获取本地排行榜列表
     */
    override suspend fun getLocalRankList(): List<RankListDataEntity>? {
        return mRankListDao.getRankList()
    }

    /**
     * 获取本地排行榜服务列表
     */
    override suspend fun getLocalRankServiceList(rankId: String): RankServiceListData? {
        // Query failures are logged and turned into null, so callers see the same result for an
        // error and for a missing row.
        return try {
            mRankDao.getRankServices(rankId)
        } catch (e: Exception) {
            LogUtils.e(e, "getLocalRankServiceList failure")
            null
        }
    }

    /**
     * 查询远端排行榜列表
     */
    override suspend fun remoteRankList(): List<Rank>? {
        val TIME_OUT = 15 * 1000L
        // The 15 s limit covers the local read as well as the network call, and a timeout yields
        // null instead of throwing.
        return withTimeoutOrNull(TIME_OUT) {
            var rankListBeans: List<Rank>? = null
            val lastRemoteTimeMillis: Long = SPUtils.getLong(
                getApplication(),
                RANK_REQUEST_INTERVAL_SP_FILE_NAME,
                SP_KEY_LAST_REMOTE_TIME_MILLIS,
                0 /* default */
            )
            // Example: a success saved 10 hours ago gives 36,000,000 ms, which is within the limit
            // of 43,200,000 ms, so local rows are tried first. The default of 0 makes the gap
            // huge, so the first call goes to the network.
            val remoteTimeIntervalMillis = System.currentTimeMillis() - lastRemoteTimeMillis
            if (remoteTimeIntervalMillis <= RANK_LIST_NETWORK_REQUEST_INTERVAL) {
                val localRankList = getLocalRankList()?.map { it.toRankList() }
                // An empty or missing local table falls through to the network even inside the
                // interval.
                if (null != localRankList && localRankList.isNotEmpty()) {
                    LogUtils.d("fetchRankList4Local")
                    return@withTimeoutOrNull localRankList
                }
            }
            val remoteResponse: ResponseTemplate<RankListData> = mService.getRankList()
            val data = remoteResponse.getData()
            val dataSize = data?.rankList?.size
            LogUtils.d("fetchRankList4Cloud data size: $dataSize")
            // Only code "1" counts as success; on any other code the result stays null and the
            // timestamp is unchanged, so the next call retries.
            if ("1" == remoteResponse.code) {
                SPUtils.save(
                    getApplication(),
                    RANK_REQUEST_INTERVAL_SP_FILE_NAME,
                    SP_KEY_LAST_REMOTE_TIME_MILLIS,
                    System.currentTimeMillis()
                )
                rankListBeans = remoteResponse.getData()?.rankList
                // A success without a rankList becomes an empty list, which keeps "succeeded but
                // empty" distinct from failure (null).
                if (null == rankListBeans) {
                    rankListBeans = ArrayList()
                }
            }
            rankListBeans
        }
    }

    /**
     * 查询远端排行榜服务列表
     */
    override suspend fun remoteRankServiceList(req: RankServiceListReq): RankServiceListData? {
        val TIME_OUT = 15 * 1000L
        return withTimeoutOrNull(TIME_OUT) {
            var rankServiceListResponse: RankServiceListData? = null
            val responseTemplate = mService.getRankServiceList(req)
            if ("1" == responseTemplate.code) {
                rankServiceListResponse = responseTemplate.getData()
            }
            // The save runs inside the timeout, so a slow insert can also cause null to be
            // returned.
            if (rankServiceListResponse != null) {
                saveRankServices(req.getRankId(), rankServiceListResponse!!)
            }
            rankServiceListResponse
        }
    }

    /**
     * 保存排行榜列表
     */
    override suspend fun saveRankList(data: List<RankListDataEntity>) {
        // Within this class, only this method writes the rank list table that remoteRankList reads
        // as its cache.
        mRankListDao.deleteAndInsert(data)
    }


    /**
     * 保存排行榜服务列表
     */
    suspend fun saveRankServices(rankId: String?, service: RankServiceListData?) {
        // The copy stamps the requested rankId onto the stored row; a null service stores nothing.
        service?.copy(rankId = rankId)?.let {
            mRankDao.insert(it)
        }
    }
}
