/*
 * Fetches content-provider, daily news and Weibo lists from a remote service, and keeps the latest
 * daily news and Weibo results in two local databases that the local methods read back. Each
 * remote method gets its service through getService() from the base class and treats response code
 * "1" as success. On success, the news and Weibo fetches replace the cached homepage and items
 * before returning models mapped from the network data. Any throwable is logged and turned into
 * null or false, so none of these methods throw. A single instance comes from getInstance, and the
 * DAOs are opened while it is built, so the app context must already exist by then.
 */
package com.hihonor.servicecardcenter.feature.news.data.network

import com.hihonor.servicecardcenter.feature.news.data.database.dao.DailyNewsListDao
import com.hihonor.servicecardcenter.feature.news.data.database.dao.WeiboListDao
import com.hihonor.servicecardcenter.feature.news.data.database.db.DailyNewsListDb
import com.hihonor.servicecardcenter.feature.news.data.database.db.WeiboListDb
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.toDomainModel
import com.hihonor.servicecardcenter.feature.news.data.network.model.cp.CpListJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.cp.toDomainModel
import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.DailyNewsDataJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.toDomainModel
import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.toEntity
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.CpListRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.GetDetailByIdRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.NewsListRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.SwitchCpRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.weibo.WeiboDataJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.weibo.toDomainModel
import com.hihonor.servicecardcenter.feature.news.data.network.service.NewsCardRetrofitService
import com.hihonor.servicecardcenter.feature.news.domain.model.CpListModel
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.BaseNetworkService
import unnamed.DailyNewsDataModel
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import unnamed.IndexedMessageException
import unnamed.NewsDataSource
import unnamed.RecommendSwitchManager
import unnamed.ServiceDetailModel
import unnamed.WeiboDataModel
import com.hihonor.servicecardcenter.feature.news.data.network.model.weibo.toEntity as toWeiboEntity

/**
 * Implementation of [NewsDataSource].
 */
class NewsCardRepositoryImpl private constructor(serviceDefine: Class<NewsCardRetrofitService>) :
    BaseNetworkService<NewsCardRetrofitService>(serviceDefine), NewsDataSource {

    /**
     * Resolved on first access. The application context must implement DIAware, or the cast fails
     * at that point.
     */
    override val di: DiContainer by lazy {
        (AppContext.getAppContext() as DIAware).di
    }

    /**
     * Written only by remoteNewsList and read only by localNewsList, so the local read shows
     * whatever the last successful news fetch stored.
     */
    private val newsListDao: DailyNewsListDao = DailyNewsListDb.getSingleDailyNewsListDb(
        AppContext.getAppContext()
    ).DailyNewsListDao()

    /**
     * Weibo counterpart of newsListDao, written by remoteWeiboList and read by localWeiboList.
     */
    private val weiboListDao: WeiboListDao = WeiboListDb.getSingleWeiboListDb(
        AppContext.getAppContext()
    ).WeiboListDao()

    /**
     * A success response with null data maps to an empty list, so null means only a non-"1" code
     * or a caught throwable.
     */
    override suspend fun remoteCpList(type: Int): List<CpListModel>? {
        try {
            val res = this.getService().remoteCpListAsync(CpListRequest(type))
            LogUtils.d("NewsCards remoteCpList$res")
            if (res.code == "1") {
                val cpListJson: List<CpListJson> = res.data ?: emptyList()
                return cpListJson.map { it.toDomainModel() }
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    /**
     * Fetches the daily news from the network and stores it in the local database.
     */
    override suspend fun remoteNewsList(): DailyNewsDataModel? {
        try {
            // Only the exact string "off" turns recommendation off; a null state map or a missing
            // key both send "on".
            val isOn =
                if (RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off") {
                    "on"
                } else {
                    "off"
                }
            LogUtils.d("remoteNewsList recommendSwitch:$isOn")
            // A second 11205 is not retried again: the retried response replaces the first, and if
            // its code is still not "1" the method returns null.
            var res = this.getService().remoteDailyNewsListAsync(NewsListRequest(10, isOn))
            // Retries the request once on code 11205
            if (res.code == "11205") {
                LogUtils.e("NewsCards remoteNewsList Interface request error")
                res = this.getService().remoteDailyNewsListAsync(NewsListRequest(10, isOn))
            }
            if (res.code == "1") {
                val dailyNewsDataJson = res.data
                val newsListJson = dailyNewsDataJson?.items
                val homepageJson = dailyNewsDataJson?.homePage
                val homepageEntity = homepageJson?.toEntity()

                // Clearing before inserting leaves only the newly fetched homepage in the cache;
                // when the response carries no homepage, the old cached one is kept.
                if (homepageJson != null && homepageEntity != null) {
                    newsListDao.deleteAllHomePage()
                    newsListDao.insertHomePage(homepageEntity)
                }

                // A null items list keeps the old cache, but an empty list still clears it,
                // because deleteAll runs before inserting nothing.
                if (newsListJson != null) {
                    val newsListEntity = newsListJson.map {
                        it.toEntity()
                    }
                    newsListDao.deleteAll()
                    newsListDao.insertItems(newsListEntity)
                }

                // The result comes from the network data rather than a database read; it can be
                // null when the code is "1" but data is null.
                return dailyNewsDataJson?.toDomainModel()
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    override suspend fun remoteWeiboList(): WeiboDataModel? {
        try {
            // Uses the same switch rule as remoteNewsList: anything other than exactly "off" sends
            // "on".
            val isOn =
                if (RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off") {
                    "on"
                } else {
                    "off"
                }
            // Uses the same single retry on 11205 as remoteNewsList, so the second response
            // decides the outcome.
            var res = this.getService().remoteWeiboListAsync(NewsListRequest(10, isOn))
            // Retries the request once on code 11205
            if (res.code == "11205") {
                LogUtils.e("NewsCards remoteWeiboList Interface request error")
                res = this.getService().remoteWeiboListAsync(NewsListRequest(10, isOn))
            }
            if (res.code == "1") {
                val dailyWeiboDataJson = res.data
                val newsListJson = dailyWeiboDataJson?.items
                val homepageJson = dailyWeiboDataJson?.homePage
                val homepageEntity = homepageJson?.toWeiboEntity()

                // The cache is updated the same way as for news: homepage and items are each
                // replaced only when present, and an empty items list empties the table.
                if (homepageJson != null && homepageEntity != null) {
                    weiboListDao.deleteAllHomePage()
                    weiboListDao.insertHomePage(homepageEntity)
                }

                if (newsListJson != null) {
                    val newsListEntity = newsListJson.map {
                        it.toWeiboEntity()
                    }
                    weiboListDao.deleteAll()
                    weiboListDao.insertItems(newsListEntity)
                }
                return dailyWeiboDataJson?.toDomainModel()
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    override suspend fun localNewsList(): DailyNewsDataModel? {
        LogUtils.d("NewsCards // localNewsList")
        try {
            val newsListJson = newsListDao.getItems()?.map {
                it.toDomainModel()
            }
            val homepageJson = newsListDao.getHomepage()?.toDomainModel()
            return DailyNewsDataJson(newsListJson, homepageJson).toDomainModel()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    override suspend fun localWeiboList(): WeiboDataModel? {
        LogUtils.d("NewsCards // localWeiboList")
        try {
            // Mirrors localNewsList for the Weibo tables, wrapping cached rows in WeiboDataJson
            // before mapping.
            val weiboListListJson = weiboListDao.getItems()?.map {
                it.toDomainModel()
            }
            val homepageJson = weiboListDao.getHomepage()?.toDomainModel()
            return WeiboDataJson(weiboListListJson, homepageJson).toDomainModel()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    /**
     * Requests the services with the given ids and returns the first one.
     */
    suspend fun remoteGetServiceByIds(lists: List<String>): ServiceDetailModel? {
        try {
            val res =
                this.getService().remoteGetServiceByIdsAsync(GetDetailByIdRequest(lists))
            if (res.code == "1") {
                val sourceJson = res.data
                // Only the first item is mapped and the rest are dropped; null or empty items give
                // null. For example, items [A, B] returns A's model.
                if (sourceJson?.items?.isNotEmpty() == true) {
                    return sourceJson.items?.get(0)?.toDomainModel()
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    /**
     * Switch service request.
     */
    override suspend fun remoteSwitchCp(type: Int, sourceId: String): Boolean {
        var bool = false
        try {
            // The inner catch turns any Exception into IndexedMessageException, which the outer
            // catch only logs, so the method returns false on any failure and never throws.
            try {
                val res = this.getService().remoteSwitchCpAsync(SwitchCpRequest(type, sourceId))
                // True only for code "1"; any other code returns false without an exception.
                bool = res.code == "1"
            } catch (e: Exception) {
                LogUtils.e("NetworkRepositoryService->Exception:" + e.message)
                throw IndexedMessageException(2)
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return bool
    }

    companion object {

        /**
         * Volatile lets the unlocked first check in getInstance see a fully published instance
         * written by another thread.
         */
        @Volatile
        private var instance: NewsCardRepositoryImpl? = null

        /**
         * Uses double-checked locking, so construction happens at most once; clazz matters only on
         * that first call, and later calls return the existing instance whatever class they pass.
         */
        fun getInstance(clazz: Class<NewsCardRetrofitService>): NewsDataSource =
            instance ?: synchronized(this) {
                instance ?: NewsCardRepositoryImpl(clazz).also { instance = it }
            }
    }
}
