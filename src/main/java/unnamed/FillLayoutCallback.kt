package unnamed

/**
 * Runs when a paged shelf's pages are laid out: the home list's exposure helper re-records, so
 * services that just appeared are counted (guess from the name and the caller).
 */
class FillLayoutCallback(private val proxy: IconServiceBaseHolderProxy) : () -> Unit {
    override fun invoke() {
        proxy.exposureHelper?.recordExposureData()
    }
}
