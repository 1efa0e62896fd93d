/*
 * Handles a recommend-switch change for GameSortGameListFragment. It logs the key and asks the
 * fragment's view model to refresh category services.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendSwitchListener extends Lambda implements Function1 {
    public final GameSortGameListFragment fragment;

    /**
     * The key is only logged. The refresh uses the fragment's current category and recommend
     * setting, passes false as the third argument, and returns Unit.
     */
    @Override
    public final Object invoke(Object o) {
        String keyName = (String) o;
        Logger.Companion.d("SmallGameTag->", "RECOMMEND_SWITCH_CHANGE " + keyName);
        GameSortGameListFragment fragment = this.fragment;
        GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
        fragment.getGameViewModel().refreshCategoryServices(this.fragment.getCategory(),
                this.fragment.isServiceCenterRecommendOn(), false);
        return Unit.INSTANCE;
    }

    public RecommendSwitchListener(GameSortGameListFragment fragment) {
        // An arity of 1 matches the single argument of Function1.invoke.
        super(1);
        this.fragment = fragment;
    }
}
