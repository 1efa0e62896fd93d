/*
 * Ignores taps that DoubleClickUtils reports as double clicks, and otherwise asks the owning
 * adapter's retryClickListener to reload.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils

class ActionClickListener(private val owner: AllServiceAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            LogUtils.d("isDoubleClick")
            return
        }
        owner.retryClickListener.onRetryLoad()
    }
}
