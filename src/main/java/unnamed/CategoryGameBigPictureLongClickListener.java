/*
 * Handles a long press on a big-picture game item by opening a "more" menu anchored on the item's
 * icon. The adapter, the item binding and the game model are captured at construction. On a press,
 * the adapter supplies the RecyclerView and the SmallGameManager. An AddToDeskMenuHandler built
 * from the same three objects is passed in to handle the menu choice.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameBigPictureListingBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryGameBigPictureLongClickListener implements View.OnLongClickListener {
    public final ItemMoreGameBigPictureListingBinding binding;
    public final RankCategoryGameUniformModel gameModel;
    public final CategoryGameAdapter host;

    public CategoryGameBigPictureLongClickListener(CategoryGameAdapter categoryMoreGameAdapter2, ItemMoreGameBigPictureListingBinding itemMoreGameBigPictureListingBinding, RankCategoryGameUniformModel rankCategoryGameUniformModel) {
        this.host = categoryMoreGameAdapter2;
        this.binding = itemMoreGameBigPictureListingBinding;
        this.gameModel = rankCategoryGameUniformModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        CategoryGameAdapter categoryMoreGameAdapter2 = this.host;
        ItemMoreGameBigPictureListingBinding itemMoreGameBigPictureListingBinding = this.binding;
        RankCategoryGameUniformModel rankCategoryGameUniformModel = this.gameModel;
        // These checks fail fast if any captured reference is null, before the adapter is used.
        Intrinsics.checkNotNullParameter(categoryMoreGameAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(itemMoreGameBigPictureListingBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel, "$gameUniformModel");
        RecyclerView recyclerView = categoryMoreGameAdapter2.getRecyclerView();
        // When the adapter returns no RecyclerView, no menu is shown.
        if (recyclerView != null) {
            // The icon is the anchor, and its bottom padding is passed as an offset for placing
            // the menu.
            SmallGameManager smallGameManager2 = categoryMoreGameAdapter2.getSmallGameManager();
            HwImageView hwImageView = itemMoreGameBigPictureListingBinding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(hwImageView, "ivServiceIcon");
            // 8 is the default-argument mask: the fourth argument takes its default value
            smallGameManager2.showMoreMenu(hwImageView, recyclerView, itemMoreGameBigPictureListingBinding.ivServiceIcon.getPaddingBottom(), null, new AddToDeskMenuHandler(itemMoreGameBigPictureListingBinding, rankCategoryGameUniformModel, categoryMoreGameAdapter2));
            return true;
        }
        // True is returned even when no menu opened, so the long press is always consumed.
        return true;
    }
}
