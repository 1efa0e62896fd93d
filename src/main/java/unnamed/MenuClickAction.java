/*
 * Menu callback for a game item in a category adapter; only menu type "2" acts, and every call
 * returns Unit. It snapshots the image view into an ARGB_8888 bitmap, passes it with the game
 * model to the add-to-desk helper, then invokes the adapter's game-click callback with its
 * category and the model.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuClickAction extends Lambda implements Function1 {
    public final HwImageView $imageView;
    public final UniformModel $model;
    public final CategoryGameAdapter this$0;

    public MenuClickAction(HwImageView hwImageView, UniformModel uniformModel, CategoryGameAdapter categoryGameAdapter) {
        super(1);
        this.$imageView = hwImageView;
        this.$model = uniformModel;
        this.this$0 = categoryGameAdapter;
    }

    @Override
    public final Object invoke(Object arg) {
        String menuType = (String) arg;
        // A null menu type throws here before any comparison.
        Intrinsics.checkNotNullParameter(menuType, "");
        if (Intrinsics.areEqual(menuType, "2")) {
            Logger.Companion.d("GameSortGameListAdapter", "menuType click add to desk");
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            HwImageView view = this.$imageView;
            Intrinsics.checkNotNullParameter(view, "view");
            // Stays null if the snapshot fails, and the add-to-desk call below still runs with
            // that null bitmap.
            Bitmap bitmapCreateBitmap = null;
            try {
                // Android's createBitmap throws for a zero width or height, such as a view not yet
                // laid out; the catch logs this and the flow continues.
                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmapCreateBitmap2));
                bitmapCreateBitmap = bitmapCreateBitmap2;
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            }
            UniformModel model = this.$model;
            Intrinsics.checkNotNullExpressionValue(model, "game");
            addToDeskUtils.uniformModeAddToDesk(bitmapCreateBitmap, model, null);
            // Runs after the add-to-desk request, whether or not the snapshot succeeded.
            this.this$0.onGameClickBlock.invoke(this.this$0.category, this.$model);
        }
        return Unit.INSTANCE;
    }
}
