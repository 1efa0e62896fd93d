/*
 * Mutable bean pairing an optional IconBean with an optional integritySign string, both null until
 * set from JSON.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DataSourceBean {

    @Json(name = "icon")
    var icon : IconBean? = null
    @Json(name = "integritySign")
    var integritySign :String? = null
}
