/*
 * Shows a per-item menu when a game listing row is long-pressed. The listener captures the
 * adapter, the row's view binding and the row's game model when it is built. On a long press it
 * asks the adapter for its RecyclerView. When one is attached, the adapter's SmallGameManager
 * opens the menu anchored to the row's icon, with a MoreGameMenuAction built from the same three
 * objects.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameListingBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryGameListingLongClickListener implements View.OnLongClickListener {
    /**
     * Row binding whose ivServiceIcon is the menu's anchor and which is handed on to the menu
     * action.
     */
    public final ItemMoreGameListingBinding $this_apply;
    public final RankCategoryGameUniformModel $gameUniformModel;
    public final CategoryGameAdapter this$0;

    public CategoryGameListingLongClickListener(CategoryGameAdapter categoryMoreGameAdapter2, ItemMoreGameListingBinding itemMoreGameListingBinding, RankCategoryGameUniformModel rankCategoryGameUniformModel) {
        this.this$0 = categoryMoreGameAdapter2;
        this.$this_apply = itemMoreGameListingBinding;
        this.$gameUniformModel = rankCategoryGameUniformModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        CategoryGameAdapter categoryMoreGameAdapter2 = this.this$0;
        ItemMoreGameListingBinding itemMoreGameListingBinding = this.$this_apply;
        RankCategoryGameUniformModel rankCategoryGameUniformModel = this.$gameUniformModel;
        Intrinsics.checkNotNullParameter(categoryMoreGameAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(itemMoreGameListingBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel, "$gameUniformModel");
        // With no RecyclerView attached, nothing is shown, but the long press is still reported as
        // handled.
        RecyclerView recyclerView = categoryMoreGameAdapter2.getRecyclerView();
        if (recyclerView != null) {
            SmallGameManager manager2 = categoryMoreGameAdapter2.getSmallGameManager();
            HwImageView hwImageView = itemMoreGameListingBinding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(hwImageView, "ivServiceIcon");
            // The icon view is the anchor and its bottom padding goes in as an int beside it; the
            // fourth argument is passed as null.
            manager2.showMoreMenu(hwImageView, recyclerView, itemMoreGameListingBinding.ivServiceIcon.getPaddingBottom(), null, new MoreGameMenuAction(itemMoreGameListingBinding, rankCategoryGameUniformModel, categoryMoreGameAdapter2));
        }
        // Returning true on every path consumes the long press, so Android does not also perform a
        // click when the finger lifts.
        return true;
    }
}
