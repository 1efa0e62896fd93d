/*
 * Fetches featured fast-app categories and their services from the network, groups the services
 * into shelf and service categories, and stores them in a Room database that localFeaturedCategory
 * reads back. remoteFeaturedCategory makes two requests in sequence: the category list first, then
 * services for exactly those categories. The stored tables are replaced only after both responses
 * succeed. getHosData is a separate path that turns space codes into booths and starts an ad
 * resource load whose results reach the caller's listener. The Retrofit service, database and DAOs
 * are lazy, so each is created on first use from AppContext.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.hihonor.servicecardcenter.feature.fastapp.data

import android.content.Context
import android.os.Bundle
import androidx.room.Room
import com.hihonor.hos.api.operation.GroupResourceLoadedListener
import com.hihonor.hos.api.operation.GroupResourceLoader
import com.hihonor.hos.api.operation.ResourceReqParam
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.fastapp.data.database.FeaturedCategoryDatabase
import com.hihonor.servicecardcenter.feature.fastapp.data.database.FeaturedServiceCategoryDao
import com.hihonor.servicecardcenter.feature.fastapp.data.database.FeaturedShelfCategoryDao
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedCategory
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ShelfCategory
import com.hihonor.servicecardcenter.feature.fastapp.data.model.buildFeatureService
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.CategoryReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedCategoryReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedServiceReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.toCategoryReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.FeaturedCategoryService
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.AppContext
import unnamed.HonorOaIdUtils
import unnamed.LocationHelper
import unnamed.NetworkMonitor
import unnamed.OaidUtils
import unnamed.OperationManager
import unnamed.RecommendSwitchManager

/**
 * Takes its DI container from the application, with AnyDIContext and no trigger, so lookups
 * through this class resolve against the global bindings.
 */
class FeaturedCategoryRepositoryImpl : DIAware {
    /**
     * Resolves Retrofit from the context's DI only on first access, so the DI bindings must exist
     * before any network method runs.
     */
    private val mService: FeaturedCategoryService by lazy {
        (AppContext.getContext() as DIAware).di.direct.instance<Retrofit>().create(FeaturedCategoryService::class.java)
    }
    private val mFeaturedCategoryDatabase: FeaturedCategoryDatabase by lazy {
        // With destructive migration, a schema change without a migration drops the stored
        // categories, and they are empty until the next successful remoteFeaturedCategory.
        Room.databaseBuilder(
            AppContext.getContext(), FeaturedCategoryDatabase::class.java,
            FEATURED_CATEGORY_DB_NAME
        )
            .fallbackToDestructiveMigration().build()
    }
    private val mShelfCategoryDao: FeaturedShelfCategoryDao by lazy {
        mFeaturedCategoryDatabase.featuredShelfCategoryDao()
    }
    private val mServiceCategoryDao: FeaturedServiceCategoryDao by lazy {
        mFeaturedCategoryDatabase.featuredServiceCategoryDao()
    }
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    suspend fun getHosData(
        context: Context,
        hosRequestId: String?,
        spaceInfoList: java.util.ArrayList<SpaceInfo>,
        listener: GroupResourceLoadedListener
    ) {
        // Location is requested only when this switch value is exactly "on"; a missing map,
        // missing key or any other value turns it off.
        val function = RecommendSwitchManager.instance.switchState.value?.get(
            "service_center_recommend"
        )
        val bundle: Bundle = Bundle()
        //requestId
        bundle.putString("reqId", hosRequestId)
        val reqParam = ResourceReqParam.Builder()
            .setCityCode(getCityCode())
            .setPersonalizedAd(true)
            .setPersonalizedRecommend(true)
            .setRequestLocation(function == "on")
            .setExtraData(bundle)
            .build()
        // One booth per SpaceInfo, keyed by spaceCode and kept in list order; an empty
        // spaceInfoList yields an empty booth list.
        val boothList: ArrayList<BoothInfo> = ArrayList()
        spaceInfoList.forEach {
            boothList.add(BoothInfo(it.spaceCode))
        }
        val groupLoader = GroupResourceLoader.Builder()
            .setResourceLoadedListener(listener)
            .build(boothList)
        // Nothing is returned here; loaded resources reach the caller only through the listener
        // passed to the builder.
        groupLoader.loadResource(reqParam)
    }

    /**
     * 获取上广告时用的cityCode
     */
    private fun getCityCode(): String {
        // Stays empty unless the location_address preference in FONT_APP is true, and only then
        // takes the cached city code.
        var cityCode = ""
        if (SPUtils.getBoolean(AppContext.getContext(), "location_address", "FONT_APP", false)) {
            cityCode = LocationHelper.getCityCodeFromCache()
        }
        LogUtils.d("getCityCode $cityCode")
        return cityCode
    }


    suspend fun localFeaturedCategory(): FeaturedCategory {
        // A null result from the DAO falls back to an empty list, so FeaturedCategory never gets a null
        // list.
        val shelfCategoryList = mShelfCategoryDao.getShelfCategoryList() ?: emptyList()
        val serviceCategoryList = mServiceCategoryDao.getServiceCategoryList() ?: emptyList()
        return FeaturedCategory(shelfCategoryList, serviceCategoryList)
    }

    suspend fun getSpaceInfoList(areaCode: Int): List<SpaceInfo> {
        return OperationManager.getSpaceInfoList(areaCode) ?: emptyList()
    }

    suspend fun remoteFeaturedCategory(req: FeaturedCategoryReq): FeaturedCategory? {
        // Without a network, this returns an empty category without any request and leaves the
        // stored lists untouched.
        if (!NetworkMonitor.isAvailable()) {
            return FeaturedCategory(emptyList(), emptyList())
        }
        return try {
            val categoryResp = mService.remoteFeaturedCategoryList(req)
            val categoryList = categoryResp.data
            // Only code "1" with non-null data counts as success; anything else returns null
            // before any database write, so local data is kept.
            if ("1" != categoryResp.code || categoryList == null) {
                return null
            }
            val categoryReqList =
                categoryList.categoryList.map { it.toCategoryReq() }.toList()
            val featuredServiceReq = FeaturedServiceReq(
                req.privacySwitch, OaidUtils.getOaidInfoForSync().oaid,
                HonorOaIdUtils.getHonorOaIdInfoForSync().honorOaId, categoryList = categoryReqList
            )
            val serviceResp = mService.remoteFeaturedServices(featuredServiceReq)
            val serviceList = serviceResp.data?.serviceList
            // An empty service list is treated like a failure, so an empty answer never wipes the
            // stored categories.
            if ("1" != serviceResp.code || serviceList == null || serviceList.isEmpty()) {
                return null
            }
            val shelfList = ArrayList<ShelfCategory>()
            val serviceCategoryList = ArrayList<ServiceCategory>()
            fillFeaturedCategory(serviceList, categoryReqList, shelfList, serviceCategoryList)
            // Both tables are cleared before inserting, so the new result replaces the previous
            // one instead of merging with it.
            mShelfCategoryDao.deleteAllShelfCategory()
            mServiceCategoryDao.deleteAllServiceCategory()
            mShelfCategoryDao.insertShelfCategoryList(shelfList)
            mServiceCategoryDao.insertServiceCategoryList(serviceCategoryList)
            FeaturedCategory(shelfList, serviceCategoryList)
        } catch (e: Exception) {
            // Any exception thrown here, from either request or the DAOs, is logged and turned
            // into null.
            LogUtils.e("remoteFeaturedCategory error errorMsg:" + e.message)
            null
        }
    }

    private fun fillFeaturedCategory(
        serviceList: List<UniformModel>, categoryReqList: List<CategoryReq>,
        shelfList: MutableList<ShelfCategory>, serviceCategoryList: MutableList<ServiceCategory>
    ) {
        // Groups services under "categoryCode-categoryType" in first-seen order. For example,
        // services tagged (A,0), (B,1), (A,0) give "A-0" → 2 items and "B-1" → 1 item.
        val featuredServiceMap: MutableMap<String, ArrayList<UniformModel>> = LinkedHashMap()
        for (service in serviceList) {
            val key = (
                    service.launchInfo?.extBizInfo?.categoryCode + "-" + service.launchInfo
                        ?.extBizInfo?.categoryType)
            val categoryService = featuredServiceMap.getOrPut(key) { arrayListOf() }
            categoryService.add(service)
        }
        // Output order follows categoryReqList, not the service order. Categories with no matching
        // services are skipped, and services whose key matches no category are dropped.
        for (req in categoryReqList) {
            val serviceItemList = (featuredServiceMap[req.categoryCode + "-" + req.categoryType]
                ?: continue)
            if (serviceItemList.isEmpty()) {
                continue
            }
            val featuredServiceList = serviceItemList.map { it.buildFeatureService() }.toList()
            // Type 0 is appended and type 1 is inserted at the front of shelfList. For example,
            // requests A(1), B(0), C(1) give the shelves [C, A, B]. Type 10 goes to
            // serviceCategoryList, and any other type is ignored.
            when (req.categoryType) {
                // #默认
                0 -> buildNormalShelfCategory(req, featuredServiceList).apply {
                    shelfList.add(this)
                }
                1 -> ShelfCategory(
                    req.categoryCode, req.categoryType, null, featuredServiceList,
                    null, req.categoryName, req.categoryName, req.categoryType.toString(), null, null
                ).apply {
                    shelfList.add(0, this)
                }
                10 -> ServiceCategory(
                    req.categoryCode, req.categoryType, req.categoryName,
                    req.categoryType.toString(), featuredServiceList
                ).apply {
                    serviceCategoryList.add(this)
                }

                else -> {}
            }
        }
    }

    /**
     * Fills the same fields as the type-1 branch: categoryName in both name slots, the type as a
     * string, and nulls elsewhere.
     */
    private fun buildNormalShelfCategory(
        categoryReq: CategoryReq,
        featureServiceInfoList: List<FeaturedService>
    ): ShelfCategory {
        val shelfCategory = ShelfCategory(
            categoryReq.categoryCode,
            categoryReq.categoryType,
            null,
            featureServiceInfoList,
            null,
            categoryReq.categoryName,
            categoryReq.categoryName,
            categoryReq.categoryType.toString(),
            null,
            null
        )
        return shelfCategory
    }

    companion object {
        /**
         * Room opens the database under this file name; a different name would open a separate,
         * empty database.
         */
        private const val FEATURED_CATEGORY_DB_NAME = "featured_category.db"
    }
}
