/*
 * Service card record whose fields all have defaults, so Moshi's generated adapter can build it
 * when some JSON keys are missing.
 */
package com.hihonor.servicecore.recommendcard.data.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyServiceInfo(
    val name: String? = null,
    val serviceType: String? = null,
    val serviceName: String? = null,
    val city: String? = null,
    val widgetType: Int = 0,
    val cardSize: Int = 0
)
