package unnamed

import android.view.View
import com.hihonor.servicecore.recommendcard.databinding.ViewRCardRecyclerBinding

/**
 * The session [CardManager.createSession] hands out: the card's recycler layout. Refresh and a
 * device type change redraw the list it shows (the column count is read again when the items are
 * bound).
 */
class RecommendCardSession(private val binding: ViewRCardRecyclerBinding) : PluginSession {
    override val view: View?
        get() = binding.root

    override fun refresh() {
        binding.rvCardRoot.adapter?.notifyDataSetChanged()
    }

    override fun onDeviceTypeChanged(deviceType: Int) {
        refresh()
    }
}
