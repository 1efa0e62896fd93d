/*
 * Mutable record tying a permanent card to a widget provider and its hosted view, whose identity
 * rests on cardId and pageId alone.
 */
package unnamed

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import java.lang.ref.WeakReference

data class HiAppWidgetInfo(
    var permanent: PermanentCardInfo,
    var providerName: ComponentName
) {
    var appWidgetId: Int = -1
    var cardId: String = "-1"
    var pageId: String = ""
    /**
     * Held weakly so this record does not keep the host view alive; get() can return null once the
     * view is collected.
     */
    var hostView: WeakReference<AppWidgetHostView?>? = WeakReference(null)
    var widgetProviderInfo: AppWidgetProviderInfo? = null

    override fun toString(): String {
        return "HiAppWidgetInfo(permanent=$permanent, appWidgetId=$appWidgetId, cardId=$cardId, pageId=$pageId, " +
            "providerName=$providerName, hostView=$hostView, widgetProviderInfo=$widgetProviderInfo)"
    }

    /**
     * Hash and equals use only cardId and pageId, so records for the same card on the same page
     * are equal whatever their provider; these ids must not change while the record sits in a
     * hashed collection.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + pageId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HiAppWidgetInfo
        if (cardId != other.cardId) return false
        if (pageId != other.pageId) return false
        return true
    }
}
