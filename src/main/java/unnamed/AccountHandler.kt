package unnamed

/**
 * The express module's answer to the agreement-sign / account state (ExpressApiImpl.start and
 * AccountEventListener): signed loads the parcels through the card data control (the widgets
 * follow its live data); not signed or signed out drops the cached parcels.
 */
object AccountHandler {

    fun onSignAccount(force: Boolean = false, callback: ResultCallback3<Boolean, Any>? = null) {
        ServiceControlManager.provider.getInstance().updateCardData(force, true, callback)
    }

    fun onUnSignAccount() {
        ServiceControlManager.provider.getInstance().cleanCache()
    }
}
