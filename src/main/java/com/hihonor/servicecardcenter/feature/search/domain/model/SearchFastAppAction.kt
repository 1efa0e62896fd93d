/*
 * Holds one fast-app action read from JSON with Moshi; only sdkAction has a default, null.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.click.SdkAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFastAppAction(
    val actionType: String?,
    val deepLink: String?,
    val pkgName: String?,
    val sdkAction: SdkAction? = null
)
