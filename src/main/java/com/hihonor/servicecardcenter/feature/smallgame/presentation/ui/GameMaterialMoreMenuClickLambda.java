/*
 * Menu-click callback for one item on the material more-games page, acting only on menu type "2".
 * For that type it copies the activity's base params builder with the third field set to 7 and the
 * item's 1-based position, and logs the service name. It then renders the item's view into a
 * bitmap and hands the bitmap, model and copied params to the small-game manager's saveBitmap.
 * Other menu types fall straight through to returning Unit.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.functions.Function1;
import unnamed.HomeFastServiceTrackParamsBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.UniformModelShareHandler;

public final class GameMaterialMoreMenuClickLambda extends Lambda implements Function1 {
    public final GameMaterialMoreActivity activity;
    /**
     * Zero-based list position; it is reported as index + 1.
     */
    public final int index;
    public final UniformModel model;
    public final View view;

    public GameMaterialMoreMenuClickLambda(GameMaterialMoreActivity gameMaterialMoreActivity, int i, UniformModel uniformModel, View view2) {
        super(1);
        this.activity = gameMaterialMoreActivity;
        this.index = i;
        this.model = uniformModel;
        this.view = view2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null menu type throws before it is compared with "2".
        Intrinsics.checkNotNullParameter(str, "menuType");
        if (Intrinsics.areEqual(str, "2")) {
            HomeFastServiceTrackParamsBuilder base = this.activity.getBaseParams();
            // Every field of the base builder is carried over except the third, which becomes 7,
            // and the position, so index 0 is reported as 1. A new builder is returned and the
            // activity's own builder is not changed.
            HomeFastServiceTrackParamsBuilder create = base.copy(base.getTpId(), base.getTpName(), 7, base.getFloor(), base.getCategory(), base.getSubCategory(), base.isLocal(), this.index + 1, base.getKingkongId(), base.getKingkongName(), base.getChannelId(), base.getExposureDuration(), base.getExposureRatio());
            Logger.Companion.d("GameMaterialMoreActivity", "menuType click add to desk " + UniformModelEtxKt.getServiceName(this.model));
            UniformModelShareHandler binder = this.activity.getMSmallGameManager();
            View view2 = this.view;
            // Render the clicked view into a bitmap; null if drawing fails
            Bitmap bitmap;
            try {
                // The bitmap uses the view's current size. A zero width or height, as on a view
                // not yet laid out, makes createBitmap throw, and the catch below turns that into
                // a null bitmap.
                bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                view2.draw(new Canvas(bitmap));
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                bitmap = null;
            }
            // saveBitmap takes a non-null bitmap, so a failed drawing adds nothing.
            if (bitmap != null) {
                binder.saveBitmap(bitmap, this.model, create);
            }
        }
        return Unit.INSTANCE;
    }
}
