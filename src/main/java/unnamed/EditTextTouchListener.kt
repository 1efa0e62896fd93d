package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.hihonor.servicecardcenter.widget.searchview.view.SearchView
import com.hihonor.servicecenter.R

/**
 * Shows the pressed search-box background while the search view's input or icon is touched and
 * restores it on release or cancel. Returns false so the touched view still handles the event.
 */
class EditTextTouchListener(private val searchView: SearchView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                searchView.setBackgroundResource(R.drawable.bg_search_press)
                LogMaskUtils2.debugLog("loadAllServices", "ACTION_DOWN:")
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> searchView.setBackgroundResource(R.drawable.bg_search)
        }
        return false
    }
}
