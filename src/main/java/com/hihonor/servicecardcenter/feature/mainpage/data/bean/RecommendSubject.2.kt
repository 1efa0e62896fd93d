/*
 * Converts a ServiceCard into four target shapes: launcher card info, a permanent recent service,
 * a HiBoard card record and a recommend subject model. Each function reads the optional nested
 * card field by field through safe calls, so a missing card leaves most fields null instead of
 * throwing. Fields with no source are filled with "" or null. The functions share no state and can
 * be called in any order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import unnamed.RecentService
import unnamed.RecommendSubjectModel

fun ServiceCard.toLauncherCardInfo(): LauncherCardInfo {
    // Here previewType goes through toString() after a safe call, so a missing card gives the text
    // "null", not null. permanentShowUrl reuses showUrl.
    return LauncherCardInfo(
        serviceId = serviceId,
        serviceName = serviceName,
        serviceType = "",
        cardInfo = CardInfo(
            cardId = card?.cardId,
            type = try {
                // Any exception while reading card.type leaves type null instead of failing the
                // whole conversion.
                card?.type
            } catch (ex: Exception) {
                null
            },
            size = card?.size,
            showUrl = card?.showUrl,
            showPackageName = card?.showPackageName,
            showClassName = card?.showClassName,
            showImgUrl = "",
            previewType = card?.previewType.toString(),
            permanentShowUrl = card?.showUrl
        ),
        cardInfoStatus = null,
        version = ""
    )
}

/**
 * The declared return type is the wider RecentService. cardId comes from a string template, so a
 * missing card gives "null", while a missing serviceId falls back to "".
 */
fun ServiceCard.toPermanent(): RecentService {
    return RecentServicePermanent(
        cardId = "${card?.cardId}",
        serviceId = serviceId ?: "",
        cardType = card?.type,
        serviceKey = serviceKey,
        cardSize = card?.size,
        serviceName = serviceName,
        imageUrl = card?.showImgUrl,
        packageName = card?.showPackageName,
        className = card?.showClassName,
        showUrl = card?.showUrl,
        versionCode = card?.versionCode,
        minPlatformVersion = card?.minPlatformVersion,
        appName = card?.appName,
        appId = card?.appName,
        pState = pState,
        supportAppRecall = supportAppRecall
    )
}

/**
 * ServiceCard => HiBoardCardInfo
 */
fun ServiceCard.toPermanentData(): HiBoardCardInfo {
    // A missing cardId becomes "". serviceName feeds both serviceName and name, brief feeds both
    // brief and serviceDesc, and pState is stored as status2.
    return HiBoardCardInfo(
        cardId = card?.cardId ?: "",
        serviceId = serviceId,
        type = card?.type,
        serviceKey = serviceKey,
        size = card?.size,
        serviceName = serviceName,
        brief = brief,
        vendor = "",
        name = serviceName,
        serviceDesc = brief,
        showUrl = card?.showUrl,
        permanentShowUrl = "",
        packageName = card?.showPackageName,
        className = card?.showClassName,
        appStatus = null,
        status = "",
        versionCode = card?.versionCode,
        minPlatformVersion = card?.minPlatformVersion,
        status2 = pState,
        minVersion = card?.minVersion,
        minAndroidApiLevel = card?.minAndroidApiLevel,
        platform = ""
    )
}

/**
 * ServiceCard => RecommendSubjectModel
 */
fun ServiceCard.toPermanentModel(pageIds: String): RecommendSubjectModel {
    // The id is the cardId followed by "recommendSubject", so cardId "42" gives
    // "42recommendSubject" and a missing card gives "nullrecommendSubject". pageIds is passed
    // through unchanged as pageId.
    return RecommendSubjectModel(
        id = "${card?.cardId}recommendSubject",
        pageId = pageIds,
        type = card?.type,
        serviceKey = serviceKey,
        cardSize = card?.size,
        serviceName = serviceName,
        imageUrl = card?.showImgUrl,
        packageName = card?.showPackageName,
        className = card?.showClassName,
        showUrl = card?.showUrl,
        versionCode = card?.versionCode,
        minAndroidApiLevel = card?.minAndroidApiLevel,
        pState = pState
    )
}
