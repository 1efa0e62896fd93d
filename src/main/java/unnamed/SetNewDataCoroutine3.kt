package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetNewDataCoroutine3(
    private val adapter: ShelfServiceAdapter2,
    private val data: List<UniformModel>,
    private val pageIndex: Int,
    private val fitModel: ShelfCategoryServicesFitModel?,
    private val title: String,
    private val layoutType: Int
) {
    suspend operator fun invoke() {
        // The diff is computed off the main thread, comparing the adapter's current items with the
        // new list, before the items are replaced.
        val diffResult = withContext(Dispatchers.Default) {
            val diffCallback = UniformModelDiffCallback(adapter.items, data)
            DiffUtil.calculateDiff(diffCallback, true)
        }

        adapter.apply {
            // The items are swapped only after the diff exists, so the dispatched updates describe
            // the change from the old list to this one.
            items = data
            this.pageIndex = this@SetNewDataCoroutine3.pageIndex
            servicesModel = fitModel
            sourceTag = title
            sourceIndex = layoutType
        }

        // Updates go to the tracker as a SubjectUpdateCallback rather than straight to the
        // adapter.
        adapter.trackerLazy.value.let { tracker ->
            diffResult.dispatchUpdatesTo(tracker as SubjectUpdateCallback)
        }
    }
}
