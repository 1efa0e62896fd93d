/*
 * Returns service-card details from a local ServiceDao cache, looked up by service id or key, and
 * falls back to a network request through ServiceCardRetrofitService when entries are missing,
 * older than 30 minutes or flagged for refresh. getData chooses the id path or the key path, and
 * each path returns cached domain models or calls fetchData, getDetail or getDetailForCp. For
 * network results, the services are filtered and their card images are downloaded with Glide. The
 * images are saved under the external files directory and replaced by content URIs that the
 * launcher package can read, and the services are then cached as entities. The mutable
 * conversionServiceList is shared by these methods and is cleared only by getData and
 * getDetailForCp, so each request builds its returned list in it. Subscription, single-entity
 * lookup and remote message fetches are thin wrappers that log failures and turn them into false
 * or null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceEntity
import com.hihonor.servicecardcenter.feature.servicecard.data.database.toDomainModel
import com.hihonor.servicecardcenter.feature.servicecard.data.network.ServiceCardRetrofitService
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardJson
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.ServiceDataJson
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.ObsMessage
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.ApplicationScope
import unnamed.BitmapFileSaver
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import unnamed.ServiceCardRepository
import unnamed.ServiceInfoManager
import unnamed.NetworkMonitor

class ServiceCardRepositoryImpl : ServiceCardRepository, DIAware {
    /**
     * This requires the application context to implement DIAware; otherwise the cast throws on
     * first use.
     */
    override val di: DiContainer by lazy { (AppContext.getAppContext() as DIAware).di }

    /**
     * Resolved lazily from di on first access, so the application context must already expose the
     * container by then.
     */
    private val serviceCardRetrofitService: ServiceCardRetrofitService by instance()
    /**
     * Every cache read, insert and delete in this class goes through this DAO.
     */
    internal val serviceDao: ServiceDao by instance()

    /**
     * Directory for saved card images: the app's external files directory plus a servicecards
     * subfolder, fixed at construction and passed to BitmapFileSaver by saveAndConvertUri.
     */
    private val serviceCardPath = AppContext.getAppContext().getExternalFilesDir(null)?.absolutePath + File.separator + "servicecards"
    /**
     * Holds the bitmap last decoded by attachIcon; it is overwritten on each call and only ever
     * comes from the first service of a result.
     */
    private var iconUrlBitmap: Bitmap? = null

    /**
     * Collects the ServiceJson entries accepted by getDetailForLauncher or
     * getDetailForServiceCard; both convert the whole list into their result, so anything left
     * from an earlier request would be returned again unless it is cleared first.
     */
    private val conversionServiceList = mutableListOf<ServiceJson>()

    /**
     * Deletes each card's preview URI through the ContentResolver so the saved image goes away
     * with its cache row; cards with a null preViewUri are skipped, and a failing delete is logged
     * per card without stopping the rest.
     */
    private fun deleteUri(data: ServiceInfoData) {
        data.cards?.forEach {
            val preViewUri = it.preViewUri
            val context = AppContext.getAppContext()
            val uri = preViewUri?.let { uriString -> Uri.parse(uriString) }

            try {
                uri?.let {
                    context.contentResolver.delete(uri, null, null)
                }
            } catch (e: Exception) {
                LogUtils.e("deleteUri failed,reason : $e")
            }
        }
    }

    // 授予Launcher读取卡片封面URI的权限
    private fun grantCardUris(cards: List<CardData>) {
        // Cached rows hold content URIs from an earlier save, so read access is granted again
        // before they are returned; null URIs are skipped.
        cards.forEach {
            val grantUri = it.preViewUri
            if (grantUri != null) {
                AppContext.getAppContext().grantUriPermission("com.hihonor.android.launcher", Uri.parse(grantUri), Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }

    /**
     * For each entity the images are removed before the row, while the entity can still be
     * converted to find its URIs.
     */
    private suspend fun deleteEntities(serviceEntityList: List<ServiceEntity>) {
        serviceEntityList.forEach {
            deleteUri(it.toDomainModel())
            serviceDao.deleteServiceEntity(it)
        }
    }

    /**
     * With forCp, requestForCp goes to getDetailForCp and the other bean and isFromLauncher are
     * ignored; otherwise getDetail uses getDetailRequestBean.
     */
    private suspend fun fetchData(getDetailRequestBean: GetDetailRequestBean, requestForCp: GetDetailForDeeplinkRequestBean, isFromLauncher: Boolean, forCp: Boolean): List<ServiceInfoData>? {
        return if (forCp) {
            getDetailForCp(requestForCp)
        } else {
            getDetail(getDetailRequestBean, isFromLauncher)
        }
    }

    /**
     * Cache lookup by service id. With one id, a missing row, a stale row or a refresh request
     * leads to fetchData, and a fresh row is returned only if it has cards. With several ids, a
     * missing id, a stale or untimestamped row, or a refresh request deletes every row found and
     * makes one fetch for the whole request, so the result comes entirely from cache or entirely
     * from the network.
     */
    private suspend fun getDataByIds(
        getDetailRequestBean: GetDetailRequestBean,
        isFromLauncher: Boolean,
        serviceIds: List<String>,
        forCp: Boolean,
        requestForCp: GetDetailForDeeplinkRequestBean,
        isNeedRefresh: Boolean
    ): List<ServiceInfoData>? {
        // One reference time for every age check in this call.
        val timestamp = System.currentTimeMillis()
        val serviceInfoList = mutableListOf<ServiceInfoData>()
        LogUtils.d("serviceIds = $serviceIds")

        if (serviceIds.size == 1) {
            val serviceEntity = serviceDao.queryDataById(serviceIds[0])
            LogUtils.d("serviceEntity :%s", serviceEntity)

            // 如果数据库没有保存该服务，则进行网络请求
            if (serviceEntity == null) {
                return fetchData(getDetailRequestBean, requestForCp, isFromLauncher, forCp)
            }

            val serviceEntityTimestamp = serviceEntity.timestamp?.toLongOrNull()
            // Age is now minus the stored time. For example, stored 1,000,000 and now 2,900,001
            // gives an age of 1,900,001 ms, which is over 1,800,000 ms (30 minutes), so the row is
            // treated as stale. A timestamp that does not parse as a Long also counts as stale.
            if (serviceEntityTimestamp == null || -(serviceEntityTimestamp - timestamp) > 1800000L || isNeedRefresh) {
                LogUtils.d("the data is time out")

                // 删除数据库中的该服务
                deleteUri(serviceEntity.toDomainModel())
                serviceDao.deleteServiceEntity(serviceEntity)

                // 网络请求, 返回List<ServiceInfoData>结果
                val serviceInfoFromNetWork = fetchData(getDetailRequestBean, requestForCp, isFromLauncher, forCp)
                // A null network result gives an empty list here, whereas the missing-row branch
                // above returns fetchData's result unchanged, null included.
                if (serviceInfoFromNetWork != null) {
                    serviceInfoList.addAll(serviceInfoFromNetWork)
                }
                return serviceInfoList
            } else {
                // 返回数据库中的查询结果
                val serviceInfoData = serviceEntity.toDomainModel()
                // 判断卡片列表是否为空
                if (serviceInfoData.cards?.isNotEmpty() == true) {
                    // The check above proved cards non-null and non-empty, so the !! cannot throw
                    // here.
                    grantCardUris(serviceInfoData.cards!!)
                    serviceInfoList.add(serviceInfoData)
                } else {
                    // 数据出错，进行联网请求
                    val serviceInfoFromNetWork = fetchData(getDetailRequestBean, requestForCp, isFromLauncher, forCp)
                    if (serviceInfoFromNetWork != null) {
                        serviceInfoList.addAll(serviceInfoFromNetWork)
                    }
                }
                return serviceInfoList
            }
        } else {
            // 根据serviceId查询存储记录
            val serviceEntityList = mutableListOf<ServiceEntity>()
            // Rows are queried one at a time; missing ids are only logged here and handled after
            // the loop.
            serviceIds.forEach {
                val serviceEntity = serviceDao.queryDataById(it)
                if (serviceEntity != null) {
                    LogUtils.d("serviceEntity is not null!")
                    serviceEntityList.add(serviceEntity)
                } else {
                    LogUtils.d("serviceEntity is null!")
                }
            }
            LogUtils.d("serviceEntityList.size = ${serviceEntityList.size}")

            // 判断是否存在某个serviceId没有存储在数据库当中
            if (serviceEntityList.size != serviceIds.size) {
                // 删除原来已存储的数据
                deleteEntities(serviceEntityList)
                // 重新进行网络请求
                return fetchData(getDetailRequestBean, requestForCp, isFromLauncher, forCp)
            } else {
                // Counts rows that have a timestamp and are within the window; when isNeedRefresh
                // is set it stays 0, so a refresh always takes the network path.
                var dataCount = 0
                // 遍历数据库中的所有数据
                serviceEntityList.forEach {
                    // Every row is converted before its age is checked, so this list is complete
                    // even if it is later thrown away.
                    serviceInfoList.add(it.toDomainModel())

                    val timestampLong = it.timestamp?.toLongOrNull()
                    if (timestampLong != null && !isNeedRefresh) {
                        val timeDiff = -(timestampLong - timestamp)
                        if (timeDiff <= 1800000L) {
                            dataCount++
                        }

                        LogUtils.d("timeDiff = $timeDiff")
                    }
                }

                LogUtils.d("dataCount = $dataCount")
                // Example: three rows, two within 30 minutes and one older, give dataCount 2, not
                // 3, so all three are deleted and refetched.
                if (dataCount == serviceEntityList.size) {
                    // 所有请求的service数据均存在且没有超过保存期限，直接返回数据
                    return serviceInfoList
                } else {
                    // 有超过保存期限的数据，删除原来已存储的数据(包括没超过保存期限的数据)
                    serviceEntityList.forEach {
                        val serviceInfoData = it.toDomainModel()
                        LogUtils.d("deleteServiceEntity runs")
                        deleteUri(serviceInfoData)
                        serviceDao.deleteServiceEntity(it)
                    }
                    return fetchData(getDetailRequestBean, requestForCp, isFromLauncher, forCp)
                }
            }
        }
    }

    /**
     * Same cache policy as getDataByIds, but rows are matched by serviceKey and every fetch goes
     * through getDetail, never the CP endpoint.
     */
    private suspend fun getDataByKeys(getDetailRequestBean: GetDetailRequestBean, isFromLauncher: Boolean, serviceKeys: List<String>, isNeedRefresh: Boolean): List<ServiceInfoData>? {
        val timestamp = System.currentTimeMillis()
        val serviceInfoList = mutableListOf<ServiceInfoData>()
        LogUtils.d("serviceKeys = $serviceKeys")

        if (serviceKeys.size == 1) {
            val serviceEntity = serviceDao.queryDataByKey(serviceKeys[0])
            LogUtils.d("serviceEntity :%s", serviceEntity)

            // 如果数据库没有保存该服务，则进行网络请求
            if (serviceEntity == null) {
                return getDetail(getDetailRequestBean, isFromLauncher)
            }

            val serviceEntityTimestamp = serviceEntity.timestamp?.toLongOrNull()
            // Same 1,800,000 ms staleness rule as the id path; a refresh request also forces the
            // row to be deleted.
            if (serviceEntityTimestamp == null || -(serviceEntityTimestamp - timestamp) > 1800000L || isNeedRefresh) {
                LogUtils.d("the data is expired!")

                // 删除数据库中的该服务
                deleteUri(serviceEntity.toDomainModel())
                serviceDao.deleteServiceEntity(serviceEntity)

                // 网络请求, 返回List<ServiceInfoData>结果
                val serviceInfoFromNetWork = getDetail(getDetailRequestBean, isFromLauncher)
                if (serviceInfoFromNetWork != null) {
                    serviceInfoList.addAll(serviceInfoFromNetWork)
                }
                return serviceInfoList
            } else {
                // 返回数据库中的查询结果，数据返回之前，授予图片的URI权限
                val serviceInfoData = serviceEntity.toDomainModel()
                // 判断卡片列表是否为空
                if (serviceInfoData.cards?.isNotEmpty() == true) {
                    // The check above proved cards non-empty before the !!.
                    grantCardUris(serviceInfoData.cards!!)
                    serviceInfoList.add(serviceInfoData)
                } else {
                    // 数据出错，进行联网请求
                    val serviceInfoFromNetWork = getDetail(getDetailRequestBean, isFromLauncher)
                    if (serviceInfoFromNetWork != null) {
                        serviceInfoList.addAll(serviceInfoFromNetWork)
                    }
                }
                return serviceInfoList
            }
        } else {
            // 根据serviceKey查询存储记录
            val serviceEntityList = mutableListOf<ServiceEntity>()
            serviceKeys.forEach {
                val serviceEntity = serviceDao.queryDataByKey(it)
                if (serviceEntity != null) {
                    LogUtils.d("serviceEntity is not null")
                    serviceEntityList.add(serviceEntity)
                } else {
                    LogUtils.d("serviceEntity is null!")
                }
            }
            LogUtils.d("serviceEntityList.size = ${serviceEntityList.size}")

            // 判断是否存在某个serviceKey没有存储在数据库当中
            if (serviceEntityList.size != serviceKeys.size) {
                // 删除原来已存储的数据
                deleteEntities(serviceEntityList)
                // 重新进行网络请求
                return getDetail(getDetailRequestBean, isFromLauncher)
            } else {
                var dataCount = 0

                // 遍历数据库中的所有数据
                serviceEntityList.forEach {
                    serviceInfoList.add(it.toDomainModel())

                    val timestampLong = it.timestamp?.toLongOrNull()
                    if (timestampLong != null && !isNeedRefresh) {
                        // A row counts as fresh only if its age is at most 1,800,000 ms; an
                        // unparsable timestamp is never counted.
                        if (-(timestampLong - timestamp) <= 1800000L) {
                            dataCount++
                        }
                    }
                }

                // Equal counts mean every row had a timestamp, all were fresh and no refresh was
                // asked for.
                if (dataCount == serviceEntityList.size) {
                    // 所有请求的service数据均存在且没有超过保存期限，直接返回数据
                    return serviceInfoList
                } else {
                    // 有超过保存期限的数据，删除原来已存储的数据
                    deleteEntities(serviceEntityList)
                    return getDetail(getDetailRequestBean, isFromLauncher)
                }
            }
        }
    }

    /**
     * Handles a successful response for launcher requests. Each service with status "1" and a
     * non-empty card list has its images saved and its URIs rewritten, is stored as an entity
     * stamped with the current time, and is added to conversionServiceList; other services are
     * only logged. Storing finishes before the method returns. A null data or serviceList gives a
     * result with only what the shared list already held.
     */
    private suspend fun getDetailForLauncher(serviceCardResponse: ResponseTemplate<ServiceDataJson>): List<ServiceInfoData>? {
        var index = -1
        serviceCardResponse.data?.serviceList?.forEach {
            // 判断该服务是否正常且含有卡片,1为正常
            if (it.serviceStatus == "1" && !it.cardList.isNullOrEmpty()) {
                // index counts accepted services only. A service with related services saves
                // images only when it is the first accepted one, so later services of that kind
                // keep the showImgUrl values from the response.
                index++
                LogUtils.d("index = $index")

                // 判断该服务是否有关联服务
                if (!it.relativeServiceList.isNullOrEmpty()) {
                    // 关联服务仅需要保存一份
                    if (index == 0) {
                        // 保存该服务的卡片图片并转换为URI
                        saveAndConvertUri(it.cardList)

                        // 保存关联服务的卡片图片
                        it.relativeServiceList?.forEach { relativeService ->
                            saveAndConvertUri(relativeService.cardList)
                        }
                    }
                } else {
                    // 该服务无关联服务
                    saveAndConvertUri(it.cardList)
                }
                val timestamp = System.currentTimeMillis().toString()
                LogUtils.d("timestamp.toString() = $timestamp")
                // Serialised after saveAndConvertUri, so the stored JSON carries the rewritten
                // content URIs instead of the remote image URLs.
                val serviceEntity = it.toEntity(timestamp, it.serviceId, it.toJson(), it.serviceKey)
                // 保存到数据库
                serviceDao.insertServiceEntity(serviceEntity)
                LogUtils.d("it.toJson() = ${it.toJson()}")
                conversionServiceList.add(it)
            } else {
                LogUtils.d("current service is abnormal,the serviceId is ${it.serviceId}")
            }
        }
        // 返回领域数据
        val serviceInfoList = mutableListOf<ServiceInfoData>()
        conversionServiceList.forEach {
            serviceInfoList.add(it.toDomainModel())
        }
        attachIcon(serviceInfoList)
        LogUtils.d("serviceInfoList.size = ${serviceInfoList.size}")
        return serviceInfoList
    }

    // 将第一个服务的图标转换为PNG字节数组
    private suspend fun attachIcon(serviceInfoList: List<ServiceInfoData>) {
        // An empty list or a null iconUrl on the first service leaves every serviceIcon unset.
        if (serviceInfoList.isEmpty()) return
        val iconUrl = serviceInfoList[0].iconUrl ?: return
        // This downloads the icon synchronously through Glide on the calling coroutine's thread.
        iconUrlBitmap = urlToBitmap(iconUrl)
        serviceInfoList[0].serviceIcon = iconUrlBitmap?.let { iconBitmap ->
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.toByteArray()
        }
    }

    /**
     * Returns the accepted services without waiting for images or storage. With forCp, cached rows
     * are stored under key instead of each service's own id, so a later getDataByIds lookup by
     * that source id can find them.
     */
    private suspend fun getDetailForServiceCard(serviceCardResponse: ResponseTemplate<ServiceDataJson>, forCp: Boolean, key: String? = null): List<ServiceInfoData>? {
        serviceCardResponse.data?.serviceList?.forEach {
            if (it.serviceStatus == "1" && !it.cardList.isNullOrEmpty()) {
                conversionServiceList.add(it)
            }
        }
        // 返回领域数据
        val serviceInfoList = mutableListOf<ServiceInfoData>()
        conversionServiceList.forEach {
            serviceInfoList.add(it.toDomainModel())
        }
        // The caching job is launched on ApplicationScope and not awaited. The returned list is
        // built before it starts and does not wait for images to be saved or entities to be
        // inserted.
        ApplicationScope.launch(Dispatchers.IO) {
            // 将服务数据及卡片图片缓存到本地
            serviceCardResponse.data?.serviceList?.forEach {
                if (it.serviceStatus == "1" && !it.cardList.isNullOrEmpty()) {
                    saveAndConvertUri(it.cardList)
                    val timestamp = System.currentTimeMillis().toString()
                    // In a CP response every accepted service is stored with the same serviceId
                    // value, key, which is null when sourceIds was null.
                    val serviceId = if (forCp) key else it.serviceId
                    serviceDao.insertServiceEntity(it.toEntity(timestamp, serviceId, it.toJson(), it.serviceKey))
                }
            }
        }
        attachIcon(serviceInfoList)
        LogUtils.d("serviceInfoList.size = ${serviceInfoList.size}")
        return serviceInfoList
    }

    /**
     * For each card, downloads showImgUrl, saves it as a file named by cardId, makes a content URI
     * through the app's ServiceCardProvider FileProvider authority (a file URI before Android N),
     * grants the launcher package read access and overwrites showImgUrl with the URI. On N and
     * later, a card with no image, a failed download or a null cardId ends with showImgUrl set to
     * null. The try wraps the whole loop, so one exception leaves the remaining cards unchanged.
     */
    internal suspend fun saveAndConvertUri(cardList: List<CardJson>?) {
        if (cardList == null) return
        try {
            cardList.forEach {
                // 从网络获取bitmap图片
                val bitmap = it.showImgUrl?.let { showImgUrl -> urlToBitmap(showImgUrl) }

                // 将bitmap图片保存到沙盒
                val file = if (bitmap != null && it.cardId != null) {
                    BitmapFileSaver.saveBitmapToFile2(bitmap, serviceCardPath, it.cardId!!)
                } else null

                val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    file?.let { f ->
                        FileProvider.getUriForFile(
                            AppContext.getAppContext(),
                            AppContext.getAppContext().packageName + ".ServiceCardProvider",
                            f
                        )
                    }
                } else {
                    Uri.fromFile(file)
                }

                contentUri?.let { cUri ->
                    AppContext.getAppContext().grantUriPermission(
                        "com.hihonor.android.launcher",
                        cUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                LogUtils.d("contentUri = %s", contentUri)
                // The card is changed in place, so any caller that serialises it afterwards stores
                // the content URI.
                it.showImgUrl = contentUri?.toString()
                LogUtils.d("showImgUrl = %s", it.showImgUrl)
            }
        } catch (e: Exception) {
            LogUtils.e("saveAndConvertUri failed! The reason is :$e")
        }
    }

    /**
     * Entry point. For CP requests ids come from requestForCp.sourceIds, otherwise from
     * getDetailRequestBean.serviceIds; keys always come from getDetailRequestBean. Ids take
     * priority over keys, and with neither the result is null without any cache or network access.
     */
    override suspend fun getData(
        getDetailRequestBean: GetDetailRequestBean,
        isFromLauncher: Boolean,
        forCp: Boolean,
        requestForCp: GetDetailForDeeplinkRequestBean
    ): List<ServiceInfoData>? {
        LogUtils.d("getData")

        val serviceIds = if (forCp) requestForCp.sourceIds else getDetailRequestBean.serviceIds
        val serviceKeys = getDetailRequestBean.serviceKeys
        LogUtils.d("serviceIds.size = ${serviceIds?.size}")
        LogUtils.d("serviceKeys.size = ${serviceKeys?.size}")

        // Reset before any path can add to the shared list.
        conversionServiceList.clear()

        // Runs before the lookup and also writes SharedPreferences, so it runs once per getData
        // call even when no ids or keys are given.
        val isNeedRefresh = isNeedRefresh(forCp, requestForCp)
        return when {
            !serviceIds.isNullOrEmpty() -> {
                // 存在serviceIds则只需要查询serviceIds即可
                getDataByIds(getDetailRequestBean, isFromLauncher, serviceIds, forCp, requestForCp, isNeedRefresh)
            }
            !serviceKeys.isNullOrEmpty() -> {
                getDataByKeys(getDetailRequestBean, isFromLauncher, serviceKeys, isNeedRefresh)
            }
            else -> null
        }
    }

    /**
     * Network fetch for non-CP requests. It returns null and sets
     * ServiceInfoManager.isServiceRemoved when the network is unavailable, and null when the
     * request fails or throws; otherwise it returns the service-card or launcher conversion. It
     * does not clear conversionServiceList itself.
     */
    suspend fun getDetail(
        requestBean: GetDetailRequestBean,
        isFromLauncher: Boolean
    ): List<ServiceInfoData>? {
        LogUtils.d("ServiceCardRepositoryImpl: getDetail")
        try {
            // 网络连接检查
            if (!NetworkMonitor.isNetworkAvailable2()) {
                LogUtils.d("getData network connect fail")
                ServiceInfoManager.isServiceRemoved = true
                return null
            }
            ServiceInfoManager.isServiceRemoved = false

            // 发起请求，获取服务详情数据
            val serviceCardResponse = serviceCardRetrofitService.getDetail(requestBean)
            // success is compared with true, so a null flag counts as a failure.
            if (serviceCardResponse.success != true) {
                LogUtils.e("CardShelfRepositoryImpl: Request failed,the reason is: %s", serviceCardResponse.cnMessage)
                return null
            }
            LogUtils.d("CardShelfRepositoryImpl: serviceCardResponse.success = %s", serviceCardResponse.success)
            LogUtils.d("isFromLauncher = $isFromLauncher")
            return if (!isFromLauncher) {
                getDetailForServiceCard(serviceCardResponse, false)
            } else {
                getDetailForLauncher(serviceCardResponse)
            }
        } catch (e: SocketTimeoutException) {
            LogUtils.e("SocketTimeoutException: ${e.message}")
            return null
        } catch (e: Throwable) {
            LogUtils.e("getDetail: ${e.message}")
            return null
        }
    }

    /**
     * CP variant: it clears the shared list itself, calls the deeplink endpoint and always uses
     * the service-card conversion, with the first source id as the cache key.
     */
    suspend fun getDetailForCp(requestBean: GetDetailForDeeplinkRequestBean): List<ServiceInfoData>? {
        LogUtils.d("ServiceCardRepositoryImpl: getDetailForCp")
        try {
            conversionServiceList.clear()

            // 网络连接检查
            if (!NetworkMonitor.isNetworkAvailable2()) {
                LogUtils.d("getData network connect fail")
                ServiceInfoManager.isServiceRemoved = true
                return null
            }
            ServiceInfoManager.isServiceRemoved = false

            // 发起请求，获取服务详情数据
            val serviceCardResponse = serviceCardRetrofitService.getDetailForCp(requestBean)
            if (serviceCardResponse.success != true) {
                LogUtils.e("request cp detail failed.reason: %s", serviceCardResponse.cnMessage)
                return null
            }
            LogUtils.d("request cp detail success: %s", serviceCardResponse.success)
            // A null sourceIds gives a null key; an empty list makes get(0) throw, and the
            // Throwable catch then returns null.
            val key = requestBean.sourceIds?.get(0)
            return getDetailForServiceCard(serviceCardResponse, true, key)
        } catch (e: SocketTimeoutException) {
            LogUtils.e("SocketTimeoutException: ${e.message}")
            return null
        } catch (e: Throwable) {
            LogUtils.e("getDetailForCp: ${e.message}")
            return null
        }
    }

    /**
     * Returns true only when the response code is exactly "1"; any exception is logged and gives
     * false.
     */
    override suspend fun cardSubscribe(request: CardSubscribeRequestBean): Boolean {
        LogUtils.d("ServiceCardRepositoryImpl: cardSubscribe runs")
        var cardSubscribeResult = false
        try {
            val cardSubscribeResponse = serviceCardRetrofitService.cardSubscribeAsync(request)
            cardSubscribeResult = "1" == cardSubscribeResponse.code
        } catch (e: Throwable) {
            LogUtils.e(e.message)
        }
        return cardSubscribeResult
    }

    /**
     * Same rule as cardSubscribe: code "1" means success and exceptions give false.
     */
    override suspend fun cardUnSubscribe(request: CardSubscribeRequestBean): Boolean {
        LogUtils.d("ServiceCardRepositoryImpl: cardUnSubscribe runs")
        var cardUnSubscribeResult = false
        try {
            val cardUnSubscribeResponse = serviceCardRetrofitService.cardUnSubscribeAsync(request)
            cardUnSubscribeResult = "1" == cardUnSubscribeResponse.code
        } catch (e: Throwable) {
            LogUtils.e(e.message)
        }
        return cardUnSubscribeResult
    }

    /**
     * Loads with the application context, so the request is not tied to an activity lifecycle;
     * get() blocks until the bitmap is decoded, and any failure gives null.
     */
    private suspend fun urlToBitmap(url: String): Bitmap? {
        val application = AppContext.getAppContext()
        return try {
            Glide.with(application)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (e: Exception) {
            LogUtils.e("urlToBitmap(), Exception = $e")
            null
        }
    }

    override suspend fun getServiceById(serviceId: String?): ServiceEntity? {
        // A null id returns null without querying the DAO.
        return serviceDao.queryDataById(serviceId ?: return null)
    }

    override suspend fun remoteObsMessage(url: String?): ObsMessage? {
        // An empty or null url returns null without a request; exceptions are logged and also give
        // null.
        if (url.isNullOrEmpty()) {
            LogUtils.i("remoteObsMessage url error")
            return null
        }
        try {
            val resp = serviceCardRetrofitService.remoteObsMsg(url)
            return resp
        } catch (e: Exception) {
            LogUtils.e("remoteObsMessage error: ${e.message}")
        }
        return null
    }


    /**
     * 判断是否需要删除更新该数据
     */
    private fun isNeedRefresh(isFromCp : Boolean, requestForCp : GetDetailForDeeplinkRequestBean): Boolean {
        // Stores the last useStaticPic value and reports whether it changed. A CP request with "1"
        // returns true straight away, so such requests always bypass the cache. Example: stored
        // "0" and request "1" from a non-CP call saves "1" and returns true; with nothing stored
        // yet it returns false.
        if (isFromCp && requestForCp.useStaticPic == "1") {
            Logger.i(TAG, "is from cp and is_use_static_pic")
            SPUtils.save(AppContext.getAppContext(), RECORD_FILE_NAME, LAST_STATIC_PIC, "1")
            return true
        }

        // 上次请求是否使用静态图
        val lastStaticPic = SPUtils.getString(AppContext.getAppContext(), RECORD_FILE_NAME, LAST_STATIC_PIC, "")
        // Saved before the comparison, so the next call compares against this request's value.
        SPUtils.save(AppContext.getAppContext(), RECORD_FILE_NAME, LAST_STATIC_PIC, requestForCp.useStaticPic)
        Logger.i(TAG, "lastStaticPic:" + lastStaticPic + ",requestForCp.useStaticPic:" + requestForCp.useStaticPic)
        return if (lastStaticPic.isNullOrEmpty()) {
            false
        } else lastStaticPic != requestForCp.useStaticPic
    }

    /**
     * Preference file name and key that SPUtils uses to keep the last static-picture flag.
     */
    companion object {
        private const val TAG = "ServiceCardRepositoryImpl"
        private const val RECORD_FILE_NAME = "REFRESH_CONFIG_FILE"
        private const val LAST_STATIC_PIC = "last_static_pic"
    }
}
