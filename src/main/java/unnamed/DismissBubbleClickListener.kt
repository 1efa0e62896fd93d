/*
 * On a single click, clears the caller's shared flag before dismissing the bubble held by
 * TipsPopupHelper. A click the double-click check flags does nothing.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import java.util.concurrent.atomic.AtomicBoolean

//消失气泡前进行防止快速点击
class DismissBubbleClickListener(val callBackResult: AtomicBoolean) : View.OnClickListener{
    override fun onClick(view: View?) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            callBackResult.set(false)
            TipsPopupHelper.bubblePop?.dismiss()
        }
    }
}
