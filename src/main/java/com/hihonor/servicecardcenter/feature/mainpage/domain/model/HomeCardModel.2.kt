package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.views.model.ExposureData
import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

import java.util.UUID

import EBookRecord
import com.squareup.moshi.Types

private fun recordHosExposureEvent(resource: OperationResource) {
    // Appending the current millis to a random UUID gives every exposure record its own id.
    val uuid = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
    // The timestamp is read again here, so it can differ from the one in the id by a few
    // milliseconds.
    val data = ExposureData(
        uuid,
        "-1",
        System.currentTimeMillis(),
        0
    )
    Logger.d("HomeCardModel", "recordHosExposureEvent and serviceName = ${resource.cardInfo.serviceName}")
    resource.recordCustomExposureEvent(data)
}

/**
 * With no card, cardId becomes "" and the other card fields become null. Fields with no source
 * here are filled with "" or null.
 */
fun HomeCardModel.toHiBoardCardInfo() = HiBoardCardInfo(
    cardId = card?.cardId ?: "",
    serviceId = serviceId,
    cardType = card?.type,
    packageName = serviceKey,
    size = card?.size,
    className = serviceName,
    spaceId = "",
    cardName = card?.cardName,
    imgUrl = card?.showUrls,
    iconUrl = "",
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    versionCode = card?.versionCode,
    pstate = pstate,
    serviceIcon = "",
    minPlatformVer = card?.minPlatformVersion,
    sourceFingerprint = null,
    minVersion = card?.minVersion,
    minAndroidApiLevel = card?.minAndroidApiLevel,
    appName = appName
)

/**
 * packageName takes serviceId here, while toHiBoardCardInfo uses serviceKey. A missing card makes
 * cardThemeType the string "null", not a null value.
 */
fun HomeCardModel.toLauncherCardInfo() = LauncherCardInfo(
    packageName = serviceId,
    className = serviceName,
    spaceId = "",
    cardInfo = CardInfo(
        cardId = card?.cardId,
        cardType = try { card?.type } catch (e: Exception) { null },
        size = card?.size,
        showUrls = card?.showUrls,
        showPackageName = card?.showPackageName,
        showClassName = card?.showClassName,
        spaceId = "",
        cardThemeType = card?.previewType.toString(),
        showImgUrls = card?.showUrls
    ),
    sourcePkg = null,
    appName = ""
)

/**
 * classifyInfo is stored as a JSON string. If serializing fails, the error is logged and null is
 * stored, so the record is still built.
 */
fun HomeCardModel.toPermanent(): EBookRecord = RecentServicePermanent(
    cardId = card?.cardId ?: "",
    type = card?.type,
    packageName = serviceId ?: "",
    serviceKey = serviceKey,
    size = card?.size,
    className = serviceName,
    imgUrl = card?.showImgUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    showUrls = card?.showUrls,
    versionCode = card?.versionCode,
    pstate = pstate,
    appName = card?.appName,
    cardName = card?.cardName,
    minPlatformVer = card?.minPlatformVersion,
    classifyInfo = try {
        // The parameterized list type tells toJson the element type of the list.
        val type = Types.newParameterizedType(MutableList::class.java, ClassifyInfo::class.java)
        classifyInfo?.let { toJson(it, type) }
    } catch (e: Exception) {
        Logger.e("HomeCardModel", "classifyInfo Exception: ${e.message}")
        null
    }
)
