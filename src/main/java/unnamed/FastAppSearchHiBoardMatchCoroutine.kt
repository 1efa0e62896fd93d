package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the HiBoard agreement check on the Default dispatcher, then assigns the result to
 * showEmptyState back in the caller's context.
 */
suspend fun FastAppSearchViewModel.updateHiBoardMatchState() {
    this.showEmptyState.value =
        withContext(Dispatchers.Default) {
            HiBoardUtils.checkHiBoardAgree(AppContext.getContext())
        }
}
