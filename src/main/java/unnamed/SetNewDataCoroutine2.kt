package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingModel
import kotlinx.coroutines.withContext

// Computes the diff in another context, then dispatches the updates and refreshes the adapter
@SuppressLint("NotifyDataSetChanged")
suspend fun KingKongListDetailAdapter.setNewData(newList: List<KingKongListingModel>) {
    // The diff runs on AppConstants.dispatcher, with move detection on, so the caller's thread is
    // not blocked.
    val result = withContext(AppConstants.dispatcher) {
        DiffUtil.calculateDiff(DiffCallback(newList, items), true)
    }

    result.dispatchUpdatesTo(this)
    // Every item is rebound after the diff updates, hence the lint suppression.
    notifyDataSetChanged()
}
