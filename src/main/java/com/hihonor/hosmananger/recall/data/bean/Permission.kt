package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Both properties are non-null; PermissionJsonAdapter rejects a missing or null value.
 */
@li3(generateAdapter = true)
data class Permission(
    @ji3(name = "permissionLabel") var permissionLabel: String,
    @ji3(name = "permissionDesc") var permissionDesc: String
)
