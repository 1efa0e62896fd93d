package unnamed

/**
 * Tells a media app (its "<packageType>.ContentProviderForHos" provider) that a frequency-control
 * rule was hit; FreControlHelperImpl calls it, FreControlCallHelper implements it.
 */
interface FreControlCallback {
    fun onControlInfoResult(packageType: String, requestMsg: String)
}
