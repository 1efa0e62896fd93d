package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * First row of the games featured list (GameFeaturedFragment's ConcatAdapter): one empty spacer
 * row above the recent and shelf categories. Its view type is its own, because the ConcatAdapter
 * shares view types across its adapters. GUESS: the spacer has no height of its own (the blur
 * header's space comes from the list's header pattern).
 */
class HeaderSpaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    companion object {
        private const val VIEW_TYPE = 0x7f0e0001
    }
}
