package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

/**
 * Handles tracking, clicks and long presses by viewType: "2" is a fast app and "4" is a uniform
 * model.
 */
internal class ShelfCardActionHandler(
    private val owner: FastServiceShelfRecentHeaderAdapter
) : ShelfActionListener {

    override fun createTracker(item: ShelfCardItem): EventParams {
        return object : EventParams {
            override fun getData() = null

            override fun getParams() = null

            override fun putCount(eventCode: String?, headType: Int?) {
                val baseParams = owner.getServiceTrackParams()
                val isFastApp = item.viewType == "2"
                val position = item.position
                var map: LinkedHashMap<String, String>? = null
                // putCount passes 0 as the third argument, where dispatchClick passes 1. The
                // seventh argument is true only for viewType "2".
                val trackParams = baseParams.copy(
                    baseParams.component1(), baseParams.component2(), 0, baseParams.component4(),
                    baseParams.component5(), baseParams.component6(), isFastApp, position
                )
                val content = item.content
                if (content is FastServiceEntity) {
                    map = FastServiceTracker.buildFastAppTrackMap(content, trackParams)
                }
                if (content is UniformModel) {
                    map = FastServiceTracker.buildUniformTrackMap(toJson(content, UniformModel::class.java), trackParams)
                }
                // Content of any other type leaves map null, so nothing is reported.
                if (map != null) {
                    FastServiceTracker.reportEvent(map)
                }
            }
        }
    }

    override fun dispatchClick(item: ShelfCardItem) {
        val adapter = owner
        val baseParams = adapter.getServiceTrackParams()
        val trackParams = baseParams.copy(
            baseParams.component1(), baseParams.component2(), 1, baseParams.component4(),
            baseParams.component5(), baseParams.component6(), item.viewType == "2", item.position
        )
        if (item.viewType == "4") {
            val json = toJson(item.content, UniformModel::class.java)
            FastServiceTracker.openUniformService(adapter.activity, json, trackParams)
        } else if (item.viewType == "2") {
            // A "2" card whose content is not a FastServiceEntity is dropped without logging.
            val content = item.content as? FastServiceEntity ?: return
            FastServiceTracker.openFastApp(adapter.activity, content, trackParams)
        } else {
            Logger.e(adapter.logTag, "Unknown service type")
        }
    }

    override fun onCardLongPress(item: ShelfCardItem, view: View): Boolean {
        val adapter = owner
        val menuHandler = FastServiceMenuHandler(adapter, item, view)
        if (item.viewType == "2") {
            val menuHelper = adapter.recentServiceManager.value
            menuHelper.showMenu(view, isShelf = true, isShortCut = true, menuHandler)
            return true
        } else if (item.viewType != "4") {
            return false
        } else {
            FastServiceTracker.showUniformMenu(view, null, view.paddingBottom, isShelf = true, menuHandler)
            return true
        }
    }
}
