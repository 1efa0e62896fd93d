package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base.BaseMoreGameListActivity

/**
 * Posted on a more-games page's root once its views are set up: starts the page's first load
 * (initView, then initData). The transition listeners start it again when a shared-element enter
 * ends.
 */
class InitialLayoutRunnable(private val activity: BaseMoreGameListActivity<*, *>, private val mode: Int) : Runnable {
    override fun run() {
        activity.initView()
        activity.initData()
    }
}
