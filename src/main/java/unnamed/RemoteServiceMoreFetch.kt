/*
 * Requests the remaining services of one category from the remote repository and reports the
 * outcome to a callback.
 */
package unnamed

import kotlinx.coroutines.launch

class RemoteServiceMoreFetch(
    private val manager: CardShelfManager,
    private val categoryId: String,
    private val bizDomain: String,
    private val callback: ServiceMoreCallback
) {

    suspend fun fetch() {
        val result = manager.cardShelfRepository.remoteCardShelfMoreAsync(
            categoryId,
            bizDomain
        )
        // A result type that matches neither branch invokes no callback.
        when (result) {
            is CardShelfRepository.CardShelfResult.CardShelfMoreListSuccess -> {
                // The callback runs in a newly created scope, so fetch returns without waiting for
                // it.
                SystemUtils2.createDefaultScope().launch {
                    callback.success(result.data)
                }
            }

            is CardShelfRepository.CardShelfResult.CardShelfError -> {
                SystemUtils2.createDefaultScope().launch {
                    callback.failure(result.error.message)
                }

            }
        }
    }
}
