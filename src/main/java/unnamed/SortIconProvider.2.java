package unnamed;

import com.hihonor.servicecenter.feature_small_game.R;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

// top 3 sort icons
public final class SortIconProvider extends Lambda<Map<Integer, Integer>> implements Function0<Map<Integer, Integer>> {
    public static final SortIconProvider INSTANCE = new SortIconProvider();

    public SortIconProvider() {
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
