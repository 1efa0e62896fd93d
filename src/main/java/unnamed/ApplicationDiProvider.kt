/*
 * Supplies the DI container owned by the application context; it throws ClassCastException if the
 * application is not DIAware.
 */
package unnamed

import android.content.Context
import org.kodein.di.DI
import org.kodein.di.DIAware

class ApplicationDiProvider(private val appContext: Context) : () -> DI {
    override fun invoke(): DI {
        return (appContext.applicationContext as DIAware).di
    }
}
