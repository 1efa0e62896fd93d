package unnamed

/**
 * Login-state answer of ExpressDataObserver for a logged-in user with no cached parcels: applies
 * the observed page to the express widgets with the account's phone number it receives.
 */
class ExpressLoadCallback(private val pagedData: PagedData, private val manager: ExpressWidgetManager) : (String) -> Unit {
    override fun invoke(phone: String) {
        manager.applyExpressData(pagedData, phone)
    }
}
