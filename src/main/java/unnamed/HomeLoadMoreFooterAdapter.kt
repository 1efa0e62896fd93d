package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecore.utils.Logger
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomePageLoadMoreFooterBinding
import com.hihonor.servicecenter.feature_mainpage.R

/**
 * The last row of the home list: the load-more footer. Its states, as the home page sets them:
 * 2 = more pages to load (loading view), 3 = no more, 5 = empty or failed (failure view; a click
 * retries). Before the first state the footer has no row.
 * [onLoadMore] asks for the next page; it runs when a footer in state 2 is bound (guess), posted to
 * the row so that the states it may set do not reach the list while it lays out, and on a click
 * while failed.
 */
class HomeLoadMoreFooterAdapter(private val onLoadMore: () -> Unit) :
    RecyclerView.Adapter<HomeLoadMoreFooterAdapter.FooterHolder>() {

    class FooterHolder(val binding: HomePageLoadMoreFooterBinding) : RecyclerView.ViewHolder(binding.root)

    var footerState = STATE_NONE
        private set

    fun setFooterState(state: Int) {
        Logger.d(TAG, "setFooterState old:$footerState new:$state")
        val hadRow = footerState != STATE_NONE
        footerState = state
        if (hadRow) notifyItemChanged(0) else notifyItemInserted(0)
    }

    override fun getItemCount(): Int = if (footerState == STATE_NONE) 0 else 1

    // The layout id as view type keeps it apart from the shelf types in the shared ConcatAdapter.
    override fun getItemViewType(position: Int): Int = R.layout.home_page_load_more_footer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterHolder =
        FooterHolder(HomePageLoadMoreFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FooterHolder, position: Int) {
        val binding = holder.binding
        val state = footerState
        binding.loadingView.visibility = if (state == STATE_MORE) View.VISIBLE else View.GONE
        binding.noMoreView.visibility = if (state == STATE_NO_MORE) View.VISIBLE else View.GONE
        binding.loadFailureView.visibility = if (state == STATE_FAILED) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            if (footerState == STATE_FAILED) {
                setFooterState(STATE_MORE)
            }
        }
        if (state == STATE_MORE) binding.root.post { onLoadMore() }
    }

    companion object {
        private const val TAG = "HomeLoadMoreFooterAdapter"
        const val STATE_NONE = 0
        const val STATE_MORE = 2
        const val STATE_NO_MORE = 3
        const val STATE_FAILED = 5
    }
}
