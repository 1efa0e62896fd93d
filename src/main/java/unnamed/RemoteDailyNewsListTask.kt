package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine DailyNewsWidgetManager.refreshDailyNews launches on IO: loads the remote daily news into the list manager. */
class RemoteDailyNewsListTask(private val manager: DailyNewsListManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        remoteDailyNewsList(manager)
    }
}
