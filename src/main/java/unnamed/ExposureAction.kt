package unnamed

import android.appwidget.AppWidgetManager

/**
 * What a widget broadcast asks for, as HonorWidgetUtils.parseLifecycle reads it: the widgets were
 * shown, hidden, or the broadcast is an ordinary one to pass on.
 */
sealed class ExposureAction {
    object PassThroughAction : ExposureAction()

    class ExposedAction(val appWidgetIds: IntArray, val appWidgetManager: AppWidgetManager) : ExposureAction()

    class UnexposedAction(val appWidgetIds: IntArray, val appWidgetManager: AppWidgetManager) : ExposureAction()
}
