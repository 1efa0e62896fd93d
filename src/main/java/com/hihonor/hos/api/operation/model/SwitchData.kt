package com.hihonor.hos.api.operation.model

import com.hihonor.hos.utils.toJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required. toString gives the toJson() text instead of the data-class form.
 */
@JsonClass(generateAdapter = true)
data class SwitchData(

    @Json(name = "key")
    val key: String,

    @Json(name = "status")
    val status: String
) {

    /**
     * Returns a string representation of the object.
     * @return a string
     */
    override fun toString(): String = toJson()
}
