/*
 * Fetches recommended subject lists and single subject details from a Retrofit service and caches
 * them in two separate Room databases. The service and both DAOs are built lazily on first use
 * from the application context, so nothing touches the network or disk until a method runs. List
 * requests fall back to the cached list when the response is empty or the call throws. Detail
 * requests replace the cached row for that subject code. The cache readers catch exceptions and
 * return an empty list or null instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.subject.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubjectData
import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import com.hihonor.servicecardcenter.feature.subject.data.db.RecommendSubjectDao
import com.hihonor.servicecardcenter.feature.subject.data.db.RecommendSubjectDatabase
import com.hihonor.servicecardcenter.feature.subject.data.db.SubjectDetailDao
import com.hihonor.servicecardcenter.feature.subject.data.db.SubjectDetailDatabase
import com.hihonor.servicecardcenter.feature.subject.data.network.RecommendSubjectService
import com.hihonor.servicecardcenter.feature.subject.data.network.model.QuerySubjectDetailReq
import com.hihonor.servicecardcenter.feature.subject.data.network.model.RecommendSubjectListReq
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit
import unnamed.AppContext
import unnamed.CloudAccountHelper
import org.kodein.di.direct
import org.kodein.di.DI
import org.kodein.di.DIAware as DiHolder
import unnamed.NetworkMonitor
import unnamed.RecommendSubjectRepository
import unnamed.ServiceException2
import org.kodein.type.TypeReference
import org.kodein.type.typeToken
import org.kodein.type.TypeToken as ValueTracker

class RecommendSubjectRepositoryImpl : RecommendSubjectRepository, DiHolder {

    companion object {
        const val RECOMMEND_SUBJECT_LIST_DB_NAME = "recommendSubject.db"

        const val RECOMMEND_SUBJECT_DETAIL_DB_NAME = "recommendSubjectDetail.db"
    }

    override val di: DI by lazy {
        (AppContext.getApplication() as DiHolder).di
    }

    /**
     * Looks up the Retrofit instance in the application's DI container through a type token, then
     * creates the service from it.
     */
    private val mService: RecommendSubjectService by lazy {
        val directDi = (AppContext.getApplication() as DiHolder).di.direct.directDI
        val typeToken =
            typeToken((object : TypeReference<Retrofit>() {}).superType) as ValueTracker<Retrofit>
        val retrofit = directDi.Instance(typeToken, null)
        retrofit.create(RecommendSubjectService::class.java)
    }

    /**
     * With destructive migration, a schema version change drops and rebuilds this database, so
     * cached subjects are lost rather than the open failing.
     */
    private val mDao: RecommendSubjectDao by lazy {
        val database = Room.databaseBuilder(
            AppContext.getApplication(),
            RecommendSubjectDatabase::class.java,
            RECOMMEND_SUBJECT_LIST_DB_NAME
        ).fallbackToDestructiveMigration().build()

        database.recommendSubject()
    }

    /**
     * Kept in its own file, apart from the list cache, under the same destructive-migration rule.
     */
    private val mSubjectDetailDao: SubjectDetailDao by lazy {
        val database = Room.databaseBuilder(
            AppContext.getApplication(),
            SubjectDetailDatabase::class.java,
            RECOMMEND_SUBJECT_DETAIL_DB_NAME
        ).fallbackToDestructiveMigration().build()

        database.subjectDetailDao()
    }

    /**
     * 获取专题卡丰富化（默认类型）
     *
     * @return List<RecommendSubject>
     */
    @Throws(ServiceException2::class)
    override suspend fun querySubjectDetail(subjectCode: String): List<RecommendSubject> {
        // A null network state counts as offline, just like false, and raises error code "1000999"
        // before any request is built.
        if (NetworkMonitor.isNetworkAvailable != true) {
            throw ServiceException2("1000999", "")
        }
        // If the call runs past 15 seconds, withTimeout throws its cancellation exception, and it
        // is not caught here.
        return withTimeout(15000L) {
            val querySubjectDetailReq =
                QuerySubjectDetailReq(java.util.Collections.singletonList(subjectCode))

            val querySubjectDetailResp = mService.querySubjectDetail(querySubjectDetailReq)

            // Only response code "1" counts as success; any other code is thrown with the server's
            // message.
            if ("1" != querySubjectDetailResp.code) {
                throw ServiceException2(
                    querySubjectDetailResp.code,
                    querySubjectDetailResp.cnMessage
                )
            } else {
                // The cached row is deleted before the effect check, so a missing or non-effective
                // first subject leaves nothing cached for this code.
                mSubjectDetailDao.deleteSubject(subjectCode)
                val querySubjectDetailData = querySubjectDetailResp.data
                val subject = querySubjectDetailData?.recommendSubjectList?.getOrNull(0)
                // 返回的isEffect用于判断当前服务是否仍可用
                if(subject?.isEffect() == true) {
                    mSubjectDetailDao.insertSubject(subject)
                }
                // The caller gets the whole returned list, though only its first element can be
                // cached.
                querySubjectDetailData?.recommendSubjectList ?: emptyList()
            }
        }
    }

    override suspend fun getLocalRecommendSubject(): List<RecommendSubject> {
        return try {
            // A null result from the DAO becomes an empty list.
            mDao.getAll() ?: emptyList()
        } catch (e: Exception) {
            LogUtils.e(e, "getLocalRecommendSubject fail")
            emptyList()
        }
    }

    override suspend fun getServiceRecommendSubject(
        cityCode: String,
        pageSize: Int,
        remainSubjectIdList: List<RemainSubjectId>
    ): RecommendSubjectData? {
        // Offline gives null, unlike the cache fallback further down.
        if (NetworkMonitor.isNetworkAvailable != true) {
            return null
        }
        val recommendServiceListReq =
            RecommendSubjectListReq(cityCode, pageSize, remainSubjectIdList)
        // 开始请求云侧
        try {
            val recommendSubjectListResp =
                mService.remoteRecommendSubjectList(recommendServiceListReq)
            // 如果保留Id的列表不是空，不对数据进行缓存
            if (remainSubjectIdList.isNotEmpty()) {
                return if ("1" == recommendSubjectListResp.code) recommendSubjectListResp.data else null
            }

            val recommendSubjectListData = recommendSubjectListResp.data
            val recommendSubjectList = recommendSubjectListData?.recommendSubjectList
            // A non-empty list replaces the whole cached list before it is returned.
            if (!recommendSubjectList.isNullOrEmpty()) {
                // 更新缓存
                saveRecommendSubject2Local(recommendSubjectList)
                return recommendSubjectListData
            }
            // An empty or missing list yields data built from an empty first list plus whatever
            // the local cache holds.
            return RecommendSubjectData(emptyList(), getLocalRecommendSubject())
        } catch (e: Exception) {
            // Any exception is logged and falls through to the same cached fallback.
            LogUtils.e("getRecommendSubjectData err msg = $e")
        }
        return RecommendSubjectData(emptyList(), getLocalRecommendSubject())
    }

    /**
     *  读取缓存推荐专题卡片
     * @return RecommendSubject
     */
    override suspend fun querySubjectDetail4Local(subjectCode: String): RecommendSubject? {

        return try {
            mSubjectDetailDao.getSubject(subjectCode)
        } catch (e: Exception) {
            LogUtils.e(e, "querySubjectDetail4Local failure")
            null
        }
    }

    /**
     *  缓存推荐专题
     * @param recommendSubjectList List<RecommendSubject>
     */
    suspend fun saveRecommendSubject2Local(recommendSubjectList: List<RecommendSubject>) {
        // These are two separate DAO calls, so if the insert fails the cache is left empty.
        mDao.deleteAll()
        mDao.insert(recommendSubjectList)
    }
}
