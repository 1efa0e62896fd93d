/*
 * Defines the recommended-subject record, which is both a Room row in table recommend_subject and
 * a Moshi JSON model, plus four extension functions that copy a ServiceCard into other card
 * shapes. Each mapper reads the optional nested card with safe calls, so a ServiceCard without a
 * card still maps, with card-derived fields left null or set to their string fallbacks. The
 * mappers share no state and can be called in any order. Each builds a new object from the
 * receiver alone, or, for the page model, from the receiver plus the given page ids.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import androidx.room.Entity
import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import unnamed.PermanentCardModel
import unnamed.RecentServiceRecord
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class to RecommendSubjectJsonAdapter through generateAdapter. id is the Room
 * primary key, so it must be unique in the table, and a payload without id gets the default empty
 * string.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "recommend_subject")
data class RecommendSubject(
    @PrimaryKey
    @Json(name = "id") val id: String = "",
    @Json(name = "subjectCode") val subjectCode: String? = null,
    @Json(name = "coverPic") val coverPic: String? = null,
    @Json(name = "atmosPic") val atmosPic: String? = null,
    @Json(name = "serviceType") val serviceType: Int? = null,
    @Json(name = "subjectDetail") val subjectDetail: SubjectDetail? = null,
    @Json(name = "subjectSubTitle") val subjectSubTitle: String? = null,
    @Json(name = "subjectTag") val subjectTag: String? = null,
    @Json(name = "subjectTitle") val subjectTitle: String? = null,
    @Json(name = "subjectType") val subjectType: Int? = null,
    @Json(name = "supportAppRecall")val supportAppRecall: Int? = null,
    @Json(name = "effectStatus") val effectStatus: String? = null,
    @Json(name = "titleFontColor") val titleFontColor: String? = null,
){
    /**
     * True only when titleFontColor is exactly "1"; null, empty or any other value gives false.
     */
    val titleColorIsBlack:Boolean
        get() = titleFontColor == "1"

    /**
     * A null, empty or "1" status counts as in effect; any other value, for example "0", gives
     * false.
     */
    fun isEffect():Boolean {
        if (effectStatus.isNullOrEmpty() || effectStatus == "1") {
            return true
        }
        return false
    }
}

/**
 * cardId calls toString on a nullable value, so a missing card or cardId yields the text "null",
 * while a missing serviceId falls back to "".
 */
fun ServiceCard.toPermanent(): RecentServiceRecord {
    return RecentServicePermanent(
        cardId = this.card?.cardId.toString(),
        serviceId = this.serviceId ?: "",
        type = this.card?.type,
        serviceKey = this.serviceKey,
        size = this.card?.size,
        serviceName = this.serviceName,
        showImgUrl = this.card?.showImgUrl,
        showPackageName = this.card?.showPackageName,
        showClassName = this.card?.showClassName,
        showUrl = this.card?.showUrl,
        versionCode = this.card?.versionCode,
        minPlatformVersion = this.card?.minPlatformVersion,
        appName = this.card?.appName,
        pstate = this.pState,
        recallType = this.supportAppRecall,
        classifyInfo =
        try {
            // classifyInfo is stored as a JSON string of type List<ClassifyInfo>; any exception is
            // logged and becomes null, so the mapping still returns.
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, ClassifyInfo::class.java)
            this.classifyInfo?.toJson(type)
        } catch (e: java.lang.Exception) {
            LogUtils.e("classifyInfo Exception: ${e.message}")
            null
        },
    )
}

/**
 * Arguments are positional, so their order must match PermanentCardModel's constructor; the
 * bracketed labels are not checked. The id gets a suffix, e.g. cardId "123" becomes
 * "123recommendSubject", and a missing card gives "nullrecommendSubject".
 */
fun ServiceCard.toPermanentModel(pageIds: String): PermanentCardModel {
    return PermanentCardModel(
        /* cardId = */ card?.cardId.toString() + "recommendSubject",
        /* pageId = */ pageIds,
        /* type = */ card?.type,
        /* serviceKey = */ serviceKey,
        /* size = */ card?.size,
        /* cardName = */ serviceName,
        /* iconUrl = */ card?.showImgUrl,
        /* pckName = */ card?.showPackageName,
        /* entryName = */ card?.showClassName,
        /* minVersionCode = */ card?.showUrl,
        /* versionCode = */ card?.versionCode,
        /* minPlatformVersion = */ card?.minPlatformVersion,
        /* pState = */ pState,
        /* updateTime = */ null, "", "0", 0
    )
}

/**
 * cardDeeplink and showUrl both take card.showUrl, name is left blank, and previewType goes
 * through toString, so an absent preview type becomes "null".
 */
fun ServiceCard.toLauncherCardInfo(): LauncherCardInfo {
    return LauncherCardInfo(
        serviceId = this.serviceId,
        serviceName = this.serviceName,
        card = CardInfo(
            cardId = this.card?.cardId,
            cardType = try {
                // A failure while reading the type is caught and leaves cardType null.
                this.card?.type
            } catch (e: Exception) {
                null
            },
            size = this.card?.size,
            cardDeeplink = this.card?.showUrl,
            widgetPackage = this.card?.showPackageName,
            widgetClass = this.card?.showClassName,
            name = "",
            previewType = this.card?.previewType.toString(),
            showUrl = this.card?.showUrl,
        ),
        extras = null,
    )
}

/**
 * Unlike toPermanent, a missing cardId becomes "" here. serviceName fills both serviceName and
 * cardName, brief fills both brief and cardDesc, and showImgUrl is set blank rather than copied.
 */
fun ServiceCard.toPermanentData(): HiBoardCardInfo {
    return HiBoardCardInfo(
        cardId = card?.cardId ?: "",
        serviceId = this.serviceId,
        type = card?.type,
        serviceKey = this.serviceKey,
        size = card?.size,
        serviceName = this.serviceName,
        brief = this.brief,
        needLogin = "",
        cardName = this.serviceName,
        cardDesc = this.brief,
        showUrl = card?.showUrl,
        showImgUrl = "",
        showPackageName = card?.showPackageName,
        showClassName = card?.showClassName,
        versionCode = card?.versionCode,
        pstate = this.pState,
        rpkDownloadUrl = "",
        minPlatformVersion = card?.minPlatformVersion,
        isAllowUpdate = null,
        minVersion = card?.minVersion,
        minAndroidApiLevel = card?.minAndroidApiLevel,
    )
}
