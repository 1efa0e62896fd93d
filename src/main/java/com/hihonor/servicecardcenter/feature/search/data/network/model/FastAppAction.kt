/*
 * Adapts a network UniformModel to the FastServiceEntity interface used for search results. At
 * construction, each link in the model's link list becomes an action entity. Its fields come from
 * the parameter block that matches the link type. Display fields are read from the icon info on
 * every call, and missing values become empty strings. The category, click source and click time
 * accessors always return empty strings.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.search.domain.model.FastAppActionEntity
import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.FastServiceEntity

@JsonClass(generateAdapter = true)
class FastAppAction(val uniformModel: UniformModel) : FastServiceEntity {
    /**
     * Built once when the object is constructed. Actions keep the order of the links, and a
     * missing link info or link list gives an empty list. Links of any type other than 1 to 4 add
     * nothing.
     */
    val iconServiceActions: List<ActionInfo> = arrayListOf<ActionInfo>().apply {
        uniformModel.linkInfo?.linkList?.forEach {
            when (it.linkType) {
                // Type 1 takes only the deep link and app name, from h5Param. All other entity
                // fields keep their constructor defaults.
                1 -> {
                    // The link type is passed on as its decimal string, so type 1 becomes "1"; the
                    // other branches do the same.
                    add(
                        FastAppActionEntity(it.linkType.toString(),
                            deepLink = it.h5Param?.deepLink,
                            appName = it.h5Param?.appName))
                }

                // Type 2 reads from nativeParam. It adds the package name, the minimum version
                // code and the minimum Android API level.
                2 -> {
                    add(
                        FastAppActionEntity(it.linkType.toString(),
                            deepLink = it.nativeParam?.deepLink,
                            appName = it.nativeParam?.appName,
                            pkgName = it.nativeParam?.pkgName,
                            minVersionCode = it.nativeParam?.minVersionCode,
                            minAndroidApiLevel = it.nativeParam?.minAndroidApiLevel))
                }

                // Type 3 puts the quick app's minimum platform version into minPlatformVersion and leaves
                // the API level empty.
                3 -> {
                    add(
                        FastAppActionEntity(it.linkType.toString(),
                            deepLink = it.quickAppParam?.deepLink,
                            appName = it.quickAppParam?.appName,
                            pkgName = it.quickAppParam?.pkgName,
                            minVersionCode = it.quickAppParam?.minVersionCode,
                            minAndroidApiLevel = "",
                            minPlatformVersion = it.quickAppParam?.minPlatformVersion,
                            parameters = null,
                        ))
                }

                // Type 4 has no deep link or app name. minPlatformVersion repeats minVersionCode, and the
                // SDK parameters become a ParametersInfo whose fields may each be null.
                4 -> {
                    add(
                        FastAppActionEntity(it.linkType.toString(),
                            deepLink = "",
                            appName = "",
                            pkgName = it.sdkParam?.pkgName,
                            minVersionCode = it.sdkParam?.minVersionCode,
                            minAndroidApiLevel = "",
                            minPlatformVersion = it.sdkParam?.minVersionCode,
                            parameters = ParametersInfo(it.sdkParam?.parameters?.appId,
                                it.sdkParam?.parameters?.type,
                                it.sdkParam?.parameters?.path,
                                it.sdkParam?.parameters?.key),
                        ))
                }

                else -> {

                }
            }
        }
    }

    /**
     * Returns the same list on every call, the one built at construction.
     */
    override fun actionlist(): List<ActionInfo> {
        return iconServiceActions
    }

    override fun brandName(): String {
        return uniformModel.iconInfo?.presentInfo?.brandName.orEmpty()
    }

    /**
     * Category, click source and click time have no source in the model, so they are always empty.
     */
    override fun categoryId(): String {
        return ""
    }

    override fun clickSource(): String {
        return ""
    }

    override fun clickTime(): String {
        return ""
    }

    /**
     * Uses the large corner mark URL, not any smaller variant.
     */
    override fun cornerMarkUrl(): String {
        return uniformModel.iconInfo?.presentInfo?.cornerMarkLargeUrl.orEmpty()
    }

    /**
     * Uses the present info's plain icon URL.
     */
    override fun picIconSmallUrl(): String {
        return uniformModel.iconInfo?.presentInfo?.iconUrl.orEmpty()
    }

    override fun serviceId(): String {
        return uniformModel.iconInfo?.iconBaseInfo?.serviceId.orEmpty()
    }

    override fun serviceName(): String {
        return uniformModel.iconInfo?.presentInfo?.serviceName.orEmpty()
    }
}
