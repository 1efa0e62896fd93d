/*
 * Extension functions on UniformModel that classify a resource by its resourceType and
 * classifyInfo tags, pick media URLs by materialFormat, and hand the model to an
 * OperationResource. toOperationResource writes spaceCode and baseInfo.resourceId into the model
 * before serializing it. getLandingPage and shouldShowNonStandardDownOrRecall both call it, so
 * they also change the model. Both then act on a resource status only when it equals 200.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel

import android.text.TextUtils
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils.toJson

private const val TAG = "UniformModelEtx"

/**
 * The first value of the pair from isNeedInterceptClickEvent must be 200, and its second value is
 * used as an index into recallList. An index out of range gives null through getOrNull.
 */
fun UniformModel.getLandingPage(): String? {
    val operationResource = toOperationResource()
    val needInterceptClickEvent = operationResource?.isNeedInterceptClickEvent()

    val recall = if (needInterceptClickEvent?.first == 200) {
        recallInfo?.recallList?.getOrNull(needInterceptClickEvent.second)
    } else {
        null
    }

    return when (recall?.recallType) {
        "0" -> recall.appInfoForPreload?.landingPageUrl
        "1" -> recall.appInfoForUpdater?.landingPageUrl
        else -> null
    }
}

//是否是合法的物料
fun UniformModel.isValidMaterialResource(): Boolean {
    return when (baseInfo?.materialFormat) {
        "100-1-1" -> {
            !(iconInfo?.materialContent?.imgUrl.isNullOrBlank())
        }
        "100-2-2" -> {
            val url = iconInfo?.materialContent?.imgUrl
            if (url.isNullOrBlank()) {
                return false
            }
            url.startsWith("https://", false)
        }
        "100-3-5", "100-4-8" -> {
            val videoUrl = iconInfo?.materialContent?.videoUrl
            if (videoUrl == null || !videoUrl.startsWith("https://", false)) {
                return false
            }
            val coverImgUrl = iconInfo?.materialContent?.coverImgUrl
            if (coverImgUrl.isNullOrBlank()) {
                return true
            }
            coverImgUrl?.startsWith("https://", false) ?: false
        }
        "002-4-8" -> {
            // This is the same video rule, but it reads from cardInfo instead of iconInfo.
            val videoUrl = cardInfo?.materialContent?.videoUrl
            if (videoUrl == null || !videoUrl.startsWith("https://", false)) {
                return false
            }
            val coverImgUrl = cardInfo?.materialContent?.coverImgUrl
            if (coverImgUrl.isNullOrBlank()) {
                return true
            }
            coverImgUrl?.startsWith("https://", false) ?: false
        }
        else -> false
    }
}

fun UniformModel.toOperationResource(defaultSpaceCode: String? = null): OperationResource? {
    var spaceCodeValue = launchInfo?.reportInfo?.spaceCode
    // The spaceCode from the report info wins, and defaultSpaceCode is used only when that value
    // is null or empty.
    if (spaceCodeValue.isNullOrEmpty()) {
        spaceCodeValue = defaultSpaceCode
    }
    // These writes change the model itself so that the JSON below carries them. resourceId is
    // rebuilt on every call as requestId_relativeId_resourceType, with missing parts left empty,
    // for example "r1__icon_service". It is set only when baseInfo is non-null.
    spaceCode = spaceCodeValue
    baseInfo?.resourceId = "${launchInfo?.reportInfo?.requestId
        ?: ""}_${baseInfo?.relativeId ?: ""}_${baseInfo?.resourceType ?: ""}"
    val serviceName = cardInfo?.presentInfo?.serviceName
    val resourceId = baseInfo?.resourceId
    Logger.d("serviceName = $serviceName,uniformModelJson.baseInfo.resourceId = $resourceId")

    return HosGlobal.createOperationResource(toJson(this, UniformModel::class.java))
}

fun UniformModel.getIconUrl(): String {
    return iconInfo?.presentInfo?.iconUrl ?: ""
}

fun UniformModel.isIconService() = baseInfo?.resourceType == "icon_service"

fun UniformModel.isCardService() = baseInfo?.resourceType == "card_service"

fun UniformModel.isBannerService() =  baseInfo?.resourceType == "banner"

/**
 * Returns false when classifyInfo is null, and true when any entry's code matches the tag exactly.
 */
fun UniformModel.isContainerTag(tag: String) = launchInfo?.classifyInfo?.any { it.classifyCode == tag } == true

fun UniformModel.isContainerTagIgnoreCase(tag: String) = launchInfo?.classifyInfo?.any { it.classifyCode.equals(tag, ignoreCase = true) } == true

/**
 * Icon services are split in two by the serviceMiniGame tag: this function and isSmallGame are
 * mutually exclusive.
 */
fun UniformModel.isQuickService() = isIconService() && isContainerTag("serviceMiniGame").not()

fun UniformModel.isShortPLay() = isContainerTag("playletCard") && isCardService()

fun UniformModel.isEbook() = isContainerTagIgnoreCase("eBook") && isCardService()

fun UniformModel.isSmallGame(): Boolean {
    return isIconService() && isContainerTag("serviceMiniGame")
}

fun UniformModel.isWxGame(): Boolean {
    return isContainerTag("serviceMiniGame") && isContainerTag("wxMiniGame")
}

fun UniformModel.hasServiceMiniGameTag(): Boolean {
    return launchInfo?.classifyInfo?.any { it.classifyCode == "serviceMiniGame" } == true
}

/**
 * Checks only the material format, not the tags.
 */
fun UniformModel.isHorWxGame(): Boolean {
    return baseInfo?.materialFormat == "100-3-5" ||
            baseInfo?.materialFormat == "100-2-2"
}

fun UniformModel.isRecallOrDownload(): Boolean {
    return businessInfo?.promoteTarget == 1 || businessInfo?.promoteTarget == 2
}

/**
 * The checks run in the order banner, icon, card, and the first match wins. Missing fields end up
 * as "". getServiceName can still return null when a matched type lacks the field.
 */
fun UniformModel.getServiceId(): String {
    return when {
        isBannerService() -> bannerInfo?.bannerExtInfo?.dpRelativeCardInfo?.cardBaseInfo?.serviceId
        isIconService() -> iconInfo?.iconBaseInfo?.serviceId
        isCardService() -> cardInfo?.cardBaseInfo?.serviceId
        else -> ""
    }.orEmpty()
}

fun UniformModel.getServiceName(): String?{
    return  when {
        isBannerService() -> bannerInfo?.bannerBaseInfo?.bannerName
        isIconService() -> iconInfo?.presentInfo?.serviceName
        isCardService() -> cardInfo?.presentInfo?.serviceName
        else -> ""
    }
}

fun UniformModel.getCardSize(): String? {
    return cardInfo?.cardBaseInfo?.cardSize
}

fun UniformModel.getMaterialImgUrl(): String? {
    return if (baseInfo?.materialFormat == "100-1-1") {
        iconInfo?.materialContent?.imgUrl
    } else {
        null
    }
}

fun UniformModel.getHorImgUrl(): String? {
    return if (baseInfo?.materialFormat == "100-2-2") {
        iconInfo?.materialContent?.imgUrl
    } else {
        null
    }
}

fun UniformModel.getRecallOrDownloadPkg(): String? {
    var pkg: String? = null
    // Recall types other than "0" and "1" are skipped. For example, packages "a", "a" give "a",
    // and "a", "b" give null. An item with a null package stores "", which counts as empty, so a
    // later package replaces it: null then "b" gives "b".
    recallInfo?.recallList?.forEach { recallItem ->
        val appPkgName = when (recallItem.recallType) {
            "1" -> recallItem.appInfoForUpdater?.appPkgName
            "0" -> recallItem.appInfoForPreload?.appPkgName
            else -> return@forEach
        }
        // Items pointing at different packages: no single package
        if (TextUtils.isEmpty(pkg).not() && pkg != appPkgName) {
            return null
        }
        pkg = appPkgName ?: ""
    }
    Logger.d(TAG, "getRecallOrDownloadPkg $pkg")
    // Returns null when no item was usable.
    return if (pkg == "") null else pkg
}

/**
 * 是否需要展示非标下载或者召回
 */
fun UniformModel.shouldShowNonStandardDownOrRecall(): Boolean {
    // A whitespace-only package is rejected too. A null ability, from a null OperationResource,
    // fails the 200 check. The final step requires that the app is not installed.
    val recallOrDownloadPkg = this.getRecallOrDownloadPkg() ?: return false
    if (recallOrDownloadPkg.isBlank()) {
        return false
    }
    val checkAppDownOrRecallAbility = this.toOperationResource()?.checkAppDownOrRecallAbility()
    Logger.d(TAG, "recall ability:$checkAppDownOrRecallAbility")
    if (checkAppDownOrRecallAbility != 200) {
        return false
    }
    return !AppUtils.isAppInstalled(recallOrDownloadPkg)
}

fun UniformModel.getVideoUrl(): String? {
    // Uses the same format-to-source mapping as isValidMaterialResource.
    return when (baseInfo?.materialFormat) {
        "100-3-5", "100-4-8" -> iconInfo?.materialContent?.videoUrl
        "002-4-8" -> cardInfo?.materialContent?.videoUrl
        else -> null
    }
}

fun UniformModel.getVideoCover(): String? {
    return when (baseInfo?.materialFormat) {
        "100-3-5", "100-4-8" -> iconInfo?.materialContent?.coverImgUrl
        "002-4-8" -> cardInfo?.materialContent?.coverImgUrl
        else -> null
    }
}
