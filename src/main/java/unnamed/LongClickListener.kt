package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecore.utils.Logger

/**
 * Long press on a row of the games rank list (GameRankListAdapter): shows the game's more-menu.
 * Its only entry, "2" (add to desktop), snapshots the game icon and hands it to the manager's
 * share handler with click params (event type 7, 1-based position), as the ranking more-page does.
 */
class LongClickListener(
    private val adapter: GameRankListAdapter,
    private val iconView: View,
    private val model: RankCategoryGameUniformModel,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.smallGameManager.showMoreMenu(v, adapter.recyclerView, v.paddingBottom, null) { menuType ->
            if (menuType == "2") {
                val bitmap = try {
                    Bitmap.createBitmap(iconView.width, iconView.height, Bitmap.Config.ARGB_8888)
                        .also { iconView.draw(Canvas(it)) }
                } catch (e: Exception) {
                    Logger.e("GameRankListAdapter", "icon snapshot failed: $e")
                    null
                }
                if (bitmap != null) {
                    adapter.smallGameManager.saveBitmap(
                        bitmap,
                        model.gameUniformModel.uniformModel,
                        HomeFastServiceTrackParamsBuilder("SB8", "rank_game_page", 7, position = position + 1)
                    )
                }
            }
        }
        return true
    }
}
