/*
 * Holds four optional string fields read from JSON, with value equality across all four and a
 * helper that turns type into a number.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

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


  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (javaClass != other?.javaClass) return false
    other as ParameterDataJson
    if (appId != other.appId) return false
    if (type != other.type) return false
    if (path != other.path) return false
    if (key != other.key) return false

    return true
  }


  /**
   * Combines the four hashes with multiplier 31, treating null as 0, so objects that are equal
   * under equals get the same hash.
   */
  override fun hashCode(): Int {
    var result = appId?.hashCode() ?: 0
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (path?.hashCode() ?: 0)
    result = 31 * result + (key?.hashCode() ?: 0)
    return result
  }


  override fun toString(): String {
    return "ParameterDataJson(appId=$appId, type=$type, path=$path, key=$key)"
  }


  /**
   * 将type的字符串转换成int
   *
   * @return Int
   */
  fun type2Int(): Int {
    // Returns 0 when type is null, and also when it cannot be parsed, such as "abc" or "1.5",
    // after logging the exception message; "12" gives 12.
    var result: Int = 0
    try {
      type?.let {
        result = Integer.parseInt(it)
      }
    } catch (e: Exception) {
      LogUtils.d("log_express->" + "ParameterDataJson->e:%s", e.message)
    }
    return result
  }
}
