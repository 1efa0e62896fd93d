package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger

/**
 * Long press on a game row of the sort list (SortGameListAdapter): shows the game's more-menu over
 * the list. Its entry "2" (add to desktop) snapshots the game icon, adds it to the desktop and
 * reports it through the adapter's onGameClickBlock (GameSortAddToDeskHandler). GUESS, by the rank
 * list's long press (LongClickListener).
 */
class SortGameLongClickListener(
    private val adapter: SortGameListAdapter,
    private val iconView: View,
    private val model: UniformModel
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.smallGameManager.showMoreMenu(v, adapter.recyclerView, v.paddingBottom, null) { menuType ->
            if (menuType == "2") {
                val bitmap = try {
                    Bitmap.createBitmap(iconView.width, iconView.height, Bitmap.Config.ARGB_8888)
                        .also { iconView.draw(Canvas(it)) }
                } catch (e: Exception) {
                    Logger.e("SortGameListAdapter", "icon snapshot failed: $e")
                    null
                }
                AddToDeskUtils.uniformModeAddToDesk(bitmap, model, null)
                adapter.category?.let { adapter.onGameClickBlock.invoke(it, model) }
            }
        }
        return true
    }
}
