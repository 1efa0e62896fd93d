/*
 * Handles items on the recent floor of the shelf header: exposure reporting, clicks and long-press
 * menus. Each path copies the adapter's base tracking params, replacing the third field (0 for
 * exposure, 1 for click) and the last two with whether serviceType is "2" and the item's position.
 * Clicks treat type "2" data as a FastServiceEntity and type "4" data as a UniformModel, and log
 * any other type. Long presses on those two types open a menu through showRecentMenu, and the
 * chosen value goes to a FastServiceMenuHandler.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

internal class ShelfCardActionHandler(
    private val owner: FastServiceShelfRecentHeaderAdapter
) : ShelfActionListener {

    /**
     * The returned EventParams does its work only in putCount, and getData and getParams return
     * null.
     */
    override fun createExposureEvent(item: RecentFloorItem): EventParams {
        return object : EventParams {
            override fun getData() = null

            override fun getParams() = null

            override fun putCount(eventCode: String?, headType: Int?) {
                val baseParams = owner.getServiceTrackParams()
                val isFastApp = item.serviceType == "2"
                val position = item.position
                var map: LinkedHashMap<String, String>? = null
                // For example, an item with serviceType "2" at position 3 is reported with
                // isFastApp true and position 3, with 0 in the third field.
                val trackParams = baseParams.copy(
                    baseParams.component1(), baseParams.component2(), 0, baseParams.component4(),
                    baseParams.component5(), baseParams.component6(), isFastApp, position
                )
                val content = item.data
                if (content is FastServiceEntity) {
                    map = FastServiceManager.buildParams(content, trackParams)
                }
                if (content is UniformModel) {
                    map = FastServiceManager.buildParamsFor(content.toJson(UniformModel::class.java), trackParams)
                }
                // map stays null, and nothing is reported, when the data is neither a
                // FastServiceEntity nor a UniformModel.
                if (map != null) {
                    FastServiceManager.reportParams(map)
                }
            }
        }
    }

    override fun onItemClick(item: RecentFloorItem) {
        val adapter = owner
        val baseParams = adapter.getServiceTrackParams()
        val trackParams = baseParams.copy(
            baseParams.component1(), baseParams.component2(), 1, baseParams.component4(),
            baseParams.component5(), baseParams.component6(), item.serviceType == "2", item.position
        )
        // The tracking params are built first, but nothing is handled when the adapter has no
        // activity.
        val activity = adapter.activity ?: return
        if (item.serviceType == "4") {
            // Data that is not a UniformModel sends a null json to handleFastServiceClick.
            val json = (item.data as? UniformModel)?.toJson(UniformModel::class.java)
            FastServiceManager.handleFastServiceClick(activity, json, trackParams)
        } else if (item.serviceType == "2") {
            // A type "2" item whose data is not a FastServiceEntity is dropped without logging.
            val content = item.data as? FastServiceEntity ?: return
            FastServiceManager.handleEntityClick(activity, content, trackParams)
        } else {
            Logger.e(adapter.logTag, "Unknown service type")
        }
    }

    /**
     * Returns true only when a menu is shown, for types "2" and "4", and false for any other type.
     */
    override fun onItemLongClick(item: RecentFloorItem, view: View): Boolean {
        val adapter = owner
        // The handler is passed to showRecentMenu as its (String) -> Unit click callback.
        val menuHandler = FastServiceMenuHandler(adapter, item, view)
        if (item.serviceType == "2") {
            // Remove from recent, add to desktop, add to my fast services.
            showRecentMenu(view, listOf("1" to R.string.str_barrier_free_remove, "2" to R.string.add_to_desktop, "3" to R.string.add_to_recent_service), menuHandler)
            return true
        } else if (item.serviceType != "4") {
            return false
        } else {
            // Type "4" items get only the add-to-desktop entry, value "2".
            showRecentMenu(view, listOf("2" to R.string.add_to_desktop), menuHandler)
            return true
        }
    }
}

/**
 * The recent floor's long-press menu: one entry per (value, title) pair, shown at the pressed view;
 * a chosen entry's value goes to click ("1" remove from recent, "2" add to desktop, "3" add to my
 * fast services).
 */
private fun showRecentMenu(view: View, entries: List<Pair<String, Int>>, click: (String) -> Unit) {
    val menuView = MainMenuManager.instance.prepareMenu(
        view.context,
        entries.map { (entryValue, titleRes) ->
            StringPair().apply {
                value = entryValue
                name = view.context.resources.getString(titleRes)
            }
        }
    )
    (menuView as? BgBlurMenuLayout)?.itemClickListener = { item ->
        click(item?.subtitle ?: "")
    }
    // view.rootView is cast to ViewGroup, so this throws if the root view is not a ViewGroup.
    MainMenuManager.showMenu(view.rootView as ViewGroup, view, 0, 0, 0)
}
