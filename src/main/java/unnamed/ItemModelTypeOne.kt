package unnamed

import com.hihonor.servicecenter.R

/**
 * Shelf item of the recommend card's empty state, type one: [itemModelId] is the card size, "S" or "M",
 * which sets the spacing of its text and button.
 */
class ItemModelTypeOne(@JvmField val itemModelId: String?) : BaseShelfItem(null, null) {
    override fun getViewType(): Int = R.layout.item_r_card_empty_type_one

    override fun getItemCount(): Int = 1
}
