package unnamed

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import com.hihonor.servicecardcenter.cardfactory.widget.HonorBoardAppWidgetHostView

/**
 * The app's widget host: widget cards are shown in HonorBoardAppWidgetHostView, which keeps the
 * last RemoteViews.
 */
class HiAppWidgetHost(context: Context) : AppWidgetHost(context, HOST_ID) {

    override fun onCreateView(
        context: Context,
        appWidgetId: Int,
        appWidget: AppWidgetProviderInfo?
    ): AppWidgetHostView = HonorBoardAppWidgetHostView(context)

    companion object {
        private const val HOST_ID = 1024
    }
}
