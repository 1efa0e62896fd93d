package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel

/**
 * Diff of the e-book shelf's recently read books: one book per service and card; when only the
 * channel changed, the "change_payload_channel_id" payload makes the row refresh its tracking data
 * without rebuilding the card (EBookRecentListAdapter).
 */
class RecentServiceDiffCallback : DiffUtil.ItemCallback<RecentServiceModel>() {
    override fun areItemsTheSame(oldItem: RecentServiceModel, newItem: RecentServiceModel): Boolean =
        oldItem.service.serviceId() == newItem.service.serviceId() && oldItem.service.cardId() == newItem.service.cardId()

    override fun areContentsTheSame(oldItem: RecentServiceModel, newItem: RecentServiceModel): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: RecentServiceModel, newItem: RecentServiceModel): Any? =
        if (oldItem.service == newItem.service && oldItem.channelId != newItem.channelId) "change_payload_channel_id" else null
}
