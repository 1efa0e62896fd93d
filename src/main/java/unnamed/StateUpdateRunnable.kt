package unnamed

import android.view.View
import com.dorbebex.noticeview.NoticeView

/**
 * Shows a NoticeView state's config: the icon (completedCount, hidden when 0), the text
 * (pendingCount) and the error button with its label (dataMap[0], hidden when absent). A null config
 * hides all three. [mode] is the update kind the view passes; every kind applies the whole config.
 */
class StateUpdateRunnable(
    private val view: NoticeView,
    private val config: DataBundle?,
    private val mode: Int,
) : Runnable {
    override fun run() {
        val icon = config?.completedCount ?: 0
        view.imageView?.visibility = if (icon != 0) View.VISIBLE else View.GONE
        if (icon != 0) {
            view.imageView?.setImageResource(icon)
        }
        val text = config?.pendingCount ?: 0
        view.textView?.visibility = if (text != 0) View.VISIBLE else View.GONE
        if (text != 0) {
            view.textView?.setText(text)
        }
        val label = config?.dataMap?.get(0) as? Int
        view.errorButton?.visibility = if (label != null) View.VISIBLE else View.GONE
        if (label != null) {
            view.errorButton?.setText(label)
        }
        view.updateButtonColumns()
    }
}
