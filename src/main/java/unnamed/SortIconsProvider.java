/*
 * Lazy initializer that builds the map from rank position to sort icon drawable: positions 1, 2
 * and 3 map to the first, second and third drawables, and any other position has no entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SortIconsProvider extends Lambda implements Function0 {
    public static final SortIconsProvider instance = new SortIconsProvider();

    public SortIconsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapUtil.pairsToMap(new Pair2[]{new Pair2<>(1, Integer.valueOf(com.hihonor.servicecenter.feature_small_game.R.drawable.ic_game_sort_first)), new Pair2<>(2, Integer.valueOf(com.hihonor.servicecenter.feature_small_game.R.drawable.ic_game_sort_second)), new Pair2<>(3, Integer.valueOf(com.hihonor.servicecenter.feature_small_game.R.drawable.ic_game_sort_third))});
    }
}
