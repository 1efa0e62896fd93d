/*
 * Reacts to a menu choice on a game list item. When the chosen type is "2", it renders the item's
 * service icon view into a bitmap and passes that bitmap, with the item's uniform model, to
 * AddToDeskUtils.uniformModeAddToDesk. It then reports the item through the adapter's onItemClick
 * callback. The three captured fields are set once in the constructor and read on each invoke.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameBigPictureListingBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToDeskMenuHandler extends Lambda implements Function1 {
    public final ItemMoreGameBigPictureListingBinding $binding;
    public final RankCategoryGameUniformModel this$1;
    public final CategoryGameAdapter this$2;

    public AddToDeskMenuHandler(ItemMoreGameBigPictureListingBinding itemMoreGameBigPictureListingBinding, RankCategoryGameUniformModel rankCategoryGameUniformModel, CategoryGameAdapter categoryGameAdapter) {
        super(1);
        this.$binding = itemMoreGameBigPictureListingBinding;
        this.this$1 = rankCategoryGameUniformModel;
        this.this$2 = categoryGameAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Only the string "2" triggers any work; every other value falls through and just returns
        // Unit.
        if (Intrinsics.areEqual(str, "2")) {
            Logger.Companion.d("CategoryMoreGame->", "menuType click add to desk");
            ItemMoreGameBigPictureListingBinding itemMoreGameBigPictureListingBinding = this.$binding;
            View view = itemMoreGameBigPictureListingBinding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(view, "ivServiceIcon");
            Bitmap bitmap = null;
            // Render the icon view into a bitmap; stays null if drawing fails
            try {
                // The bitmap uses the view's current width and height, so a view of zero size
                // makes createBitmap throw, and the catch leaves a null bitmap to pass on below.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(createBitmap));
                bitmap = createBitmap;
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            }
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            // The third argument is always null here, and the bitmap may be null when rendering
            // failed.
            addToDeskUtils.uniformModeAddToDesk(bitmap, this.this$1.getGameUniformModel().getUniformModel(), null);
            // The click callback runs after the add-to-desk request, whether or not an icon bitmap
            // was produced.
            this.this$2.getOnItemClick().invoke(this.this$1);
        }
        return Unit.INSTANCE;
    }
}
