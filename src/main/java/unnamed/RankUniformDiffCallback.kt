package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel

/**
 * DiffUtil.ItemCallback for RankUniformModel to support payload-based updates.
 *
 * When only the sort or the tracking-related field of an item has changed, it returns
 * a payload naming that change, so the adapter can bind partially.
 */
class RankUniformDiffCallback : DiffUtil.ItemCallback<RankUniformModel>() {

    /**
     * Identity is the service id alone. A re-sorted item therefore counts as the same item with
     * changed contents, not a replacement.
     */
    override fun areItemsTheSame(oldItem: RankUniformModel, newItem: RankUniformModel): Boolean {
        return oldItem.service.getServiceId() == newItem.service.getServiceId()
    }

    override fun areContentsTheSame(oldItem: RankUniformModel, newItem: RankUniformModel): Boolean {
        return oldItem == newItem
    }

    /**
     * This runs only when areContentsTheSame is false. Nulling appId on both copies makes the
     * equality check ignore just that field. Any difference outside appId and sort gets no
     * payload.
     */
    override fun getChangePayload(oldItem: RankUniformModel, newItem: RankUniformModel): Any? {
        if (oldItem.sort == newItem.sort) {
            // Same sort, services differ only in the tracking-related field
            if (oldItem.service.copy(monitorInfo = null) == newItem.service.copy(monitorInfo = null)) {
                return "TRACK_RELATED_FIELD_CHANGED"
            }
        } else {
            // Only the sort changed
            if (oldItem.service == newItem.service) {
                return "sort_has_changed"
            }

            // Sort changed and services differ only in the tracking-related field
            if (oldItem.service.copy(monitorInfo = null) == newItem.service.copy(monitorInfo = null)) {
                return "SORT_AND_TRACK_FIELD_CHANGED"
            }
        }

        // For other changes return null to force full bind
        return super.getChangePayload(oldItem, newItem)
    }
}
