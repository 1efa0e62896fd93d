/*
 * Tells the adapter that items were appended, then after 50 ms sets load-more status 1 and checks
 * load-more again.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import kotlinx.coroutines.delay

class RecommendSubjectAddDataContinuation(
    private val adapter: RecommendSubjectAdapter,
    private val newItems: Collection<RecommendSubject>
) {
    suspend fun invoke() {
        // This assumes subjects already contains newItems; for example, size 25 with 5 new items
        // notifies positions 20 to 24.
        adapter.notifyItemRangeInserted(adapter.subjects.size - newItems.size, newItems.size)
        delay(50L)
        adapter.updateLoadMoreStatus(1)
        RecommendSubjectAdapter.checkLoadMore(adapter)
    }
}
