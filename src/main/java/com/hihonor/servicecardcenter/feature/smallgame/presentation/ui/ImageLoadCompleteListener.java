/*
 * Runs when the background image load finishes, receiving a flag for whether the load succeeded;
 * the flag is only logged. Either way, it sets the toolbar alpha from the list's current vertical
 * scroll offset and then starts the postponed enter transition, so a failed load still releases
 * the transition.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBinding;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadCompleteListener extends Lambda implements Function1 {
    public final MoreGameListWithBgActivity activity;

    public ImageLoadCompleteListener(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(1);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        Logger.Companion.d("CategoryMoreGameWithBg->", "imageLoadComplete result = " + booleanValue);
        MoreGameListWithBgActivity moreGameListWithBgActivity = this.activity;
        // Reads the live offset so the alpha matches wherever the list already is when the image
        // finishes loading.
        moreGameListWithBgActivity.updateToolbarAlpha(moreGameListWithBgActivity, ((ActivityGameMoreListWithbgBinding) moreGameListWithBgActivity.getBinding()).rvGameMore.computeVerticalScrollOffset());
        this.activity.supportStartPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
