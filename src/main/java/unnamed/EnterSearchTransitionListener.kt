package unnamed

import android.app.Activity
import androidx.transition.Transition
import com.hihonor.servicecardcenter.widget.searchview.view.SearchView
import com.hihonor.servicecore.utils.Logger

/**
 * The all-service page's move into search mode: once the search bar has moved, the keyboard opens,
 * clicks are taken again and the page hears "open". The listener removes itself.
 */
class EnterSearchTransitionListener(
    private val host: SearchViewModel,
    private val activity: Activity,
    private val searchView: SearchView,
    private val transition: Transition
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        Logger.d("mySwapTransition: enter onTransitionStart")
    }

    override fun onTransitionEnd(transition: Transition) {
        host.toggleKeyboard(activity, searchView, true)
        host.isSearchVisible = true
        this.transition.removeListener(this)
        host.onKeywordChange("open")
        Logger.d("mySwapTransition: enter onTransitionEnd")
    }

    override fun onTransitionCancel(transition: Transition) {
        host.isSearchVisible = true
        this.transition.removeListener(this)
        Logger.d("mySwapTransition: enter onTransitionCancel")
    }

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
