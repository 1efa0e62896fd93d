package unnamed

import org.kodein.di.DI
import unnamed.DIAware

object DiLookup : () -> DI {

    override fun invoke(): DI {
        // Throws ClassCastException if the application context does not implement DIAware.
        return (AppContext.get() as DIAware).di
    }
}
