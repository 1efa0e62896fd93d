/*
 * Holds four optional strings read from JSON, with value equality over all four and a lenient
 * integer reading of type.
 */
package com.hihonor.express.data.network.model

import com.hihonor.servicecore.utils.LogUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParameterDataJson {
    @Json(name = "appId")
    var appId: String? = null

    @Json(name = "type")
    var type: String? = null

    @Json(name = "path")
    var path: String? = null

    @Json(name = "key")
    var key: String? = null

    /**
     * Two objects are equal only when the other one's class is exactly ParameterDataJson and all
     * four strings match, with null matching null.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (ParameterDataJson::class.java != obj?.javaClass) {
            return false
        }

        val that = obj as ParameterDataJson

        if (this.appId != that.appId) {
            return false
        }
        if (this.type != that.type) {
            return false
        }
        if (this.path != that.path) {
            return false
        }
        if (this.key != that.key) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes together with the factor 31, counting null as 0, so equal objects
        // hash alike; all four null gives 0.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    /**
     * type转换为int
     *
     * @return int
     */
    fun type2Int(): Int {
        // Parses type as a base-10 Int. Null gives 0, and text such as "12a" or an out-of-range
        // number throws, is logged and also gives 0, so a stored "0" looks the same as a failed
        // parse.
        var result = 0
        try {
            result = type?.toInt() ?: 0
        } catch (e: Exception) {
            LogUtils.d("log_express->ParameterDataJson->e:%s", e.message)
        }

        return result
    }

    override fun toString(): String {
        return "ParameterDataJson(appId=$appId, type=$type, path=$path, key=$key)"
    }
}
