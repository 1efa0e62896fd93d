/*
 * Handles a change to the recommendation switch. It logs the new status string and asks the
 * fragment's view model to fetch game categories again. The boolean flag it passes is based on
 * whether the status is "off".
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameFeaturedRecommendSwitchListener extends Lambda implements Function1 {
    public final GameFeaturedFragment fragment;

    public GameFeaturedRecommendSwitchListener(GameFeaturedFragment gameFeaturedFragment) {
        super(1);
        this.fragment = gameFeaturedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String changedStatus = (String) obj;
        Logger.Companion.d(this.fragment.logTag, "RECOMMEND_SWITCH_CHANGE " + changedStatus);
        // The flag is false only for exactly "off"; any other value, including null, passes true.
        this.fragment.getViewModel().fetchGameCategories(!Intrinsics.areEqual(changedStatus, "off"), this.fragment, false);
        return Unit.INSTANCE;
    }
}
