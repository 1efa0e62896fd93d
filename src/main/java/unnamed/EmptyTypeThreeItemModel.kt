package unnamed

import com.hihonor.servicecenter.R

/**
 * Shelf item of the recommend card's empty state, type three: [size] is the card size, "S" or "M",
 * which sets the spacing of its text and button.
 */
class EmptyTypeThreeItemModel(@JvmField val size: String?) : BaseShelfItem(null, null) {
    override fun getViewType(): Int = R.layout.item_r_card_empty_type_three

    override fun getItemCount(): Int = 1
}
