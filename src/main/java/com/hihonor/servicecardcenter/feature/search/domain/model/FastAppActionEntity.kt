package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.feature.search.data.network.model.ParametersInfo
import com.squareup.moshi.JsonClass
import unnamed.ActionInfo

/**
 * Every property defaults to null, so a JSON object with any subset of these keys, even none,
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class FastAppActionEntity(
    override val actionType: String? = null,
    override val deepLink: String? = null,
    override val appName: String? = null,
    override val pkgName: String? = null,
    override val minVersionCode: String? = null,
    override val minAndroidApiLevel: String? = null,
    override val minPlatformVersion: String? = null,
    override val parameters: ParametersInfo? = null,
): ActionInfo
