/*
 * Calculates a DiffUtil diff on AppConstants.dispatcher between the adapter's current entities and
 * the new list, treating null as empty. It then swaps in the list and subject and dispatches the
 * updates.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import kotlinx.coroutines.withContext

class RecommendSetNewDataJob(
    private val adapter: RecommendContentAdapter,
    private val entities: List<RecommendContentEntity>,
    private val subject: RecommendSubject
) {
    suspend fun setNewData() {
        val result = withContext(AppConstants.dispatcher) {
            val diff =EntityDiffCallback(adapter.currentEntities ?: emptyList(), entities) 
            DiffUtil.calculateDiff(diff, true)
        }
        // Assigned before dispatchUpdatesTo, so that adapter callbacks bind from the new list.
        adapter.currentEntities = entities
        adapter.subject = subject
        result.dispatchUpdatesTo(adapter)
    }
}
