package unnamed

import android.appwidget.AppWidgetManager

/**
 * 应用小工具经理类型代币
 */
class AppWidgetManagerTypeToken : TypeReference<AppWidgetManager?>()
