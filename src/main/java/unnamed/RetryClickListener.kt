/*
 * Runs the adapter's optional retryAction when a click is not a double click. A null action means
 * the click does nothing.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class RetryClickListener(private val owner:MainPageRecentFloorAdapter):View.OnClickListener {

    override fun onClick(v: View) {
        owner.apply {
            if (!DoubleClickUtils.isDoubleClick()) {
                retryAction?.invoke()
            }
        }
    }
}
