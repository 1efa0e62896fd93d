package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.SdkParam

/**
 * Extension function to convert this [com.hihonor.servicecardcenter.feature.banner.data.network.model.SdkParamJson]
 * to its domain model counterpart, [SdkParam].
 *
 * This is useful for mapping data from the network response to a format used
 * by the application's domain logic.
 *
 * @receiver The [com.hihonor.servicecardcenter.feature.banner.data.network.model.SdkParamJson] instance to be converted.
 * @return The corresponding [SdkParam] instance.
 */
fun com.hihonor.servicecardcenter.feature.banner.data.network.model.SdkParamJson.toDomainModel(): SdkParam {
    // Arguments are positional, so their order must match the SdkParam constructor: parameters,
    // pkgName, minVersionCode. Both strings pass through unchanged, including null.
    return SdkParam(
        // Convert the nullable 'parameters' field using its own toDomainModel() extension.
        // The '?.' safely calls the extension only if 'this.parameters' is not null.
        this.parameters?.toDomainModel(),

        // Direct mapping for 'pkgName'.
        this.pkgName,

        // Direct mapping for 'minVersionCode'.
        this.minVersionCode
    )
}
