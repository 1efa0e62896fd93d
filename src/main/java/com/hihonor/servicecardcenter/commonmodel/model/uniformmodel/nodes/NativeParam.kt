package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Version and API level arrive as strings; compare them only after parsing to numbers.
 */
@JsonAdapterMarker(generateAdapter = true)
data class NativeParam(
    @JsonField(name = "appName")
    val appName: String?,
    @JsonField(name = "deepLink")
    val deepLink: String?,
    @JsonField(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @JsonField(name = "minVersionCode")
    val minVersionCode: String?,
    @JsonField(name = "pkgName")
    val pkgName: String?
)
