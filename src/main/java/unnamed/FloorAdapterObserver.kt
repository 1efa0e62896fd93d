package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameFloorLayoutVideoBinding

/**
 * Watches the video floor's inner adapter: after bindFloor refills it, the pager goes back to its
 * first card and the page records exposure again, as HorizontalBigPicDataObserver does for the
 * big-picture row (GUESS).
 */
class FloorAdapterObserver(
    private val binding: GameFloorLayoutVideoBinding,
    private val holder: GameVideoItemViewHolder,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        binding.playerRecyclerView.scrollToPosition(0)
        holder.diHolder?.recordExposureData()
    }
}
