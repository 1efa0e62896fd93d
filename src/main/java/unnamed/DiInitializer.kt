package unnamed

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext as ApplicationHolder

object DiInitializer : () -> DI {
    override fun invoke(): DI {
        val application = ApplicationHolder.getApplication()
        // Throws ClassCastException if the application does not implement DIAware.
        return (application as DIAware).di
    }
}
