package unnamed

/**
 * One permission group of the app-permission page: the group name and its items
 * (AppPermissionActivity groups the selected permissions by parent; PermissionData holds the list).
 */
data class SubPermission(
    var name: String? = null,
    var items: MutableList<SubPermissionItem>? = null,
)
