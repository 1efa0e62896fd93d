/*
 * Handles a menu choice on one game item of the ranking-more screen. Only menu type "2" does
 * anything: it snapshots the item's view into a bitmap and passes it to saveBitmap on the
 * activity's small-game manager, together with the game model and a per-item copy of the
 * activity's sort tracking parameters. The four fields are fixed at construction for one list
 * item, so each item needs its own handler instance. Any other menu type returns Unit with no side
 * effects.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import unnamed.HomeFastServiceTrackParamsBuilder;
import unnamed.UniformModelShareHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameRankMenuClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final GameRankingMoreActivity activity;
    public final int position;
    public final UniformModel model;
    public final View view;

    @Override
    public final Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "menuType");
        if (Intrinsics.areEqual(str2, "2")) {
            GameRankingMoreActivity activity = this.activity;
            HomeFastServiceTrackParamsBuilder sort = activity.getSortParams();
            // Every sort field is copied unchanged except two. The third argument is fixed at 7,
            // and the position becomes one-based, so the item at index 4 is tracked as 5.
            HomeFastServiceTrackParamsBuilder trackParams = sort.copy(sort.getTpId(), sort.getTpName(), 7, sort.getFloor(), sort.getCategory(), sort.getSubCategory(), sort.isLocal(), this.position + 1, sort.getKingkongId(), sort.getKingkongName(), sort.getChannelId(), sort.getExposureDuration(), sort.getExposureRatio());
            UniformModel uniformModel = this.model;
            StringBuilder sb = new StringBuilder("menuType click add to desk ");
            sb.append(UniformModelEtxKt.getServiceName(uniformModel));
            Logger.Companion.d("GameRankingMoreActivity", sb.toString());
            UniformModelShareHandler r = activity.getMSmallGameManager();
            View view = this.view;
            Intrinsics.checkNotNullParameter(view, "view");
            Bitmap bitmap = null;
            try {
                // The snapshot takes the view's current size. A view with zero width or height
                // makes createBitmap throw IllegalArgumentException, which lands in the catch and
                // leaves bitmap null.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            } catch (Exception e) {
                bitmap = null;
                LogUtils.Companion.e("viewToBitmap(), Exception = ".concat(String.valueOf(e)));
            }
            // saveBitmap takes a non-null bitmap, so a failed snapshot adds nothing.
            if (bitmap != null) {
                r.saveBitmap(bitmap, uniformModel, trackParams);
            }
        }
        return Unit.INSTANCE;
    }

    public GameRankMenuClickHandler(GameRankingMoreActivity gameRankingMoreActivity, int i, UniformModel uniformModel, View view) {
        super(1);
        this.activity = gameRankingMoreActivity;
        this.position = i;
        this.model = uniformModel;
        this.view = view;
    }
}
