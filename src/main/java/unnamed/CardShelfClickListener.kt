/*
 * Opens a card's detail when a card shelf item is clicked, passing the clicked card and type 2 to
 * the adapter, unless the click counts as a repeated click.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

/**
 * card shelf click listener
 * @param position position
 * @param adapter adapter
 * @param pasteItem pasteItem
 */
class CardShelfClickListener(
    position: Int,
    adapter: CardShelfFloorAdapter,
    pasteItem: RangeCard
) : View.OnClickListener {

    private val position: Int
    private val pasteItem: RangeCard
    private val adapter: CardShelfFloorAdapter

    override fun onClick(v: View) {
        // Repeated clicks return early, so openCardDetail runs once per accepted click.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        LogUtils.i("holder.serviceNameLayout.setOnClickListener and position = %s", position)
        adapter.openCardDetail(pasteItem, type = 2)
    }

    init {
        this.position = position
        this.adapter = adapter
        this.pasteItem = pasteItem
    }
}
