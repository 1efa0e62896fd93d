/*
 * Wraps the list of links returned for an operation slot and maps each Links into a SkipUrl chosen
 * by its link type. convertSkipUrl reads only the parameter object that matches the type and fills
 * the other positions with empty strings or null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 运营位更新链接返回相应
 * - [linkList] 链接列表
 */
@JsonClass(generateAdapter = true)
data class OperationResourceLinkInfo(

	@field:Json(name = "linkList") val linkList: List<Links>?
)

fun Links.convertSkipUrl(): SkipUrl {
    /**
     * linkType is turned into text before matching, so a null type becomes "null" and falls to the
     * else branch. For example, linkType 3 gives "3" and picks the quick app branch.
     */
    return when (this.linkType.toString()) {
        "1" -> {  //H5
            // If h5Param is absent, the name and link passed on are null, while the unused
            // positions stay empty strings.
            SkipUrl(
                this.linkType.toString(),
                this.h5Param?.appName,
                this.h5Param?.deepLink,
                "",
                "",
                "", null, ""
            )
        }
        "2" -> {  //原生应用
            SkipUrl( this.linkType.toString()
                ,this.nativeParam?.appName
                ,this.nativeParam?.deepLink
                ,this.nativeParam?.minAndroidApiLevel
                ,""
                ,this.nativeParam?.minVersionCode,
                null
                , this.nativeParam?.pkgName)
        }
        "3" -> { // 快应用
            SkipUrl(
                this.linkType.toString(),
                this.quickAppParam?.appName,
                this.quickAppParam?.deepLink,
                "",
                this.quickAppParam?.minPlatformVersion,
                this.quickAppParam?.minVersionCode,
                 null,
                this.quickAppParam?.pkgName
            )
        }
        "4" -> { //sdk
            SkipUrl(
                this.linkType.toString()
                , ""
                , ""
                , ""
                , ""
                , this.sdkParam?.minVersionCode
                , this.sdkParam?.parameters
                ,this.sdkParam?.pkgName)
        }
        else -> {
            //其他代表无应用链接
            SkipUrl("", "", "", "", "", "", null, "")
        }
    }
}
