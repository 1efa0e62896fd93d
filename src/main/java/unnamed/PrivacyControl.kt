package unnamed

/** The privacy control (agreement versions, sign state, change dialog) that [PrivacyControlManager] implements. */
interface PrivacyControl {
    fun requestVersionInfo()

    fun saveSignState(isSigned: Boolean, needQueryVersion: Boolean)

    fun queryLocalResponse(tag: Int, type: String, response: (String) -> Unit)

    fun getDialogPending(): Boolean

    fun setDialogPending(isShow: Boolean)
}
