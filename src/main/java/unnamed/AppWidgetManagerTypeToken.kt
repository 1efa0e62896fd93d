@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.appwidget.AppWidgetManager
import org.kodein.type.TypeReference

/**
 * 应用小工具经理类型代币
 */
class AppWidgetManagerTypeToken : TypeReference<AppWidgetManager?>()
