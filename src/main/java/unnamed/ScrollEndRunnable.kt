package unnamed

import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ObservableScrollView

/** Posted by ObservableScrollView after each scroll change; runs once scrolling has paused and tells the listener. */
class ScrollEndRunnable(private val view: ObservableScrollView) : Runnable {
    override fun run() {
        view.onScrollStatusListener?.onScrollStopped()
    }
}
