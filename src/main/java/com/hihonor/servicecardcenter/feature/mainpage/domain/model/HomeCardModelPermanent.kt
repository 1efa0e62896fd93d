package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import unnamed.RecentServiceRecord

// HomeCardModel.toPermanent, toHiBoardCardInfo and toLauncherCardInfo, taken from HomeCardModel.2.kt
// (which stays out of the build) with their arguments named as RecentServicePermanent,
// HiBoardCardInfo, LauncherCardInfo and CardInfo name them. Values those classes have no field for
// (space id, icon URL, service icon, source package) are left out.

/**
 * classifyInfo is stored as a JSON string. If serializing fails, the error is logged and null is
 * stored, so the record is still built.
 */
fun HomeCardModel.toPermanent(): RecentServiceRecord = RecentServicePermanent(
    cardId = card?.cardId ?: "",
    type = card?.type,
    serviceId = serviceId ?: "",
    serviceKey = serviceKey,
    size = card?.size,
    serviceName = serviceName,
    showImgUrl = card?.showImgUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    showUrl = card?.showUrls,
    versionCode = card?.versionCode,
    pstate = pstate,
    appName = card?.appName,
    cardName = card?.cardName,
    minPlatformVersion = card?.minPlatformVersion,
    classifyInfo = try {
        // The parameterized list type tells toJson the element type of the list.
        val type = Types.newParameterizedType(MutableList::class.java, ClassifyInfo::class.java)
        classifyInfo?.toJson(type)
    } catch (e: Exception) {
        Logger.e("HomeCardModel", "classifyInfo Exception: ${e.message}")
        null
    }
)

fun HomeCardModel.toHiBoardCardInfo() = HiBoardCardInfo(
    cardId = card?.cardId ?: "",
    serviceId = serviceId,
    type = card?.type,
    serviceKey = serviceKey,
    size = card?.size,
    serviceName = serviceName,
    cardName = card?.cardName,
    showUrl = card?.showUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    versionCode = card?.versionCode,
    pstate = pstate,
    minPlatformVersion = card?.minPlatformVersion,
    fingerPrint = null,
    minVersion = card?.minVersion,
    minAndroidApiLevel = card?.minAndroidApiLevel,
    appName = appName
)

fun HomeCardModel.toLauncherCardInfo() = LauncherCardInfo(
    serviceId = serviceId,
    serviceName = serviceName,
    card = CardInfo(
        cardId = card?.cardId,
        cardType = try { card?.type } catch (e: Exception) { null },
        size = card?.size,
        showUrl = card?.showUrls,
        widgetPackage = card?.showPackageName,
        widgetClass = card?.showClassName,
        previewType = card?.previewType.toString()
    )
)
