/*
 * Renders a ranked list of SearchRankItem entries in a RecyclerView. Each row shows a 1-based rank
 * and a service name, read from either the card info or the icon info of the item's UniformModel.
 * While binding, onBindViewHolder builds an exposure map with buildExposureParams and attaches it
 * to the row. The same map is handed to onItemClickListener when the row is tapped. Assigning
 * items does not refresh the list by itself.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isCardService
import com.hihonor.servicecardcenter.feature.search.databinding.SearchHotRankItemBinding
import com.hihonor.servicecenter.R

class RankCategoryItemViewModel : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped row's model and the same exposure map attached to that row; while null,
     * taps do nothing.
     */
    var onItemClickListener: TwoArgFunction<in UniformModel, in LinkedHashMap<String, String>, Unit>? =
        null

    class HotRankViewHolder(val binding: SearchHotRankItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: MutableList<SearchRankItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SearchHotRankItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            com.hihonor.servicecenter.feature_search.R.layout.search_hot_rank_item, parent, false
        )
        return HotRankViewHolder(binding)
    }

    /**
     * Each position reports its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates HotRankViewHolder instances, so this cast holds.
        holder as HotRankViewHolder
        val uniformModel = items[position].uniformModel
        val exposureParams: LinkedHashMap<String, String>
        if (uniformModel.isCardService()) {
            holder.binding.text.text = uniformModel.cardInfo?.presentInfo?.serviceName
            // The event type is fixed at 0, and the item's type string is passed as the category
            // name.
            exposureParams = buildExposureParams(uniformModel, position, 0, items[position].type, true)
        } else {
            holder.binding.text.text = uniformModel.iconInfo?.presentInfo?.serviceName
            exposureParams = buildExposureParams(uniformModel, position, 0, items[position].type, false)
        }

        holder.binding.rlItem.exposureBindData = exposureParams
        // Ranks are 1-based: position 0 shows "1".
        holder.binding.tvRank.text = (position+1).toString()
        val context = holder.binding.root.context
        // The top three ranks get highlight colors and the medium font
        var fontName = context.resources.getString(R.string.magic_text_font_family_medium)
        when (position) {
            0 -> {
                holder.binding.tvRank.setTextColor(context.getColor(R.color.magic_color_8))
            }

            1 -> {
                holder.binding.tvRank.setTextColor(context.getColor(R.color.magic_color_9))
            }

            2 -> {
                holder.binding.tvRank.setTextColor(context.getColor(R.color.magic_color_10))
            }

            else -> {
                holder.binding.tvRank.setTextColor(context.getColor(R.color.magic_color_text_secondary))
                // Only positions 3 and beyond fall back to the secondary color and the regular
                // font.
                fontName = context.resources.getString(R.string.magic_text_font_family_regular)
            }
        }
        // The typeface is set on every bind so that a holder never keeps the font from an earlier
        // bind.
        holder.binding.tvRank.typeface = Typeface.create(fontName, Typeface.NORMAL)
        holder.binding.rlItem.setOnClickListener {
            onItemClickListener?.invoke(uniformModel, exposureParams)
        }
        // Only the final row qualifies; with 10 items, that is position 9.
        if (position == items.size - 1) {
            holder.binding.rlItem.background = ContextCompat.getDrawable(
                context,
                com.hihonor.servicecenter.feature_search.R.drawable.bg_search_rank_radius_down
            )
            holder.binding.vDivider.visibility = View.INVISIBLE
            val params = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the last row above the navigation bar.
            params.bottomMargin = HiboardUtils.navigationBarHeight
        } else {
            holder.binding.rlItem.background = ContextCompat.getDrawable(
                context,
                com.hihonor.servicecenter.feature_search.R.drawable.selector_listing_search_item_press
            )
            holder.binding.vDivider.visibility = View.VISIBLE
            val params = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Reset to 0 so that a holder previously bound as the last row does not keep the extra
            // margin.
            params.bottomMargin = 0
        }
    }

    /**
     * Returns a fresh insertion-ordered map. Any missing nested value becomes an empty string
     * rather than null.
     */
    fun buildExposureParams(
        card: UniformModel,
        position: Int,
        eventType: Int,
        categoryName: String?,
        isCard: Boolean
    ): LinkedHashMap<String, String> {
        // Position is stored 1-based like the rank label, so position 4 becomes "5".
        val exposureParams = linkedMapOf(Pair("event_type", eventType.toString()),
            Pair("algo_id", card.businessInfo?.algoInfo?.algoId ?: ""),
            Pair("algo_trace_id", card.businessInfo?.algoInfo?.algoTraceId ?: ""),
            Pair("algo_group_id", card.businessInfo?.algoInfo?.algoGroupId ?: ""),
            Pair("category_name", categoryName ?: ""),
            Pair("position", (position + 1).toString())
        )
        // Card items read from cardInfo and others from iconInfo; in both cases "name" and
        // "service_name" carry the same service name.
        if (isCard) {
            exposureParams["name"] = card.cardInfo?.presentInfo?.serviceName ?: ""
            exposureParams["service_id"] = card.cardInfo?.cardBaseInfo?.serviceId ?: ""
            exposureParams["service_name"] = card.cardInfo?.presentInfo?.serviceName ?: ""
        } else {
            exposureParams["service_id"] = card.iconInfo?.iconBaseInfo?.serviceId ?: ""
            exposureParams["service_name"] = card.iconInfo?.presentInfo?.serviceName ?: ""
            exposureParams["name"] = card.iconInfo?.presentInfo?.serviceName ?: ""
        }
        return exposureParams
    }
}
