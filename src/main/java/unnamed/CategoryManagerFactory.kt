package unnamed

object CategoryManagerFactory : () -> FastAppSearchUseCase {

    override fun invoke(): FastAppSearchUseCase {
        // Each call creates a new source. Used with lazy, so each ViewModel gets its own.
        // (The search filter casts the source to FastAppSearchUseCase.)
        return FastAppSearchUseCase()
    }
}
