package unnamed

internal object GetDiLambda : () -> Any {
    override fun invoke(): Any {
        // Throws ClassCastException if the application context does not implement DiProvider.
        return (AppContextProvider.getContext() as DiProvider).di
    }
}
