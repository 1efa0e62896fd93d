package unnamed

import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot

/**
 * State shared by the home page's card shelves: the card root built for each card key (so a
 * rebound row reuses its card), and the load-timing flags of event 880602105 (isLoading: a load
 * timing may start; isDone: it started; pending: real-card loads still running).
 */
object ShelfStateHolder {
    val cardViews = LinkedHashMap<PermanentCardInfo, HonorCardViewRoot>()

    var isLoading = false

    var isDone = false

    var pending = 0
}
