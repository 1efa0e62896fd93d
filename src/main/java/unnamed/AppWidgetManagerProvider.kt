package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

object AppWidgetManagerProvider : (ContextReceiver) -> AppWidgetManager {
    override fun invoke(receiver: ContextReceiver): AppWidgetManager {
        // "appwidget" equals Context.APPWIDGET_SERVICE. The cast throws if the service is null.
        val systemService = (receiver.context as Context).getSystemService("appwidget")
        return systemService as AppWidgetManager
    }
}
