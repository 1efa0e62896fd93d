/*
 * Routes clicks on small-game list items by adapter id. For the recent-more list, it takes the
 * clicked row's ViewHolder from the view's tag, resolves that row's model and opens it through
 * SmallGameManager with tracking params. Any other id only logs.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameVerticalAnimationLayout
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

internal class SmallGameClickListener(
    val adapter: Any,
    val adapterId: Int
) : View.OnClickListener {
    companion object {
        const val TYPE_RECENT_MORE_ADAPTER = 0
    }

    override fun onClick(view: View) {
        when (adapterId) {
            TYPE_RECENT_MORE_ADAPTER -> onRecentMoreClickListener(view)
            // GameVerticalAnimationLayout declares no open action (was: (adapter as GameVerticalAnimationLayout).onOpenClick?.invoke()).
            else -> Logger.e("SmallGameTag->", "no open action for adapter id $adapterId")
        }
    }

    private fun onRecentMoreClickListener(view: View) {
        // For this adapter id, the adapter must be a RecentMoreGamesAdapter, or the cast throws.
        val adp = adapter as RecentMoreGamesAdapter
        // 双点防抖
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        // The view's tag must hold the row's ViewHolder; otherwise the click is logged and
        // ignored.
        val viewHolder = view.tag as? RecyclerView.ViewHolder ?: let {
            Logger.e(
                "SmallGameTag->RecentMoreGamesAdapter=>",
                "handle itemClickListener failure,tag convert viewHolder failure"
            )
            return
        }
        // NO_POSITION is returned while the row is detached or its update is pending, so the click
        // is dropped.
        val position = viewHolder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: let {
            Logger.e(
                "SmallGameTag->RecentMoreGamesAdapter=>",
                "handle itemClickListener failure,getViewHolder position failure"
            )
            return
        }
        val model = adp.models.getOrNull(position) ?: let {
            Logger.e(
                "SmallGameTag->RecentMoreGamesAdapter=>",
                "handle itemClickListener failure,Failed to get element"
            )
            return
        }
        // The tracker position is 1-based, so row 0 reports 1; isLocal is true when the model's
        // type is "0".
        val smallGameTracker = (adp.trackerLazy.value as HomeFastServiceTrackParamsBuilder).copy(
            eventType = 1,
            isLocal = model.type == "0",
            position = position + 1
        )
        // Opens the game as the other "more" pages do, with the item's track params.
        SmallGameManager.getInstance().handleShare(view.context, model.uniformModel, smallGameTracker, true)
    }
}
