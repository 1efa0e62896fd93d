/*
 * Response holder with code, a success flag that defaults to false, cnMessage and a nullable list
 * of phone strings.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

class PhoneDataList {
  var code: String? = null

  var success: Boolean? = false

  var cnMessage: String? = null

  /**
   * 电话列表
   */
  var data: List<String>? = null
}
