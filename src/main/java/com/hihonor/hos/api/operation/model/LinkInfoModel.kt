/*
 * Holds a nullable linkList of LinkMsgModel entries, read and written through Moshi.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class LinkInfoModel {
  @Json(name = "linkList")
  public var linkList: List<LinkMsgModel>? = null
}
