/*
 * Maps a ranking type name to its aggregation tab, with an id, a display label and a string
 * resource.
 */
package unnamed;

import com.hihonor.servicecenter.feature_kingkong.R;
import kotlin.jvm.internal.Intrinsics;

public final class RankingTabMapper {

    public static final RankAggregationCategory toRankingTab(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The hash picks a candidate and equals confirms it, since two different strings can share
        // a hash. Example: "MINI_GAME_RANKING" yields the tab with id "1".
        int hashCode = str.hashCode();
        if (hashCode != -1043866999) {
            if (hashCode != 871334833) {
                if (hashCode == 1693147623 && str.equals("CARD_RANKING")) {
                    return new RankAggregationCategory(str, "0", "卡片榜", R.string.feature_activity_ranking_aggregation_card_rank);
                }
            } else if (str.equals("MINI_GAME_RANKING")) {
                return new RankAggregationCategory(str, "1", "游戏榜", R.string.feature_activity_ranking_aggregation_game_rank);
            }
        } else if (str.equals("FAST_SERVICE_RANKING")) {
            return new RankAggregationCategory(str, "2", "服务榜", R.string.feature_activity_ranking_aggregation_service_rank);
        }
        // Any other name, including an empty one, gives null, so callers must handle a missing
        // tab.
        return null;
    }
}
