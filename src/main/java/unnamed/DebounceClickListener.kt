package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ignores double clicks; otherwise runs the tips action, marks the callback
 * result and dismisses the bubble.
 */
internal class DebounceClickListener(
    private val v: View,
    private val callBackResult: AtomicBoolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            // The context comes from the constructor's view, not from the clicked view.
            ActivityLauncher2.openTipsFeature(v.context)
            // Set only after the tips feature opens, so it stays unset on a double click.
            callBackResult.set(true)
            TipsPopupHelper.bubblePop?.dismiss()
        }
    }
}
