/*
 * Kodein provider that gets the AppWidgetManager system service from the binding's Context; a null
 * or mistyped service makes the cast throw.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.appwidget.AppWidgetManager
import android.content.Context

object AppWidgetManagerProvider : (NoArgBindingDI<Context>) -> AppWidgetManager {
    override fun invoke(receiver: NoArgBindingDI<Context>): AppWidgetManager {
        val systemService = (receiver.context as Context).getSystemService("appwidget")
        return systemService as AppWidgetManager
    }
}
