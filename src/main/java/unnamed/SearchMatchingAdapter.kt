package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_search.R

/**
 * The association list of the search matching page: one row per matching service name
 * ([matchingData], set by SearchMatchingDataObserver). [clickListener] is SearchAssociationClickHandler:
 * a row click hands it (1-based position, typed keyword, name); the "more" entry on the last row
 * (MoreClickListener on the text, SearchMoreClickListener on its parent) hands (position + 1,
 * keyword, ""): search the typed keyword itself.
 */
class SearchMatchingAdapter(
    private val context: Context,
    @JvmField val clickListener: (Int, String?, String?) -> Unit,
    @JvmField var keyword: String?
) : RecyclerView.Adapter<SearchMatchingAdapter.MatchingHolder>() {

    @JvmField
    var matchingData: List<String>? = null

    class MatchingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView? = view.findViewById(R.id.search_matching_tv)
        val moreParent: View? = view.findViewById(R.id.search_matching_more_parent)
        val moreView: View? = view.findViewById(R.id.search_matching_more)
    }

    override fun getItemCount(): Int = matchingData?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingHolder =
        MatchingHolder(LayoutInflater.from(context).inflate(R.layout.search_matching_item, parent, false))

    override fun onBindViewHolder(holder: MatchingHolder, position: Int) {
        val name = matchingData?.getOrNull(position)
        holder.nameView?.text = name
        holder.itemView.setOnClickListener { clickListener(position + 1, keyword, name) }
        holder.moreParent?.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        holder.moreParent?.setOnClickListener(SearchMoreClickListener(this, position))
        holder.moreView?.setOnClickListener(MoreClickListener(this, position))
    }
}
