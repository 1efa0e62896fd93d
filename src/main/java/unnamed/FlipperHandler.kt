package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ViewFlipper
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import com.hihonor.servicecenter.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Shows the next hint of a CustomSearchView's flipper on the looper it is bound to (the main one);
 * FlipperTimerTask sends it a message from the timer thread.
 */
class FlipperHandler(view: CustomSearchView, looper: Looper) : Handler(looper) {
    private val viewRef = WeakReference(view)

    init {
        synchronized(handlers) { handlers[view] = this }
    }

    override fun handleMessage(msg: Message) {
        viewRef.get()?.findViewById<ViewFlipper>(R.id.vf_search_input_text)?.showNext()
    }

    companion object {
        const val MSG_FLIP = 1
        private val handlers = WeakHashMap<CustomSearchView, FlipperHandler>()

        fun of(view: CustomSearchView): FlipperHandler? = synchronized(handlers) { handlers[view] }
    }
}
