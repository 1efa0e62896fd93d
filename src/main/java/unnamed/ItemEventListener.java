/*
 * Handles events on game items within a featured-game group: a click starts SmallGameManager's
 * share handling, a long click opens SmallGameManager's more menu with an ExposureSnapshotAction,
 * and exposure creates an ItemExposureCallback. Items whose data is not a GameUniformModel are
 * ignored. The holder's category is read when each event is handled, not when this listener is
 * created.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEventListener implements ShelfActionListener {
    public final FeaturedGameGroupHolder holder;

    public final View itemView;

    public ItemEventListener(FeaturedGameGroupHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public final void onItemClick(RecentFloorItem recentFloorItem) {
        Object data = recentFloorItem.data;
        GameUniformModel model;
        if (data instanceof GameUniformModel) {
            model = (GameUniformModel) data;
        } else {
            model = null;
        }

        if (model == null) {
            return;
        }

        // Tracking parameters for a click use action code 1, unlike 0 for exposure and 7 for the
        // snapshot menu; position is the item's 1-based position from bindData.
        Category category = this.holder.category;
        boolean isTypeZero = Intrinsics.areEqual(model.getType(), "0");
        int position = recentFloorItem.position;
        HomeFastServiceTrackParamsBuilder trackParams = new HomeFastServiceTrackParamsBuilder(
                "SB4",
                "featured_game_page",
                1,
                "29",
                category,
                null,
                isTypeZero,
                position,
                null,
                null,
                null,
                null,
                null
        );

        SmallGameManager service = SmallGameManager.Companion.getInstance();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        UniformModelShareHandler.DefaultImpls.handleShare(service, context, model.getUniformModel(), trackParams, false, 8, null);
    }

    @Override
    public final boolean onItemLongClick(RecentFloorItem recentFloorItem,
            View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object data = recentFloorItem.data;
        GameUniformModel model;
        if (data instanceof GameUniformModel) {
            model = (GameUniformModel) data;
        } else {
            model = null;
        }

        // Returns false for a non-game item, reporting the long click as not handled; true means
        // the menu was shown.
        if (model == null) {
            return false;
        }

        SmallGameManager.Companion.getInstance().showMoreMenu(view,
                null,
                0,
                null,
                new ExposureSnapshotAction(this.holder, model, recentFloorItem, view));

        return true;
    }

    @Override
    public final EventParams createExposureEvent(RecentFloorItem item) {
        // A new callback per call, bound to this item and the holder.
        return new ItemExposureCallback(item, holder);
    }
}
