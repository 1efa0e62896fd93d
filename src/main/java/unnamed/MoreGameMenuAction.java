/*
 * Menu callback for an item bound by ItemMoreGameListingBinding. Only menu type "2" acts: it adds
 * the game to the desk with a snapshot of its icon, then passes the model to the adapter's item
 * click handler. Any other value is ignored, and Unit is returned in every case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameListingBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreGameMenuAction extends Lambda implements Function1 {
    public final ItemMoreGameListingBinding $binding;
    public final CategoryGameAdapter $listener;
    public final RankCategoryGameUniformModel $model;

    public MoreGameMenuAction(ItemMoreGameListingBinding itemMoreGameListingBinding, RankCategoryGameUniformModel rankCategoryGameUniformModel, CategoryGameAdapter categoryMoreGameAdapter2) {
        super(1);
        this.$binding = itemMoreGameListingBinding;
        this.$model = rankCategoryGameUniformModel;
        this.$listener = categoryMoreGameAdapter2;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Other menu types fall straight through to the return with no side effects.
        if (Intrinsics.areEqual(it, "2")) {
            Logger.Companion.d("CategoryMoreGame->", "menuType click add to desk");
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            ItemMoreGameListingBinding itemMoreGameListingBinding = this.$binding;
            View ivServiceIcon = itemMoreGameListingBinding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(ivServiceIcon, "ivServiceIcon");
            Bitmap bitmap = null;
            try {
                // Draws the icon view into a new ARGB_8888 bitmap of its current size. A view not
                // yet laid out has width or height 0, so createBitmap throws
                // IllegalArgumentException and the add goes ahead with a null bitmap.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(ivServiceIcon.getWidth(), ivServiceIcon.getHeight(), Bitmap.Config.ARGB_8888);
                ivServiceIcon.draw(new Canvas(bitmapCreateBitmap));
                bitmap = bitmapCreateBitmap;
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            }
            addToDeskUtils.uniformModeAddToDesk(bitmap, this.$model.getGameUniformModel().getUniformModel(), null);
            // Runs after the add-to-desk request, with the same model the action was built for.
            this.$listener.getOnItemClick().invoke(this.$model);
        }
        return Unit.INSTANCE;
    }
}
