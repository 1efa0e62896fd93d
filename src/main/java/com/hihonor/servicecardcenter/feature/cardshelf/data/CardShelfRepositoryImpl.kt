/*
 * Provides card shelf data by reading and writing categories and services through two local DAOs,
 * fetching them from the server through a Retrofit service, and loading operation booth resources
 * through a ResourceLoader. Each remote request combines the recommendation switch, mapped to 0 or
 * 1, with device identifiers and the device type, and successful responses are written back
 * through the DAOs so later local reads return them. The instance keeps state across calls:
 * privacySwitchState holds the last switch value the category request accepted, and
 * lastRemoteListDataHash lets remoteCardShelfMoreAsync skip an unchanged list. Dependencies come
 * from the DI container held by the application context, resolved on first use. Most failures are
 * logged and returned as null or a status string rather than thrown.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.hihonor.servicecardcenter.feature.cardshelf.data

import android.os.Bundle
import com.hihonor.hos.api.operation.ResourceLoadedListener
import com.hihonor.hos.api.operation.ResourceLoader
import com.hihonor.hos.api.operation.ResourceReqParam
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource
import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfListDao
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCategoryEntity
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.CardShelfRetrofitService
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfMoreRequest
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfRequestNew
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CategoryListRequest
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.GuideResponseJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceCategoryJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.toAllListEntity
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import unnamed.AppContext
import unnamed.GuideResponse as CardShelfData
import unnamed.CardShelfRepository
import unnamed.CategoryResponse
import org.kodein.di.AnyDIContext
import unnamed.DeviceTypeUtils
import unnamed.HonorOaIdUtils
import org.kodein.di.DI as DiContainer
import org.kodein.di.DIAware as DiHolder
import org.kodein.di.DITrigger
import unnamed.LocationHelper
import unnamed.NetworkStateManager
import unnamed.OaidUtils
import unnamed.OperationManager
import unnamed.RecommendSwitchManager
import unnamed.CardShelfServiceCategory as ServiceCategory
import unnamed.ServiceModel
import unnamed.ServiceResult
import unnamed.SwitchesManager
import org.kodein.di.DIContext as ValueHolder
import org.kodein.di.instance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeout

internal class CardShelfRepositoryImpl : CardShelfRepository, DiHolder {

    /**
     * Resolved lazily by casting the application context to DIAware, so the first access throws
     * ClassCastException if that context does not implement it.
     */
    override val di: DiContainer by lazy {
        (AppContext.context as DiHolder).di
    }
    /**
     * Bindings are looked up with no specific DI context, and with a null trigger each delegated
     * property below is retrieved when it is first read.
     */
    override val diContext: ValueHolder<*>
        get() = AnyDIContext
    override val diTrigger: DITrigger?
        get() = null

    private val cardShelfRetrofitService: CardShelfRetrofitService by instance()
    private val serviceCategoryDao: CardShelfDao by instance()
    private val serviceListDao: CardShelfListDao by instance()
    /**
     * Value sent by remoteCardShelfMoreAsync when the live switch map has no recommend entry; it
     * always holds 0 or 1, as produced by getPrivacySwitch.
     */
    private var privacySwitchState = 1

    /**
     * A single value shared by every categoryCode, so a match only means the newest list's
     * toString hash equals that of the last list cached by any category; 0 until the first list is
     * cached.
     */
    private var lastRemoteListDataHash: Int = 0

    /**
     * Results reach loadedListener through the loader, not through the return value. A switch map
     * or key that is missing counts as off, so location is requested only when the stored value is
     * exactly "on".
     */
    override suspend fun getHosData(
        hosRequestId: String,
        spaceInfoList: ArrayList<SpaceInfo>,
        loadedListener: ResourceLoadedListener
    ) {
        val recommendSwitch = if (RecommendSwitchManager.instance.switchState.value?.get(
                "service_center_recommend"
            ) == "on"
        ) {
            true
        } else {
            false
        }
        // Carries hosRequestId under the key "reqId" inside the request's extra data.
        val extraData =
            Bundle().also { it.putString("reqId", hosRequestId) }
        val param = ResourceReqParam.Builder()
            .setCityCode(getCityCode())
            .setPersonalizedAd(true)
            .setPersonalizedRecommend(true)
            .setRequestLocation(recommendSwitch)
            .setExtraData(extraData)
            .build()

        // Adds one booth per SpaceInfo, in list order; an empty list still starts a load with no
        // booths.
        val boothInfoList = ArrayList<BoothInfo>()
        for (spaceInfo in spaceInfoList) {
            boothInfoList.add(BoothInfo(spaceInfo.spaceCode))
        }

        ResourceLoader.Builder()
            .setResourceLoadedListener(loadedListener)
            .build(boothInfoList).loadResource(param)
    }

    override suspend fun getSpaceInfoList(areaCode: Int): List<SpaceInfo>? {
        return OperationManager.getSpaceInfoList(areaCode)
    }

    /**
     * Returns null both when the DAO returns null and when the read throws, so callers cannot tell
     * an empty cache from a failure.
     */
    override suspend fun localCardShelf(): List<ServiceCategory>? {
        LogUtils.d("CardShelfRepositoryImpl: localCardShelf runs")
        return try {
            val localData = serviceCategoryDao.getAll()
            localData?.map { it.toDomainModel() }
        } catch (e: Throwable) {
            LogUtils.e("CardShelfRepositoryImpl: localCardShelf failed,reason: $e")
            null
        }
    }

    /**
     * Reads the cached list row for categoryCode and returns only its services; null if the row,
     * its list or the read is missing or fails.
     */
    override suspend fun localCardShelfMoreList(categoryCode: String): List<ServiceModel>? {
        LogUtils.d("CardShelfRepositoryImpl: localCardShelf runs")
        return try {
            val localData = serviceListDao.getAll(categoryCode)
            localData?.toDomainModel()?.serviceList
        } catch (e: Throwable) {
            LogUtils.e("CardShelfRepositoryImpl: localCardShelf failed,reason: $e")
            null
        }
    }

    /**
     * Reports the outcome through status: "NETWORK DISCONNECT", "SERVER ERROR", "SAME DATA",
     * "SUCCESS" or "SOCKET TIMEOUT". Only "SUCCESS" fills serviceList, and only success and a
     * changed list write to the DAO.
     */
    override suspend fun remoteCardShelfMoreAsync(categoryCode: String, spaceCode: String?): ServiceResult {

        LogUtils.d("CardShelfRepositoryImpl: remoteCardShelfMoreAsync")
        val serviceResult = ServiceResult()
        try {
            if (!NetworkStateManager.refreshAvailability()) {
                serviceResult.status = "NETWORK DISCONNECT"
                return serviceResult
            }

            // Uses isNullOrEmpty while filterService uses isNullOrBlank, so for spaceCode " " the
            // page source is HOME_SHELF but no filtering happens; null or "" gives CARD_SHELF.
            val pageSource = if (spaceCode.isNullOrEmpty()) "CARD_SHELF" else "HOME_SHELF"
            val spaceInfo =
                com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.SpaceInfo(spaceCode)
            // A present switch value maps "off" to 0 and any other value to 1; a missing map or
            // key falls back to privacySwitchState.
            val privacySwitch = RecommendSwitchManager.instance.switchState.value
                ?.get("service_center_recommend")?.let { getPrivacySwitch(it) } ?: privacySwitchState
            val oaid = OaidUtils.getOaidInfoForSync().oaid
            val deviceId = HonorOaIdUtils.getHonorOaIdInfoForSync().honorOaId
            val deviceInfo = DeviceInfo(oaid, deviceId, DeviceTypeUtils.getDeviceType(AppContext.context))

            val requestBody =
                CardShelfMoreRequest(
                    pageSource,
                    spaceInfo,
                    privacySwitch,
                    categoryCode,
                    deviceInfo
                )

            val serviceCardListResponse =
                cardShelfRetrofitService.remoteCardShelfMoreAsync(requestBody)
            // A null success counts as failure, the same as false.
            if (serviceCardListResponse.success != true) {
                LogUtils.e("CardShelfRepositoryImpl: Request failed,the reason is: ${serviceCardListResponse.cnMessage}")

                serviceResult.status = "SERVER ERROR"
                return serviceResult
            }
            LogUtils.d("CardShelfRepositoryImpl: serviceCardListResponse.success")

            // A null list skips the comparison, and a category entry with a null service list is
            // still stored below.
            val serviceCardListData = serviceCardListResponse.data?.list
            if (serviceCardListData != null) {
                val currentDataHash = serviceCardListData.toString().hashCode()
                // Returns before the DAO write, so the stored row and the hash stay as they were.
                if (currentDataHash == lastRemoteListDataHash) {
                    LogUtils.i("same hash may be same data, return!")
                    serviceResult.status = "SAME DATA"
                    return serviceResult
                }
            }

            val filteredService = filterService(spaceCode, serviceCardListData)
            val serviceJsonList = filteredService?.map { CardShelfUtil.toServiceJson(it) }
            // Wraps the filtered list under categoryCode and writes it through serviceListDao, the
            // DAO that localCardShelfMoreList reads from. If the insert throws, the hash below is
            // not moved and the status becomes "SERVER ERROR".
            val serviceJson = ServiceCategoryJson("", categoryCode, "", serviceJsonList, 0)
            val allListEntity = serviceJson.toAllListEntity()
            serviceListDao.insert(allListEntity)
            // The stored hash moves forward only once the list is cached.
            if (serviceCardListData != null) {
                lastRemoteListDataHash = serviceCardListData.toString().hashCode()
            }

            // Built from the filtered list, so callers receive the same services that were stored.
            val items = mutableListOf<ServiceModel>()
            serviceJsonList?.forEach { item ->
                items.add(item.toDomainModel())
            }
            serviceResult.status = "SUCCESS"
            serviceResult.serviceList = items
        } catch (e: SocketTimeoutException) {
            serviceResult.status = "SOCKET TIMEOUT"
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            serviceResult.status = "SERVER ERROR"
        }
        return serviceResult
    }

    /**
     * A null fetch result leaves the database untouched and returns null. Exceptions thrown by the
     * database writes in updateToLocal are not caught here and reach the caller.
     */
    override suspend fun remoteCardShelfData(
        currentPage: Int,
        recommendSwitchState: String?,
        serviceNewCategoryList: List<ServiceNewCategory>?,
        requestId: String?
    ): CardShelfData? {

        LogUtils.d("CardShelfRepositoryImpl: remoteCardShelfData")
        val serviceDataJson = remoteCardShelfAsyncNew(serviceNewCategoryList, recommendSwitchState, requestId)
        updateToLocal(serviceDataJson, currentPage)
        return serviceDataJson?.toDomainModel()
    }

    /**
     * Returns null when the server reports failure or anything throws. The switch value is sent in
     * the count field as 0 for "off" and 1 otherwise.
     */
    override suspend fun remoteCategoryListAsync(recommendSwitchState: String?): CategoryResponse? {

        LogUtils.d("CardShelfRepositoryImpl: remoteCategoryListAsync")
        return try {
            val privacySwitch: Int = getPrivacySwitch(recommendSwitchState)
            LogUtils.d("remoteCategoryListAsync privacySwitch=$privacySwitch")
            val oaid = OaidUtils.getOaidInfoForSync().oaid
            val deviceId = HonorOaIdUtils.getHonorOaIdInfoForSync().honorOaId
            val deviceInfo = DeviceInfo(oaid, deviceId, DeviceTypeUtils.getDeviceType(AppContext.context))
            val requestBody =
                CategoryListRequest(
                    bizDomain = "CARD_SHELF",
                    count = privacySwitch,
                    ueoSwitch = SwitchesManager.querySwitchValue("service_center_improve_plan"),
                    deviceInfo = deviceInfo
                )
            val categoryListResponse = cardShelfRetrofitService.remoteCategoryListAsync(requestBody)
            LogUtils.d("remoteCategoryListAsync response : ${categoryListResponse}")

            if (categoryListResponse.success != true) {
                LogUtils.e("CardShelfRepositoryImpl: remoteCategoryListAsync,Request failed,the reason is: ${categoryListResponse.cnMessage}")
                null
            } else {
                // Stores the raw recommendSwitchState string, which may be null, and not the
                // mapped 0 or 1.
                SPUtils.save(AppContext.context, "privacySwitch",
                    "privacySwitchState",
                    recommendSwitchState)
                // The switch is cached only after the server accepts the category request.
                // remoteCardShelfMoreAsync falls back to this cached value, which is 1 until the
                // first success, when no current switch state is known.
                privacySwitchState = privacySwitch
                LogUtils.d("CardShelfRepositoryImpl: remoteCategoryListAsync,serviceCardResponse.success")
                categoryListResponse.data?.toDomainModel()
            }
        } catch (e: Throwable) {
            LogUtils.e("CardShelfRepositoryImpl: remoteCategoryListAsync failed,reason: $e")
            null
        }
    }

    /**
     * Replaces every stored category with the given list, serializing each service list to JSON;
     * an empty list leaves the table empty.
     */
    suspend fun saveLocalCardShelf(serviceCard: List<ServiceCategory>) {
        val serviceCategoryList = serviceCard.map {
            ServiceCategoryEntity(
                it.categoryCode,
                it.categoryName,
                it.type,
                it.serviceList?.toJson(),
                it.allServiceCount,
                it.isReportLocation,
                it.categoryType,
                algoId = it.algoId,
                algoTraceId = it.algoTraceId
            )
        }
        serviceCategoryDao.deleteAll()
        serviceCategoryDao.insertPermanents(serviceCategoryList)
    }

    /**
     * Reads the size from the DAO's paged query and logs it.
     */
    suspend fun getPagedCategoryCount(): Int {

        val pageDataSize: Int = serviceCategoryDao.getPagedDataSize()
        LogUtils.d("Paged serviceCategory count is [%s]", pageDataSize)
        return pageDataSize
    }

    suspend fun getPagedCategoryList(): List<ServiceCategory>? {
        return serviceCategoryDao.getPaged()?.map { it.toDomainModel() }
    }

    suspend fun getDBDataSize(): Int {
        return serviceCategoryDao.getDataSize()
    }

    /**
     * A blank spaceCode returns the input list itself, unfiltered. Otherwise an item stays when it
     * has no operation resource, is not a download recommendation, or its ability check returns
     * HTTP 200. For example, a download recommendation whose check returns 404 is dropped, and a
     * null input list stays null.
     */
    private fun filterService(spaceCode: String?, serviceCardListData: List<UniformModel>?): List<UniformModel>? {
        return if (spaceCode.isNullOrBlank()) {
            serviceCardListData
        } else {
            serviceCardListData?.filter {
                val resource = it.toOperationResource(spaceCode)
                // spaceCode 不为空时，过滤掉推荐下载但没有拉活和下载能力的数据。
                resource == null || !resource.isDownloadRecommend() ||
                        resource.checkAppDownOrRecallAbility() == HttpURLConnection.HTTP_OK
            }
        }
    }

    /**
     * Returns an empty string unless the "location_address" preference has FONT_APP set to true;
     * only then is the cached city code used.
     */
    private fun getCityCode(): String {
        var cityCode = ""
        if (SPUtils.getBoolean(AppContext.context, "location_address",
                "FONT_APP",false)) {
            cityCode = LocationHelper.getCityCodeFromCache()
        }
        return cityCode
    }

    /**
     * The whole request, including identifier lookups, is bounded by 15 seconds. The resulting
     * timeout exception is caught with every other Throwable, so a timeout, a server failure and
     * an empty service list all produce null.
     */
    private suspend fun remoteCardShelfAsyncNew(
        serviceNewCategoryList: List<ServiceNewCategory>?,
        recommendSwitchState: String?,
        requestId: String?
    ): GuideResponseJson? {
        LogUtils.d("CardShelfRepositoryImpl: remoteCardShelfAsyncNew")
        try {
            return withTimeout(timeMillis = 15000L) {
                val privacySwitch: Int = getPrivacySwitch(recommendSwitchState)

                LogUtils.d("remoteCardShelfAsyncNew privacySwitch=$privacySwitch")

                val oaid = OaidUtils.getOaidInfoForSync().oaid
                val deviceId = HonorOaIdUtils.getHonorOaIdInfoForSync().honorOaId
                val deviceInfo = DeviceInfo(oaid, deviceId, DeviceTypeUtils.getDeviceType(AppContext.context))

                val categoryCodeList: List<String>?
                categoryCodeList = serviceNewCategoryList?.map {
                    it.categoryCode ?: ""
                }

                val requestBody =
                    CardShelfRequestNew(
                        "CARD_SHELF",
                        privacySwitch,
                        deviceInfo,
                        categoryCodeList
                    )


                // requestId is sent in the x-request-nonce header even when it is null.
                val header = hashMapOf<String, String?>("x-request-nonce" to requestId)

                val serviceCardResponse = cardShelfRetrofitService.remoteCardShelfAsync(requestBody, @Suppress("UNCHECKED_CAST") (header as Map<String, String>))
                LogUtils.d("remoteCardShelfAsyncNew response : ${serviceCardResponse}")

                if (serviceCardResponse.success == true && serviceCardResponse.data?.serviceList?.isNotEmpty() == true) {
                    LogUtils.d("CardShelfRepositoryImpl: remoteCardShelfAsyncNew serviceCardResponse.success")
                    val serviceResponseData = serviceCardResponse.data
                    val serviceCategoryList = ArrayList<ServiceCategoryJson>()
                    // Regroups the flat service list into the requested categories, in the order
                    // they were requested. A service joins each category whose code equals its
                    // extBizInfo code; services with no match are dropped, and categories with no
                    // match are kept with an empty list. Example: services A(c1), B(c2), C(c1)
                    // with categories [c1, c3] give c1=[A, C] with A's algo info, c3=[] with count
                    // 0, and B dropped. A null category list gives an empty result list.
                    serviceNewCategoryList?.forEach { category ->
                        val serviceList = ArrayList<ServiceJson>()
                        var algoId: String? = null
                        var algoTraceId: String? = null
                        // A flag is used instead of a null check so that the first matching
                        // service's algo values are kept even when they are null.
                        var algoInfoTaken = false
                        serviceResponseData?.serviceList?.forEach { model ->
                            if (model.launchInfo?.extBizInfo?.categoryCode == category.categoryCode) {
                                // 取该分类下第一条服务的算法信息
                                if (!algoInfoTaken) {
                                    algoId = model.businessInfo?.algoInfo?.algoId
                                    algoTraceId = model.businessInfo?.algoInfo?.algoTraceId
                                    algoInfoTaken = true
                                }
                                serviceList.add(CardShelfUtil.toServiceJson(model))
                            }
                        }
                        serviceCategoryList.add(
                            ServiceCategoryJson(
                                category.categoryName ?: "",
                                category.categoryCode ?: "",
                                "",
                                serviceList,
                                serviceList.size,
                                null,
                                null,
                                algoId,
                                algoTraceId
                            )
                        )
                    }
                    LogUtils.i("convertToOriginalModelFromUniform: serviceCategoryList.size = ${serviceCategoryList.size}")
                    // Returned even when serviceCategoryList is empty, in which case updateToLocal
                    // clears the table on page 1.
                    GuideResponseJson(null, serviceCategoryList)
                } else {
                    LogUtils.e("CardShelfRepositoryImpl: Request failed,the reason is: ${serviceCardResponse.cnMessage}")
                    null
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("CardShelfRepositoryImpl: remoteCardShelfAsyncNew failed,exception: $e")
            return null
        }
    }

    /**
     * Maps "off" to 0; "on", null and any other value give 1.
     */
    private fun getPrivacySwitch(recommendSwitchState: String?): Int {
        return when (recommendSwitchState) {
            "off" -> {
                0
            }
            "on" -> {
                1
            }
            else -> {
                1
            }
        }
    }

    /**
     * Deletes before inserting, so a page 1 response removes categories that are absent from it.
     */
    private suspend fun saveCategoryList(categoryList: List<ServiceCategoryJson>) {
        serviceCategoryDao.deleteAll()
        val serviceCategoryList = categoryList.map { it.toEntity() }
        serviceCategoryDao.insertPermanents(serviceCategoryList)
    }

    /**
     * Inserts without deleting, so rows stored for earlier pages stay alongside the new ones.
     */
    private suspend fun updateCategory(categoryList: List<ServiceCategoryJson>) {
        val serviceCategoryList = categoryList.map { it.toEntity() }
        serviceCategoryDao.insertPermanents(serviceCategoryList)
    }

    /**
     * A null category list leaves the database untouched, while an empty list clears every stored
     * category.
     */
    private suspend fun updateFirstLocal(response: GuideResponseJson?) {
        val categoryList = response?.categoryList
        if (categoryList != null) {
            saveCategoryList(categoryList)
            LogUtils.d("remoteCardShelfAsync, insert db is success!")
        } else {
            LogUtils.d("remoteCardShelfAsync, insert db is error!")
        }
    }

    /**
     * Page 1 replaces the stored categories, and any other page number, such as 2, only inserts
     * its categories through updateCategory.
     */
    private suspend fun updateToLocal(response: GuideResponseJson?, currentPage: Int) {
        if (currentPage == 1) {
            updateFirstLocal(response)
            return
        } else {
            val categoryList = response?.categoryList
            if (categoryList != null) {
                updateCategory(categoryList)
                LogUtils.d("remoteCardShelfAsync,update db is success!")
            } else {
                LogUtils.d("remoteCardShelfAsync,update db is error!")
            }
        }
    }
}
