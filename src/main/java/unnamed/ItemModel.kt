package unnamed

import com.hihonor.servicecenter.R

/**
 * Shelf item of the empty card that offers a reload (empty type four). isLoading is true while the
 * reload runs; the binding shows the progress row then.
 */
class ItemModel : BaseShelfItem(null, null) {
    @JvmField
    var isLoading: Boolean = false

    override fun getViewType(): Int = R.layout.item_r_card_empty_type_four

    override fun getItemCount(): Int = 1
}
