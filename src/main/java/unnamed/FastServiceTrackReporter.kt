/*
 * Reports a tracking event for one fast-app service each time putCount fires, using the holder's
 * current track params with index reset to 0; event and adapterPosition are ignored, and no data
 * or params are supplied.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams

class FastServiceTrackReporter(
    private val service: FastAppBean,
    private val recentServiceHolder: RecentServiceHolder
) : ExposureListener {
    override fun putCount(event: String, adapterPosition: Int?) {
        val params: FastServiceTrackParams = recentServiceHolder.currentParams().copy(index = 0)
        ServiceCardList.report(
            ServiceCardList.buildEvent(
                service,
                params
            )
        )
    }

    override fun getData(): Any? = null

    override fun getParams(): Map<String, Any>? = null
}
