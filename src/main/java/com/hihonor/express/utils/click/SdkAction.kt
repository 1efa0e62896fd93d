/*
 * Moshi-mapped value with three optional strings and a mutable int type that defaults to 0.
 */
package com.hihonor.express.utils.click

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkAction(
     val id:String? = null,
     val appId:String? = null,
     val path:String? = null,
     var type:Int = 0
)
