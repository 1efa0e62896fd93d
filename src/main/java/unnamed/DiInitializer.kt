package unnamed

object DiInitializer : () -> xt0 {
    override fun invoke(): xt0 {
        val application = ApplicationHolder.getApplication()
        // Throws ClassCastException if the application does not implement au0.
        return (application as au0).getDi()
    }
}
