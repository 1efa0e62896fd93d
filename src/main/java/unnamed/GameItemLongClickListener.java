/*
 * Handles a long press on a game item by opening the adapter's small-game more-menu at the item's
 * icon. The listener captures the adapter, the item's view binding and its model when it is
 * created, and each press hands all three to a new GameLongClickAction.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameWithbgBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class GameItemLongClickListener implements View.OnLongClickListener {
    public final ItemMoreGameWithbgBinding binding;
    public final GameUniformModel model;
    public final CategoryMoreGameAdapter owner;

    /**
     * All three references are kept as given; one listener belongs to one bound item.
     */
    public GameItemLongClickListener(CategoryMoreGameAdapter categoryMoreGameAdapter, ItemMoreGameWithbgBinding itemMoreGameWithbgBinding, GameUniformModel gameUniformModel) {
        this.owner = categoryMoreGameAdapter;
        this.binding = itemMoreGameWithbgBinding;
        this.model = gameUniformModel;
    }

    /**
     * Returning true marks the long press as consumed, so no click follows it.
     */
    public final boolean onLongClick(View view) {
        CategoryMoreGameAdapter owner = this.owner;
        ItemMoreGameWithbgBinding binding = this.binding;
        GameUniformModel model = this.model;
        // A null owner, binding or model throws here, before any menu is shown.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(model, "$gameUniformModel");
        HwImageView ivServiceIcon = binding.ivServiceIcon;
        // The icon from the binding is the menu's anchor, so it must exist in the item layout.
        Intrinsics.checkNotNullExpressionValue(ivServiceIcon, "ivServiceIcon");
        // The menu sits at the icon's bottom padding (no anchor group, as the default more page); each press
        // builds a new action for this model and binding.
        owner.getSmallGameManager().showMoreMenu(ivServiceIcon, null,
                binding.ivServiceIcon.getPaddingBottom(), null, new GameLongClickAction(owner, model, binding));
        return true;
    }
}
