/*
 * A plain holder of nullable strings for the JSON keys code, name and desc. It is not a data
 * class, so equality is by reference.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class CategoriesJson(@Json(name = "code") val code: String?, @Json(name = "name") val name: String?, @Json(name = "desc") val desc: String?)
