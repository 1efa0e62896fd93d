/*
 * Extension helpers that read a UniformModel to classify its resource type and to work out recall
 * or download targets. toOperationResource serialises the model to JSON and hands it to HosGlobal
 * to build an OperationResource. Before doing so it writes spaceCode and baseInfo.resourceId back
 * onto the model, so every caller that goes through it changes the model. getLandingPage and
 * shouldShowNonStandardDownOrRecall both build that resource, take a code of 200 from its checks
 * as the go-ahead, and then read data from recallInfo.recallList.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel

import android.text.TextUtils

import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

fun UniformModel.getLandingPage(): String? {
    val operationResource = this.toOperationResource()
    operationResource?.isNeedInterceptClickEvent()
        ?.let {
            // A URL comes back only when the intercept check answers 200. Its second value is used
            // as an index into recallList, so 1 picks the second entry and an out-of-range index
            // gives null through getOrNull. Type "1" reads the updater app info, "0" the preload
            // app info, and any other type gives null.
            if (it.first == 200) {
                return this.recallInfo?.recallList?.getOrNull(it.second)
                    ?.let { recallItem ->
                        when (recallItem.recallType) {
                            "1" -> recallItem.appInfoForUpdater?.landingPageUrl

                            "0" -> recallItem.appInfoForPreload?.landingPageUrl
                            else -> null
                        }
                    }
            }
            return null
        }
    return null
}

fun UniformModel.toOperationResource(defaultSpaceCode: String? = null): OperationResource? {
    val reportSpaceCode = launchInfo?.reportInfo?.spaceCode
    // A non-empty report spaceCode wins over defaultSpaceCode; with neither, spaceCode becomes
    // null.
    spaceCode = if (reportSpaceCode.isNullOrEmpty()) defaultSpaceCode else reportSpaceCode
    // Missing parts become empty strings, so requestId "r1", relativeId null and type
    // "card_service" give "r1__card_service".
    baseInfo?.resourceId = "${launchInfo?.reportInfo?.requestId ?: ""}_${baseInfo?.relativeId ?: ""}_${baseInfo?.resourceType ?: ""}"
    LogUtils.d("serviceName = ${cardInfo?.presentInfo?.serviceName},uniformModelJson.baseInfo.resourceId = ${baseInfo?.resourceId}")
    return HosGlobal.createOperationResource(this.toJson(UniformModel::class.java))
}

fun UniformModel.getRecallOrDownloadPkg(): String? {
    var pkg: String? = null
    // Entries of type "1" take the updater package name and type "0" the preload one; other types
    // are ignored. Entries ["a","a"] give "a", while ["a","b"] return null as soon as "b" is
    // reached.
    this.recallInfo?.recallList?.forEach {
        when (it.recallType) {
            "1" -> {
                this.recallInfo?.recallList?.run {
                    if (TextUtils.isEmpty(pkg).not() && pkg != it.appInfoForUpdater?.appPkgName) {
                        // 召回列表中包含不同的应用时不返回包名
                        return null
                    }
                }
                pkg = it.appInfoForUpdater?.appPkgName ?: ""
            }

            "0" -> {
                this.recallInfo?.recallList?.run {
                    if (TextUtils.isEmpty(pkg).not() && pkg != it.appInfoForPreload?.appPkgName) {
                        // 召回列表中包含不同的应用时不返回包名
                        return null
                    }
                }
                pkg = it.appInfoForPreload?.appPkgName ?: ""
            }
            else -> {

            }
        }
    }
    LogUtils.d("getRecallOrDownloadPkg $pkg")
    // An entry without a package name leaves pkg empty, which is reported as null, the same as an
    // empty or missing list.
    return if (pkg != "") {
        pkg
    } else {
        null
    }
}

fun UniformModel.isCardService(): Boolean {
    return baseInfo?.resourceType == "card_service"
}

fun UniformModel.isIconService(): Boolean {
    return baseInfo?.resourceType == "icon_service"
}

fun UniformModel.isMiniGame(): Boolean {
    // Missing iconInfo, iconBaseInfo or tags counts as not a mini game.
    iconInfo?.iconBaseInfo?.tags?.let {
        return it.contains("serviceMiniGame")
    }
    return false
}

fun UniformModel.isQuickService(): Boolean {
    return this.isIconService() && !this.isMiniGame()
}

fun UniformModel.isRecallOrDownload(): Boolean {
    // Only promoteTarget 1 or 2 counts; null or any other value gives false.
    return when (this.businessInfo?.promoteTarget) {
        1, 2 -> {
            true
        }

        else -> {
            false
        }
    }
}

/**
 * 是否展示 非标落地页
 */
fun UniformModel.shouldShowNonStandardDownOrRecall(): Boolean {
    // True only when a single recall package exists, the ability check answers 200 and that
    // package is not installed yet.
    val pkg = this.getRecallOrDownloadPkg() ?: return false
    if (pkg.isBlank()) return false
    val ability = this.toOperationResource()?.checkAppDownOrRecallAbility()
    LogUtils.d("recall ability:${ability}")
    if (ability != 200) return false
    return !AppUtils.isAppInstalled(pkg)
}
