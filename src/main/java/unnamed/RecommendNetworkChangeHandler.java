/*
 * Handles a change in network connectivity for a RecommendCategoryFragment. It logs the new state,
 * then, on connect, tells the view model the network is available, passing whether the home page
 * data was empty. On disconnect, it moves the fragment to its empty-data state only when the view
 * model reports no data.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendNetworkChangeHandler extends Lambda implements Function1 {
    public final RecommendCategoryFragment fragment;

    public RecommendNetworkChangeHandler(RecommendCategoryFragment recommendCategoryFragment) {
        super(1);
        this.fragment = recommendCategoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument, so a null value throws a NullPointerException here.
        boolean connected = (Boolean) obj;
        RecommendCategoryFragment recommendCategoryFragment = this.fragment;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        Objects.requireNonNull(recommendCategoryFragment);
        Logger.Companion.i("RecommendCategoryFragment->", "observeNetworkChange it:" + connected);
        if (connected) {
            recommendCategoryFragment.getViewModel().onNetworkAvailable(recommendCategoryFragment.homePageDataIsEmpty);
        } else if (recommendCategoryFragment.getViewModel().isDataEmpty()) {
            recommendCategoryFragment.ensureDataIsEmpty();
        }
        return Unit.INSTANCE;
    }
}
