package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.KKUniformModel

/**
 * Diff rule of the kingkong floor list (KingKongClientShowAdapter): an entry is the same item when its
 * relative id is the same, and unchanged when all its fields are equal.
 */
class KingKongDiffCallback : DiffUtil.ItemCallback<KKUniformModel>() {
    override fun areItemsTheSame(oldItem: KKUniformModel, newItem: KKUniformModel): Boolean =
        oldItem.relativeId == newItem.relativeId

    override fun areContentsTheSame(oldItem: KKUniformModel, newItem: KKUniformModel): Boolean =
        oldItem == newItem
}
