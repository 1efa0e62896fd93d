package unnamed

import androidx.lifecycle.Observer

/**
 * DailyNewsWidgetManager's lazy listener for the agreement event (NewsInitializer observes
 * "AGREEMENT_ACTIVITY_EVENT" with it): once the user agrees, the daily news is requested at once.
 */
class DailyNewsWidgetManagerListener(private val manager: DailyNewsWidgetManager) : Observer<String> {
    override fun onChanged(value: String) {
        manager.refreshDailyNews(true)
    }
}
