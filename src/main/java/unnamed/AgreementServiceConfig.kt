package unnamed

/** Where the agreement pages are served: the GRS address key and the agreement service's path. */
object AgreementServiceConfig {
    const val serviceKey = "ROOT"
    const val grsPath = "ams"
}
