package unnamed

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.player.PlayerManager

/**
 * Home shelf row of layout type 11: a titled horizontal row of video cards on the card-shelf
 * layout. The row title and its exposure data come from the shared base; the row list keeps
 * whatever adapter it was given.
 */
class VideoCardProxy(context: Context, playerManager: PlayerManager?) :
    CardPlayAndWxYYBVideoTypeBaseProxy(context, playerManager) {

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int, payload: Parcelable?) {
        val vb = binding as CardShelfTypeItemLayoutBinding
        val model = item as? HomeShelfModel ?: return
        bindTitle(vb, model)
        bindExposure(vb, model)
        payload?.let { vb.recyclerview.layoutManager?.onRestoreInstanceState(it) }
    }

    override fun bindItemWithPayloads(
        binding: ViewDataBinding, item: Any?, position: Int, payloads: List<Any?>, payload: Parcelable?
    ) {
        bindItem(binding, item, position, payload)
    }

    override fun onViewDetached(binding: ViewDataBinding) {
        // Video cards stop when their row leaves the window.
        playerManager?.stopPlay()
    }

    override fun onMoreClick(item: Any?, view: View, position: Int) {}
}
