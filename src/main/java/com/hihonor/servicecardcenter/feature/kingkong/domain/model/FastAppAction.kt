/*
 * Adapts a UniformModel into the FastServiceEntity shape. Display fields are read from the model's
 * icon info, and each entry of its link list becomes an ActionInfo. The action list is built once,
 * in the constructor, by toActionList, so later changes to the model do not refresh it. Only
 * uniformModel is a constructor property, so the JSON adapter stores just that, and the list is
 * rebuilt whenever an instance is read back.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.ActionInfo
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonClass

/**
 * @ClassName: FastAppAction
 * @Description: FastApp--Action
 */
@JsonClass(generateAdapter = true)
class FastAppAction(
    val uniformModel: UniformModel
) : FastServiceEntity {
    // built once from the uniform model's link list
    val actionlist: MutableList<ActionInfo> = toActionList(uniformModel)

    /**
     * Returns the same mutable list built at construction, so any change a caller makes to it is
     * seen by every later call.
     */
    override fun actionlist(): MutableList<ActionInfo> {
        return actionlist
    }

    /**
     * Each display getter walks iconInfo's nested nodes with safe calls and falls back to an empty
     * string when any level is null, so these getters never return null.
     */
    override fun brandName(): String = uniformModel.iconInfo?.presentInfo?.brandName ?: ""

    /**
     * Always empty, because no category is read from the model.
     */
    override fun categoryId(): String = ""

    /**
     * Declared nullable but always returns an empty string; clickTime below behaves the same way.
     */
    override fun clickSource(): String ?= ""

    override fun clickTime(): String ?= ""

    override fun cornerMarkUrl(): String = uniformModel.iconInfo?.presentInfo?.cornerMarkLargeUrl ?: ""

    override fun picIconSmallUrl(): String = uniformModel.iconInfo?.presentInfo?.iconUrl ?: ""

    override fun serviceId(): String = uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""

    override fun serviceName(): String = uniformModel.iconInfo?.presentInfo?.serviceName ?: ""

    /**
     * Maps each link by its linkType: 1 reads h5Param, 2 reads nativeParam, 3 reads quickAppParam
     * and 4 reads sdkParam. Fields that a type does not use are set to empty strings, and links of
     * any other type are dropped. A null linkInfo or linkList yields an empty list. For example,
     * links of types 2, 7 and 1 give two entities, with actionType "2" and "1", in that order.
     */
    private fun toActionList(uniformModel: UniformModel): MutableList<ActionInfo> {
        val ll = mutableListOf<ActionInfo>()
        uniformModel.linkInfo?.linkList?.let { linkInfo ->
            linkInfo.forEach {
                when(it.linkType){
                    // Only deepLink and appName come from the link; the package and version fields
                    // are empty and parameters is null. A null h5Param leaves deepLink and appName
                    // null rather than empty.
                    1 -> {
                        ll.add( // h5
                            FastAppActionEntity(
                                actionType = it.linkType.toString(),
                                deepLink = it.h5Param?.deepLink,
                                appName = it.h5Param?.appName,
                                pkgName = "",
                                minVersionCode = "",
                                minAndroidApiLevel = "",
                                minPlatformVersion = "",
                                parameters = null
                            )
                        )
                    }
                    // Native links take their package and version limits from nativeParam,
                    // including the minimum Android API level, while minPlatformVersion stays
                    // empty.
                    2 -> {
                        ll.add(// native
                            FastAppActionEntity(
                                actionType = it.linkType.toString(),
                                deepLink = it.nativeParam?.deepLink,
                                appName = it.nativeParam?.appName,
                                pkgName = it.nativeParam?.pkgName,
                                minVersionCode = it.nativeParam?.minVersionCode,
                                minAndroidApiLevel = it.nativeParam?.minAndroidApiLevel,
                                minPlatformVersion = "",
                                parameters = null
                            )
                        )
                    }
                    // Quick app links take minPlatformVersion from quickAppParam, and their API
                    // level stays empty.
                    3 -> {
                        ll.add(// fastapp
                            FastAppActionEntity(
                                actionType = it.linkType.toString(),
                                deepLink = it.quickAppParam?.deepLink,
                                appName = it.quickAppParam?.appName,
                                pkgName = it.quickAppParam?.pkgName,
                                minVersionCode = it.quickAppParam?.minVersionCode,
                                minAndroidApiLevel = "",
                                minPlatformVersion = it.quickAppParam?.minPlatformVersion,
                                parameters = null
                            )
                        )
                    }
                    // Type 4 is the only type that sets parameters. The ParametersJson is always
                    // created, even when sdkParam is null, in which case all four of its fields
                    // are null. Here deepLink and appName are empty strings.
                    4 -> {
                        ll.add(// fastservice
                            FastAppActionEntity(
                                actionType = it.linkType.toString(),
                                deepLink = "",
                                appName = "",
                                pkgName = it.sdkParam?.pkgName,
                                minVersionCode = it.sdkParam?.minVersionCode,
                                minAndroidApiLevel = "",
                                minPlatformVersion = it.sdkParam?.minVersionCode,
                                parameters = ParametersJson(
                                    it.sdkParam?.parameters?.appId,
                                    it.sdkParam?.parameters?.type,
                                    it.sdkParam?.parameters?.path,
                                    it.sdkParam?.parameters?.key
                                )
                            )
                        )
                    }
                }
            }
        }

        return ll
    }
}
