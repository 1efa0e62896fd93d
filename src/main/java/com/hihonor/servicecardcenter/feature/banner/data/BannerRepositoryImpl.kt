/*
 * Serves banner lists from a local DAO and a remote Retrofit service, and passes booth resource
 * requests to a resource loader. remoteBanner fetches with a timeout, drops a payload that matches
 * the last stored one, replaces every DAO row, then maps the result to domain models; localBanner
 * reads those rows back. The DAO and the service are resolved from the DI container reached
 * through the app context. lastRemoteDataHash belongs to each instance, so duplicate detection
 * only works across calls on the same object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.banner.data

import android.os.Bundle

import com.hihonor.hos.api.operation.ResourceLoadedListener
import com.hihonor.hos.api.operation.ResourceLoader
import com.hihonor.hos.api.operation.ResourceReqParam
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.banner.data.database.BannerDao
import com.hihonor.servicecardcenter.feature.banner.data.database.model.BannerEntity
import com.hihonor.servicecardcenter.feature.banner.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.banner.data.network.BannerRetrofitService
import com.hihonor.servicecardcenter.feature.banner.data.network.model.BannerDataRequest
import com.hihonor.servicecardcenter.feature.banner.data.network.model.BannerListJson
import com.hihonor.servicecardcenter.feature.banner.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.banner.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import unnamed.AppContext
import unnamed.BannerRepository
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import org.kodein.di.DIContext
import org.kodein.di.AnyDIContext
import unnamed.LocationHelper
import unnamed.RecommendSwitchManager
import org.kodein.di.DITrigger as ValueTracker
import org.kodein.di.instance

class BannerRepositoryImpl : BannerRepository, DIAware {
    /**
     * Lazy because the app context must exist and implement DIAware, or the cast throws.
     */
    override val di: DiContainer by lazy { (AppContext.getAppContext() as DIAware).di }
    override val diTrigger: ValueTracker? get() = null
    override val diContext: DIContext<*> get() = AnyDIContext

    /**
     * Resolved through di on first access, so the first use of either field also triggers the
     * app-context cast.
     */
    private val retrofitService by instance<BannerRetrofitService>()
    private val bannerDao by instance<BannerDao>()

    /**
     * Starts at 0 and changes only after a fetched payload has been fully written to the DAO.
     */
    private var lastRemoteDataHash: Int = 0

    /**
     * Returns null both when the DAO yields null and when reading throws, so callers cannot tell
     * the two apart.
     */
    override suspend fun localBanner() : List<Banner>? {
        return try {
            bannerDao.getAll()?.map {
                it.toDomainModel()
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
            return null
        }
    }

    override suspend fun remoteBanner() : List<Banner>? {
        return try {
            // The limit is 15000 ms. TimeoutCancellationException is a subclass of
            // CancellationException, so its catch must stay above the rethrow below, or a timeout
            // would propagate instead of returning null.
            withTimeout(15000) {
                val res = retrofitService.remoteBannerAsync(BannerDataRequest())

                // Only code "1" counts as success; any other code returns null and leaves the
                // table and the hash untouched.
                if (res.code == "1") {
                    val bannerList = res.data ?: return@withTimeout null
                    // 判断是否为相同数据，如果是则丢弃掉
                    val remoteDataHash = bannerList.toString().hashCode()
                    // An unchanged payload also yields null, so a caller gets null for both "no
                    // change" and "failure" and has to fall back to localBanner.
                    if (remoteDataHash == lastRemoteDataHash) {
                        LogUtils.i("same hash may be same data, return!")
                        return@withTimeout null
                    }

                    // A null list returns before any write, keeping the old rows and the old hash.
                    val bannerListTemp: List<BannerListJson> = bannerList.bannerList ?: return@withTimeout null
                    val localArray = bannerListTemp.map {
                        it.toEntity()
                    }

                    // Delete happens before insert, so if the insert throws the table stays empty;
                    // the Throwable catch then returns null.
                    bannerDao.deleteAll()
                    bannerDao.insertBanner(localArray)
                    // Set only after both writes succeed, so the same payload is accepted again on
                    // a later call if a write failed.
                    lastRemoteDataHash = remoteDataHash
                    bannerListTemp.map { banner ->
                        return@map banner.toDomainModel()
                    }
                } else {
                    null
                }
            }
        } catch (e: TimeoutCancellationException) {
            LogUtils.e("remoteBanner e =" + e)
            return null
        } catch (e: CancellationException) {
            // Rethrown so that cancellation by the caller is not swallowed by the Throwable catch
            // below.
            throw e
        } catch (e: Throwable) {
            LogUtils.e("remoteBanner e =" + e)
            return null
        }
    }

    override suspend fun getHosData(spaceInfoList: List<SpaceInfo>?, requestId: String, loadedListener: ResourceLoadedListener?) {
        val configMap = RecommendSwitchManager.instance.switchState.value
        // Location is requested only when the value is exactly "on"; a null map or a missing key
        // gives false.
        val flag = configMap?.get("service_center_recommend")
        val extra = Bundle()
        extra.putString("reqId", requestId)
        val reqParams = ResourceReqParam.Builder()
            .setCityCode(getCityCode())
            .setPersonalizedAd(true)
            .setPersonalizedRecommend(true)
            .setRequestLocation(
                flag == "on"
            )
            .setExtraData(extra)
            .build()

        val spaCodeList = ArrayList<BoothInfo>()
        // A null spaceInfoList produces an empty booth list rather than an early return.
        spaceInfoList?.forEach { spaceInfo ->
            val boothInfo = BoothInfo(spaceInfo.spaceCode)
            spaCodeList.add(boothInfo)
        }
        // When loadedListener is null the method returns here, after the request parameters have
        // already been built, and nothing is loaded.
        val loader = ResourceLoader.Builder().setResourceLoadedListener(loadedListener ?: return).build(spaCodeList)
        loader.loadResource(reqParams)
    }

    suspend fun saveLocalBanner(banner: List<Banner>) { // implement for local data to db
        val bannerEntityList = banner.map { item ->
            BannerEntity(id = item.id,
                subjectName =  item.subjectName,
                description =  item.description,
                contentDescription =  item.contentDescription,
                coverPic =  item.coverPic,
                coverPicUrl =  item.coverPicUrl,
                atmospherePic =  item.atmospherePic,
                atmospherePicUrl =  item.atmospherePicUrl,
                serviceType = item.serviceType,
                serviceCountType = item.serviceCountType,
                recallType = item.recallType ?: 0,
                bannerGroup = item.bannerGroups?.toString(),
                bannerService = item.bannerBindService?.toString(),
                recallAppInfo = item.recallAppInfo?.toString(),
                contentList = item.contentList?.toString(),
            )
        }
        // Replaces every row the same way remoteBanner does, but leaves lastRemoteDataHash as it
        // was.
        bannerDao.deleteAll()
        bannerDao.insertBanner(bannerEntityList)
    }

    private fun getCityCode():String{
        // With the preference false (also the default), the city code is an empty string.
        return if (SPUtils.getBoolean(AppContext.getAppContext(), "location_address", "FONT_APP", false)) {
            LocationHelper.getCityCodeFromCache()
        } else {
            ""
        }
    }

    suspend fun getDBDataSize(): Int = bannerDao.getDataSize()
}
