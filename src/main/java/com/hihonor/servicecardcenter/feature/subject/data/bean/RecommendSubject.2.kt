package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.PermanentCardModel
import unnamed.ServicePermanent
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * Copies card fields into a LauncherCardInfo. A null card leaves every card field null, except
 * entityIdString, which becomes the text "null". Icon, card name and source are always empty
 * strings.
 */
fun ServiceCard.toLauncherCardInfo(): LauncherCardInfo {
    return LauncherCardInfo(
        serviceId = this.serviceId,
        serviceName = this.serviceName,
        serviceIcon = "",
        cardInfo = CardInfo(
            id = this.card?.cardId,
            entityId = try {
                this.card?.type
            } catch (e: Exception) {
                null
            },
            cardSize = this.card?.size,
            iconUrl = this.card?.showUrl,
            packageName = this.card?.showPackageName,
            className = this.card?.showClassName,
            cardName = "",
            entityIdString = this.card?.previewType.toString(),
            url = this.card?.showUrl,
        ),
        extra = null,
        source = "",
    )
}

/**
 * A null card gives the id "null" and a null serviceId gives "". appName fills both appName and
 * appLabel.
 */
fun ServiceCard.toPermanent(): ServicePermanent {
    return RecentServicePermanent(
        id = this.card?.cardId.toString(),
        serviceId = this.serviceId ?: "",
        type = this.card?.type,
        serviceKey = this.serviceKey,
        size = this.card?.size,
        serviceName = this.serviceName,
        iconUrl = this.card?.showImgUrl,
        packageName = this.card?.showPackageName,
        className = this.card?.showClassName,
        url = this.card?.showUrl,
        versionCode = this.card?.versionCode,
        minPlatformVersion = this.card?.minPlatformVersion,
        appName = this.card?.appName,
        appLabel = this.card?.appName,
        pState = this.pState,
        supportAppRecall = this.supportAppRecall,
        classifyInfo =
        try {
            // classifyInfo is serialized as a list of ClassifyInfo. Any failure is logged and
            // leaves only this field null, so the rest of the conversion still completes.
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, ClassifyInfo::class.java)
            this.classifyInfo?.toJson(type)
        } catch (e: java.lang.Exception) {
            LogUtils.e("classifyInfo Exception: ${e.message}")
            null
        },
    )
}

/**
 * A missing card gives an empty cardId instead of null. serviceIcon, businessPack, source and
 * reportInfo are always empty.
 */
fun ServiceCard.toPermanentData(): HiBoardCardInfo {
    return HiBoardCardInfo(
        cardId = card?.cardId ?: "",
        serviceId = this.serviceId,
        cardType = card?.type,
        serviceKey = this.serviceKey,
        entityInfoSize = card?.size,
        url = this.serviceName,
        description = this.brief,
        serviceIcon = "",
        brief = this.serviceName,
        serviceName = this.brief,
        serviceNamePack = card?.showUrl,
        businessPack = "",
        packageName = card?.showPackageName,
        className = card?.showClassName,
        versionCode = card?.versionCode,
        pstate = this.pState,
        source = "",
        minPlatformVersion = card?.minPlatformVersion,
        extraInfo = null,
        minVersion = card?.minVersion,
        minAndroidApiLevel = card?.minAndroidApiLevel,
        reportInfo = "",
    )
}

/**
 * The id gets a fixed suffix. For example, card id 42 gives "42recommendSubject", and a null card
 * gives "nullrecommendSubject". updateTime is always left null.
 */
fun ServiceCard.toPermanentModel(pageIds: String): PermanentCardModel {
    return PermanentCardModel(
        cardId = card?.cardId.toString() + "recommendSubject",
        pageId = pageIds,
        type = card?.type,
        serviceKey = serviceKey,
        size = card?.size,
        cardName = serviceName,
        iconUrl = card?.showImgUrl,
        pckName = card?.showPackageName,
        entryName = card?.showClassName,
        minVersionCode = card?.showUrl,
        versionCode = card?.versionCode,
        minPlatformVersion = card?.minPlatformVersion,
        pState = pState,
        updateTime = null,
    )
}
