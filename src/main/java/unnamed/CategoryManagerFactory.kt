package unnamed

object CategoryManagerFactory : () -> FastAppSearchSource {

    override fun invoke(): FastAppSearchSource {
        // Each call creates a new source. Used with lazy, so each ViewModel gets its own.
        return FastAppSearchSource()
    }
}
