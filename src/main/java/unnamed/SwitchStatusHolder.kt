package unnamed

/**
 * Callers that [com.hihonor.servicecardcenter.feature.person.presentation.provider.SwitchStatusProvider]
 * answers: package name -> lowercase hex digest of its signing certificate. No list of trusted
 * callers is shipped in this tree, so it starts empty (every caller gets result 8) until entries
 * are put in.
 */
object SwitchStatusHolder {
    val store: Lazy<MutableMap<String, String>> = lazy { HashMap() }
}
