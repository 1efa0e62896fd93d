/*
 * Computes the diff from the current subjects to newData, with move detection, on
 * Dispatchers.Default. It then swaps the list and dispatches the updates on the caller's context,
 * and refreshes load-more and footer state after 50 ms.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.subject.data.RecommendSubjectDiffCallback
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 在后台计算新旧数据差异并刷新列表，随后更新加载更多状态。
 */
suspend fun RecommendSubjectAdapter.setNewData(newData: List<RecommendSubject>) {
    val diffUtilResult = withContext(Dispatchers.Default) {
        val diffUtil = RecommendSubjectDiffCallback(subjects, newData)
        DiffUtil.calculateDiff(diffUtil,true)
    }
    // Replaced before dispatching, so rows rebound from the notifications read the new list. The
    // copy keeps later changes to newData out of it.
    subjects = ArrayList(newData)
    diffUtilResult.dispatchUpdatesTo(this@setNewData)
    delay(50)
    updateLoadMoreStatus(1)
    updateFooterStatus()
}
