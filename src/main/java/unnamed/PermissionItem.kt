package unnamed

/** One runtime permission of a request, by its full name (e.g. android.permission.CAMERA). */
data class PermissionItem(val name: String)
