package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * PermissionModel 权限
 *
 */
@JsonAdapterMarker(generateAdapter = true)
class PermissionModel {

    /**
     * Both fields are optional, and either one may be missing from the payload and stay null.
     */
    @JsonField(name = "permissionDesc")
    var permissionDesc: String? = null

    @JsonField(name = "permissionLabel")
    var permissionLabel: String? = null


}
