/*
 * Menu-click callback for the more-games list with a background, acting only on menu type "2". For
 * that type it logs and adds the game to the desk using the given bitmap and the game's uniform
 * model. It then builds the activity's event map with type 7 and sends it as two events, the
 * second through the activity's filterEventMap. Other menu types return Unit without doing
 * anything.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import android.graphics.Bitmap;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;

import unnamed.AddToDeskUtils;
import unnamed.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.TrackManagerImpl;
import kotlin.Unit;

public final class MoreGameWithBgMenuClickLambda extends Lambda implements Function3 {
    public final MoreGameListWithBgActivity activity;

    public MoreGameWithBgMenuClickLambda(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(3);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GameUniformModel gameUniformModel = (GameUniformModel) obj;
        // The bitmap is supplied by the caller rather than rendered here. Only the model and the
        // menu type are null-checked.
        Bitmap bitmap = (Bitmap) obj2;
        String str = (String) obj3;
        Intrinsics.checkNotNullParameter(gameUniformModel, "gameUniformModel");
        Intrinsics.checkNotNullParameter(str, "menuType");
        if (Intrinsics.areEqual(str, "2")) {
            Logger.Companion.d("CategoryMoreGameWithBg->", "menuType click add to desk");
            AddToDeskUtils.INSTANCE.uniformModeAddToDesk(bitmap, gameUniformModel.getUniformModel(), null);
            // Type 7 marks the add-to-desk path, while the params callback builds the same map
            // with 0.
            LinkedHashMap<String, String> eventMap = this.activity.buildEventMap(gameUniformModel, 7);
            TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
            trackManagerImpl.trackEvent(0, "880601114", eventMap);
            trackManagerImpl.trackEventNow(0, "880601149", this.activity.filterEventMap(eventMap));
        }
        return Unit.INSTANCE;
    }
}
