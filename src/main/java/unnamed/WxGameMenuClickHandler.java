/*
 * Handles a menu choice for a game item, acting only on menu type "2", the add-to-desk action. It
 * snapshots the item view into a bitmap and passes it with the item's model to the add-to-desk
 * helper. It then reports a tracking event with the page category and the item's position.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameSubjectMoreServicesActivity;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WxGameMenuClickHandler extends Lambda implements Function1 {
    public final int $position;
    public final View $view;
    public final WXGameSubjectMoreServicesActivity this$0;
    public final UniformModel uniformModel;

    public WxGameMenuClickHandler(View view, UniformModel uniformModel, WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity, int i) {
        super(1);
        this.$view = view;
        this.uniformModel = uniformModel;
        this.this$0 = wXGameSubjectMoreServicesActivity;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category;
        String menuType = (String) obj;
        // Throws if the menu type is null; any value other than "2" does nothing.
        Intrinsics.checkNotNullParameter(menuType, "it");
        if (Intrinsics.areEqual(menuType, "2")) {
            Logger.Companion companion = Logger.Companion;
            companion.d("WXGameSubjectMoreServic", "menuType click add to desk");
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            Intrinsics.checkNotNullParameter(this.$view, "view");
            Bitmap bitmap = null;
            try {
                // The bitmap matches the view's current size. A view not yet laid out has zero
                // width or height, which makes createBitmap throw.
                bitmap = Bitmap.createBitmap(this.$view.getWidth(), this.$view.getHeight(), Bitmap.Config.ARGB_8888);
                this.$view.draw(new Canvas(bitmap));
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                // On failure the add-to-desk call still runs, with a null bitmap.
                bitmap = null;
            }
            addToDeskUtils.uniformModeAddToDesk(bitmap, this.uniformModel, null);
            GameBusinessTrackUtils gameBusinessTrackUtils = GameBusinessTrackUtils.INSTANCE;
            ShelfCategoryMoreServicesJumpParams jumpParams = this.this$0.getJumpParams();
            // Without jump params, the category is reported as null.
            if (jumpParams == null) {
                category = null;
            } else {
                category = jumpParams.getCategory();
            }
            LinkedHashMap trackParams = GameBusinessTrackUtils.buildGameTrackParamsDefault("SD3", "yyb_games_topic_page", category, this.uniformModel, 7, 64);
            // The position is zero-based here but reported one-based, so the first item is sent as
            // "1".
            trackParams.put("position", String.valueOf(this.$position + 1));
            gameBusinessTrackUtils.reportGameIconTrack(trackParams);
        }
        return Unit.INSTANCE;
    }
}
