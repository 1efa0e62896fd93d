/*
 * Forwards a single, non-repeated item click to the adapter's clickListener, passing the category,
 * the item at this position (null when out of range) and the position.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class ItemClickListener(
    val adapter: SmallGameAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
        adapter.clickListener.invoke(
        adapter.data?.category,
        adapter.data?.newData?.getOrNull(position),
        position)
        }
    }
}
