package unnamed

/** What a permission request reports back to the code that asked for it. */
interface PermissionRequestCallback {
    fun onGranted() {}

    fun onDenied(vararg permissions: String) {}

    fun onNeverAskAgain(vararg permissions: String) {}
}
