package com.hihonor.servicecardcenter.appconfig.data.database.model

import com.hihonor.servicecardcenter.appconfig.domain.model.AbtestExpRule
import com.hihonor.servicecardcenter.appconfig.domain.model.AbtestModel
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogCardInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types

/**
 * Converts the stored rule JSON into an AbtestModel. When abtestExpRule is null, every field of
 * the result is null.
 */
fun DialogConfigEntity.toDomainAbTextModel(): AbtestModel {
    val abtestExpRule = abtestExpRule?.let {
        MoshiUtils.fromJson(it, AbtestExpRule::class.java)
    }

    return AbtestModel(
        expGroupId = abtestExpRule?.expGroupId,
        expId = abtestExpRule?.expId,
        expConfCode = abtestExpRule?.policy?.expConfCode,
        expConfName = abtestExpRule?.policy?.expConfName,
        popFlag = abtestExpRule?.policy?.expConfValues?.let {
            // Only the first entry of expConfValues supplies popFlag. An empty list yields null
            // instead of an index error.
            if (it.isNotEmpty()) {
                it[0].popFlag
            } else {
                null
            }
        }
    )
}

fun DialogConfigEntity.toDomainCardModel(): DialogCardInfoModel {
    // The element type is passed explicitly because the generic list type is erased at runtime,
    // and Moshi needs it to build UniformModel entries.
    val typeRef = Types.newParameterizedType(MutableList::class.java, UniformModel::class.java)
    val uniformModelList = cardInfoJson?.let {
        MoshiUtils.fromJson<MutableList<UniformModel>>(
            it,
            typeRef
        )
    }
    // Only the first card in the list is mapped. A missing or empty list leaves every card field
    // null.
    val uniformModel = uniformModelList?.takeIf { it.isNotEmpty() }?.let {
        it[0]
    }
    // cardType picks which param block supplies the package name. Any other type, including null,
    // gives an empty string rather than null.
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
    // The report info is serialized back to a JSON string so it can be stored as text. It is null
    // when launchInfo or reportInfo is absent.
    val launchInfoJson = uniformModel?.launchInfo?.reportInfo?.let {
        toJson(it, ReportInfo::class.java)
    }
    return DialogCardInfoModel(
        cardId = uniformModel?.cardInfo?.cardBaseInfo?.cardId,
        cardName = uniformModel?.cardInfo?.presentInfo?.cardName,
        serviceId = uniformModel?.cardInfo?.cardBaseInfo?.serviceId,
        materialId = uniformModel?.baseInfo?.materialId,
        cardType = cardType,
        cardKey = uniformModel?.cardInfo?.cardParam?.nativeParam?.serviceKey,
        cardSize = uniformModel?.cardInfo?.cardBaseInfo?.cardSize,
        serviceName = uniformModel?.cardInfo?.presentInfo?.serviceName,
        previewImg = uniformModel?.cardInfo?.presentInfo?.previewImg,
        cardPackageName = showPackageName,
        cardClassName = uniformModel?.cardInfo?.cardParam?.widgetParam?.showClassName,
        cardUrl = uniformModel?.cardInfo?.cardParam?.jsParam?.showUrl,
        minPlatformVer = uniformModel?.cardInfo?.cardParam?.jsParam?.minPlatformVersion,
        versionCode = uniformModel?.cardInfo?.cardParam?.jsParam?.versionCode,
        minVersionCode = uniformModel?.cardInfo?.cardParam?.widgetParam?.minVersion,
        pStatus = uniformModel?.cardInfo?.cardBaseInfo?.pState,
        previewType = uniformModel?.cardInfo?.cardBaseInfo?.previewType,
        sourceType = uniformModel?.baseInfo?.sourceType,
        algoId = uniformModel?.businessInfo?.algoInfo?.algoId,
        algoTraceId = uniformModel?.businessInfo?.algoInfo?.algoTraceId,
        launchInfoJson = launchInfoJson,
        algoGroupId = uniformModel?.businessInfo?.algoInfo?.algoGroupId
    )
}
