/*
 * Shows the soft keyboard for a view on the main thread and retries every 100 ms until the view
 * gets focus and the keyboard request succeeds. A single shared instance holds the latest context
 * and view, and each showKeyboard call replaces them along with any queued run.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable : Runnable {

    private var context: Context? = null
    private var view: View? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShowKeyboardRunnable() }
    }

    fun showKeyboard(context: Context?, view: View) {
        this.context = context
        this.view = view
        // Removing a queued run first leaves at most one pending post, so repeated calls do not
        // stack retries.
        if (mainHandler.hasCallbacks(this)) {
            mainHandler.removeCallbacks(this)
        }
        mainHandler.post(this)
    }

    override fun run() {
        if (context == null || view == null) {
            // 跳过输入法的拉取
            return
        }
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = view
        if (v != null && v.isFocusable && v.isFocusableInTouchMode) {
            //获取焦点重新弹出输入法
            val focus: Boolean = v.requestFocus()
            // A refused focus or a false result from showSoftInput reposts the run; a view that is
            // not focusable in touch mode is skipped with no retry.
            if (!focus || !inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                mainHandler.postDelayed(this, 100)
            }
        }
    }
}
