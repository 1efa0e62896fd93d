/*
 * Handles one widget lifecycle event according to the string type in InputInfo. For "-1" it runs
 * the rules, and on result code 200 it notifies that the widget was shown and records the
 * notification. For "0" it notifies hide only if the widget's showId is in
 * RuleLocalCountManager.notifiedProviderClasses, then removes that id. For "2" it deletes stored
 * rows for the widget id, while "1" and unknown types are only logged.
 */
package unnamed

import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo

class WidgetLifecycleCoroutine(private val inputInfo: InputInfo) {
	suspend fun invokeSuspend() {
		val type = inputInfo.type
		if ("-1" == type) {
			val executeRulesResult = WidgetLifecycleManager.executeRules(inputInfo)
			if (executeRulesResult.isSuccess) {
				val code = executeRulesResult.getOrThrow()
				LogUtils4.debug("hos_manager_" + "widget show result code: " + code)
				if (code == 200) {
					LogUtils4.info("hos_manager_" + "widget notifyWidgetShow")
					WidgetLifecycleManager.notifyWidget(
						"-1",
						inputInfo

					)
					RuleLocalCountManager.setNotifyRecord(inputInfo)
				}
			}
			// A failed rule run is logged here; a successful run with a code other than 200 is
			// neither notified nor logged as an error.
			if ((executeRulesResult.exceptionOrNull()) != null) {
				LogUtils4.error("hos_manager_" + "widget show error: " + executeRulesResult.exceptionOrNull())
			}
		} else if ("2" == type) {
			LogUtils4.debug("hos_manager_" + "widget eventType remove")
			val widgetId = inputInfo.widgetInfo?.widgetId
			if (widgetId != null) {
				RuleLocalCountManager.getDao().deleteByWidgetId(widgetId)
			}
		} else if ("0" == type) {
			val showId = inputInfo.widgetInfo?.showId
			val hasNotifiedShow = if (showId != null) RuleLocalCountManager.notifiedProviderClasses.contains(showId) else false
			LogUtils4.debug("hos_manager_" + "widget hide hasNotifiedShow: $hasNotifiedShow")
			if (hasNotifiedShow) {
				LogUtils4.info("hos_manager_" + "widget notifyWidgetHide")
				WidgetLifecycleManager.notifyWidget(
					"0",
					inputInfo

				)
				inputInfo.widgetInfo?.showId?.let {
					RuleLocalCountManager.notifiedProviderClasses.remove(it)
				}
			}
		} else if ("1" == type) {
			LogUtils4.info("hos_manager_" + "widget eventType click do nothing")
		} else {
			LogUtils4.info("hos_manager_" + "widget eventType not found")
		}
	}
}
