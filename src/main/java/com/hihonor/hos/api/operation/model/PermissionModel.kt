/*
 * Carries a permission's label and description as optional strings, null when the JSON omits them.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * PermissionModel 权限
 *
 */
@JsonClass(generateAdapter = true)
class PermissionModel {

    @Json(name = "permissionDesc")
    var permissionDesc: String? = null

    @Json(name = "permissionLabel")
    var permissionLabel: String? = null


}
