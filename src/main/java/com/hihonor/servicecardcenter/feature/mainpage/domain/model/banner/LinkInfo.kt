/*
 * Domain link record: optional H5, native, quick-app and SDK parameter objects, plus an optional
 * integer linkType, all defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class LinkInfo(
    val h5Param: H5Param? = null,
    val nativeParam: NativeParam? = null,
    val quickAppParam: QuickAppParam? = null,
    val sdkParam: SdkParam? = null,
    val linkType: Int? = null,
)
