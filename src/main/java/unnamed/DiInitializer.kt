package unnamed

import org.kodein.di.DIAware

object DiInitializer : () -> xt0 {
    override fun invoke(): xt0 {
        val application = ApplicationHolder.getApplication()
        // Throws ClassCastException if the application does not implement DIAware.
        return (application as DIAware).getDi()
    }
}
