package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ItemCardserviceRankAggregationTabCapsuleBinding

/**
 * Capsule row of rank names on the merged rank page (SD7, RankTabFragment). Only selectedPosition
 * shows as selected; a tap hands the rank and its position to clickHelper.clickListener.
 */
class CapsuleAdapter(
    private val context: Context,
    diffCallback: DiffUtil.ItemCallback<Rank>
) : ListAdapter<Rank, CapsuleAdapter.CapsuleHolder>(diffCallback) {

    fun interface OnItemClickListener {
        fun onItemClick(item: Any, position: Int)
    }

    class ClickHelper {
        var clickListener: OnItemClickListener? = null
    }

    class CapsuleHolder(val binding: ItemCardserviceRankAggregationTabCapsuleBinding) :
        RecyclerView.ViewHolder(binding.root)

    val clickHelper = ClickHelper()

    /** Redraws the old and the new selected capsule. */
    var selectedPosition = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(value)
        }

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CapsuleHolder =
        CapsuleHolder(ItemCardserviceRankAggregationTabCapsuleBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CapsuleHolder, position: Int) {
        holder.binding.rankBean = getItem(position)
        holder.binding.executePendingBindings()
        holder.binding.tvBubble.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                clickHelper.clickListener?.onItemClick(getItem(pos), pos)
            }
        }
    }
}
