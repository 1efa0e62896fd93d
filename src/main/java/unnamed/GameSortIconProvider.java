package unnamed;

import com.hihonor.servicecenter.feature_small_game.R;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;

// top 3 sort icons
/**
 * Rank icons (first to third) of the games rank list: a copy of SortIconProvider.2.java, whose
 * class name clashes with the card rank list's SortIconProvider.
 */
public final class GameSortIconProvider extends Lambda<Map<Integer, Integer>> implements Function0<Map<Integer, Integer>> {
    public static final GameSortIconProvider INSTANCE = new GameSortIconProvider();

    public GameSortIconProvider() {
        super(0);
    }

    @Override
    public final Map<Integer, Integer> invoke() {
        // Ranks 1, 2 and 3 map to their drawables. Any other rank has no entry, and the adapter
        // falls back to text.
        return MapsKt.mapOf(new Pair<>(1, Integer.valueOf(R.drawable.ic_game_sort_first)),
                new Pair<>(2, Integer.valueOf(R.drawable.ic_game_sort_second)),
                new Pair<>(3, Integer.valueOf(R.drawable.ic_game_sort_third)));
    }
}
