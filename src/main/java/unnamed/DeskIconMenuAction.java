/*
 * Menu-item callback for a game entry. For menu type "2" it logs the click, adds the game's
 * uniform model to the home screen with the given bitmap, and reports track event 7. Every other
 * menu type is ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeskIconMenuAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final Category category;
    public final GameUniformModel model;
    public final Bitmap bitmap;
    /**
     * Supplies configId and configName to the track report.
     */
    public final ActivityDiAware iconParams;

    public DeskIconMenuAction(Category category, GameUniformModel gameUniformModel,
                              Bitmap bitmap, ActivityDiAware activityDiAware) {
        super(1);
        this.category = category;
        this.model = gameUniformModel;
        this.bitmap = bitmap;
        this.iconParams = activityDiAware;
    }

    @Override
    public final Unit invoke(String obj) {
        String str = obj;
        // A null menu type throws here before any check runs.
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, "2")) {
            Logger.Companion.d("IconChangeProxy",
                    "menuType click add to desk " + this.category);
            GameUniformModel gameUniformModel = this.model;
            // With a null model the click is still logged, but nothing is added and nothing is
            // reported.
            if (gameUniformModel != null) {
                // The add happens before the report, so a throwing add skips the report.
                AddToDeskUtils.INSTANCE.uniformModeAddToDesk(this.bitmap, gameUniformModel.getUniformModel(), null);
                GameFeaturedPageTrackUtils.INSTANCE
                        .reportGameItemTrackEvent(7, this.category, this.model, null,
                                this.iconParams.configId, this.iconParams.configName);
            }
        }
        return Unit.INSTANCE;
    }
}
