/*
 * Click listener that runs the owning panel's action, but ignores a click that DoubleClickUtils
 * reports as a fast repeat on the same view.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class ActionClickHandler(private val owner: CardActionPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isFastDoubleClick = DoubleClickUtils.isDoubleClick(v)
        if (isFastDoubleClick) {
            return
        }
        owner.action.invoke()
    }
}
