/*
 * Handles a long press on a game icon in the recently played list. It recovers the view holder
 * from the view's tag, maps its adapter position to a game model, and opens the small-game more
 * menu anchored on the icon with an add-to-desktop action. Each failed step is logged as an error
 * and opens nothing: a tag that is not a holder, a position of -1, or no model at that position.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 「近期玩过」模块长按图标监听类
 */
public final class RecentGameLongClickListener implements View.OnLongClickListener {
    public final RecentMoreGamesAdapter adapter;

    public RecentGameLongClickListener(RecentMoreGamesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecentMoreGamesAdapter holder = this.adapter;
        Intrinsics.checkParameterIsNotNull(holder, "this$0");
        Logger.Companion.d("SmallGameTag->RecentMoreGamesAdapter=>", "handle item longClickListener");
        Object tag = view.getTag();
        // A tag of any other type, or none, becomes null, so one null check covers both cases.
        if (!(tag instanceof RecentMoreGamesAdapter.ServiceViewHolder)) {
            tag = null;
        }
        RecentMoreGamesAdapter.ServiceViewHolder viewHolder = (RecentMoreGamesAdapter.ServiceViewHolder) tag;
        if (viewHolder == null) {
            Logger.Companion.e("SmallGameTag->RecentMoreGamesAdapter=>", "handle OnLongClickListener failure,tag convert viewHolder failure");
        } else {
            HwImageView imageView = viewHolder.icon;
            Integer valueOf = Integer.valueOf(viewHolder.getAbsoluteAdapterPosition());
            // -1 is RecyclerView's no-position value, for example for a holder that is no longer
            // bound; it becomes null here.
            Integer adapterPosition = valueOf.intValue() != -1 ? valueOf : null;
            if (adapterPosition == null) {
                Logger.Companion.e("SmallGameTag->RecentMoreGamesAdapter=>", "handle OnLongClickListener failure,getViewHolder position failure");
            } else {
                int intValue = adapterPosition.intValue();
                // getOrNull returns null for an index outside models, so a position past a
                // shortened list is caught.
                GameUniformModel gameUniformModel = CollectionsKt.getOrNull(holder.models, intValue);
                if (gameUniformModel != null) {
                    // The item menu's "2" (add to desktop) runs the action.
                    SmallGameManager.Companion.getInstance().showMoreMenu(imageView, holder.recyclerView, 0, null,
                            new GameAddToDeskAction(gameUniformModel, holder, intValue, imageView));
                } else {
                    Logger.Companion.e("SmallGameTag->RecentMoreGamesAdapter=>", "handle OnLongClickListener failure,Failed to get element");
                }
            }
        }
        // Returns true on every path, consuming the long press even when no menu opens.
        return true;
    }
}
