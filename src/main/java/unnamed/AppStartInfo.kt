package unnamed

/**
 * The caller that started the app ("" when started from the launcher icon without a source).
 */
object AppStartInfo {
    @JvmField var startSource: String = ""
}
