/*
 * Describes a jump into another app: the target's name, minimum version, package and link. All
 * four are nullable strings filled from JSON.
 */
package com.hihonor.express.data.network.model

import com.hihonor.express.utils.AndroidUtil
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NativeAppBean {
    /**
    * 跳转目标app名称
    */
    @field:Json(name="appName")
    var appName: String? = null

    /**
    * 跳转目标app最小版本
    */
    @field:Json(name="minVersion")
    var minVersion: String? = null

    /**
    * 跳转目标app包名
    */
    @field:Json(name="pkgName")
    var pkgName: String? = null

    /**
    * 跳转链接
    */
    @field:Json(name="url")
    var url: String? = null

    /**
     * 包名和跳转链接均不为空时有效
     */
    fun isVailLink():Boolean{
        // Only pkgName and url are checked; appName and minVersion do not affect the result.
        return AndroidUtil.isNotNullOrEmpty(pkgName) && AndroidUtil.isNotNullOrEmpty(url)
    }

}
