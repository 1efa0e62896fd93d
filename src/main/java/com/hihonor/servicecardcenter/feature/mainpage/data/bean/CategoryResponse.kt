/*
 * Category list response: the category entries plus a transMap of string keys to string values,
 * both optional.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
  @field:Json(name = "categoryList")
  var categoryList: List<CategoryBeanObj>? = null,
  @field:Json(name = "transMap")
  val transMap: Map<String, String>? = null,
)
