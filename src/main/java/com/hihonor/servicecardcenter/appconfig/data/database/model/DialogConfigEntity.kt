package com.hihonor.servicecardcenter.appconfig.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.appconfig.domain.model.AbtestExpRule
import com.hihonor.servicecardcenter.appconfig.domain.model.AbtestModel
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogCardInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types

@Entity(
    tableName = "launcher_dialog_config"
)
@JsonClass(generateAdapter = true)
class DialogConfigEntity(
    /**
     * 弹窗id
     */
    @PrimaryKey
    @Json(name = "popId")
    val popId: String,

    /**
     * 弹窗名称
     */
    @Json(name = "popName")
    val popName: String? = null,

    /**
     * 弹窗类型
     */
    @Json(name = "popType")
    val popType: String? = null,

    /**
     * 弹窗应用
     */
    @Json(name = "popApp")
    val popApp: String? = null,

    /**
     * 主标题
     */
    @Json(name = "popMainSlogan")
    val popMainSlogan: String? = null,

    /**
     * 副标题
     */
    @Json(name = "popSubSlogan")
    val popSubSlogan: String? = null,

    /**
     * 最大弹窗次数
     */
    @Json(name = "popMaxNum")
    val popMaxNum: String? = null,

    /**
     * 最小弹窗时间
     */
    @Json(name = "popMinTimeInterval")
    val popMinTimeInterval: String? = null,

    /**
     * 弹窗时间段
     */
    @Json(name = "popTime")
    val popTime: String? = null,

    @Json(name = "judgeRecentService")
    val judgeRecentService: String? = null,

    /**
     * cardInfo数据
     */
    @Json(name = "cardInfoJson")
    val cardInfoJson: String? = null,

    /**
     * 弹窗AB实验规则
     */
    @Json(name = "abtestExpRule")
    val abtestExpRule: String? = null,
) {
    // cardInfoJson 不参与 equals / hashCode 比较
    override fun equals(other: Any?): Boolean {
        // Equality covers every field except cardInfoJson, so two rows that differ only in their
        // card payload compare equal, and any equality-based comparison treats such a row as
        // unchanged.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DialogConfigEntity

        if (popId != other.popId) return false
        if (popName != other.popName) return false
        if (popType != other.popType) return false
        if (popApp != other.popApp) return false
        if (popMainSlogan != other.popMainSlogan) return false
        if (popSubSlogan != other.popSubSlogan) return false
        if (popMaxNum != other.popMaxNum) return false
        if (popMinTimeInterval != other.popMinTimeInterval) return false
        if (popTime != other.popTime) return false
        if (judgeRecentService != other.judgeRecentService) return false
        return abtestExpRule == other.abtestExpRule
    }

    /**
     * Mirrors equals by leaving out cardInfoJson, so equal objects always get equal hashes; a null
     * field adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = popId.hashCode()
        result = 31 * result + (popName?.hashCode() ?: 0)
        result = 31 * result + (popType?.hashCode() ?: 0)
        result = 31 * result + (popApp?.hashCode() ?: 0)
        result = 31 * result + (popMainSlogan?.hashCode() ?: 0)
        result = 31 * result + (popSubSlogan?.hashCode() ?: 0)
        result = 31 * result + (popMaxNum?.hashCode() ?: 0)
        result = 31 * result + (popMinTimeInterval?.hashCode() ?: 0)
        result = 31 * result + (popTime?.hashCode() ?: 0)
        result = 31 * result + (judgeRecentService?.hashCode() ?: 0)
        result = 31 * result + (abtestExpRule?.hashCode() ?: 0)
        return result
    }
}

/**
 * Parses the abtestExpRule JSON into an AbtestModel. When the rule is null, every field of the
 * result is null. popFlag comes only from the first entry of expConfValues, so an empty list also
 * gives a null popFlag.
 */
fun DialogConfigEntity.toDomainAbTextModel(): AbtestModel {
    val abtestExpRule = abtestExpRule?.let {
        MoshiUtils.fromJson<AbtestExpRule>(it, AbtestExpRule::class.java)
    }

    return AbtestModel(
        expGroupId = abtestExpRule?.expGroupId,
        expId = abtestExpRule?.expId,
        expConfCode = abtestExpRule?.policy?.expConfCode,
        expConfName = abtestExpRule?.policy?.expConfName,
        popFlag = abtestExpRule?.policy?.expConfValues?.let {
            if (it.isNotEmpty()) {
                it[0].popFlag
            } else {
                null
            }
        }
    )
}

fun DialogConfigEntity.toDomainCardModel(): DialogCardInfoModel {
    // A parameterized List<UniformModel> type is passed because the element type is erased at
    // runtime, and Moshi needs it to build each element.
    val typeRef = Types.newParameterizedType(MutableList::class.java, UniformModel::class.java)
    val uniformModelList = cardInfoJson?.let {
        MoshiUtils.fromJson<MutableList<UniformModel>>(
            it,
            typeRef
        )
    }
    // Only the first card in the list is used. An empty list or a null cardInfoJson leaves
    // uniformModel null, so every field below is null except showPackageName.
    val uniformModel = uniformModelList?.takeIf { it.isNotEmpty() }?.let {
        it[0]
    }
    val cardType = uniformModel?.cardInfo?.cardParam?.cardType
    // 2: widget card, 3: JS card
    val showPackageName = when (cardType) {
        2 -> {
            uniformModel?.cardInfo?.cardParam?.widgetParam?.showPackageName
        }

        3 -> {
            uniformModel?.cardInfo?.cardParam?.jsParam?.showPackageName
        }

        else -> ""
    }
    // The launch report info is serialised back to a JSON string, so the domain model carries it
    // as text in repoInfo.
    val launchInfoJson = uniformModel?.launchInfo?.reportInfo?.let {
        it.toJson(ReportInfo::class.java)
    }
    // Unlike showPackageName, these fields ignore the card type: showClassName and minVersion are
    // always read from widgetParam, and showUrl, minPlatformVersion and versionCode from jsParam.
    return DialogCardInfoModel(
        cardId = uniformModel?.cardInfo?.cardBaseInfo?.cardId,
        cardName = uniformModel?.cardInfo?.presentInfo?.cardName,
        serviceId = uniformModel?.cardInfo?.cardBaseInfo?.serviceId,
        materialId = uniformModel?.baseInfo?.materialId,
        type = cardType,
        serviceKey = uniformModel?.cardInfo?.cardParam?.nativeParam?.serviceKey,
        size = uniformModel?.cardInfo?.cardBaseInfo?.cardSize,
        serviceName = uniformModel?.cardInfo?.presentInfo?.serviceName,
        showImgUrl = uniformModel?.cardInfo?.presentInfo?.previewImg,
        showPackageName = showPackageName,
        showClassName = uniformModel?.cardInfo?.cardParam?.widgetParam?.showClassName,
        showUrl = uniformModel?.cardInfo?.cardParam?.jsParam?.showUrl,
        minPlatformVersion = uniformModel?.cardInfo?.cardParam?.jsParam?.minPlatformVersion,
        versionCode = uniformModel?.cardInfo?.cardParam?.jsParam?.versionCode,
        minVersion = uniformModel?.cardInfo?.cardParam?.widgetParam?.minVersion,
        pState = uniformModel?.cardInfo?.cardBaseInfo?.pState,
        previewType = uniformModel?.cardInfo?.cardBaseInfo?.previewType,
        sourceType = uniformModel?.baseInfo?.sourceType,
        algoId = uniformModel?.businessInfo?.algoInfo?.algoId,
        algoTraceId = uniformModel?.businessInfo?.algoInfo?.algoTraceId,
        repoInfo = launchInfoJson,
        algoGroupId = uniformModel?.businessInfo?.algoInfo?.algoGroupId
    )
}
