package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Exposure data of an icon row: when the row's exposure ends, its icon track params (1-based
 * position, the module name as category) are reported, as TrackClickListener does for cards.
 */
class ServiceExposureBindData(private val holder: IconRowHolder, private val item: UniformModel?) : EventParams {
    override fun getData(): Any? = null

    override fun getParams(): Map<String, Any>? = null

    override fun putCount(key: String?, num: Int?) {
        val params = KKServiceTrackUtils.INSTANCE.buildIconTrackParams(
            item, 0, holder.pageInfo, holder.absoluteAdapterPosition + 1, holder.floor, holder.categoryName
        )
        KKServiceTrackUtils.INSTANCE.reportIconItemTrack(params)
    }
}
