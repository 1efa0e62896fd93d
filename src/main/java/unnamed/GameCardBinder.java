/*
 * Event-parameter source for one game card. putCount reports the game's exposure through
 * GameFeaturedPageTrackUtils, with the category, tp id and tp name from the adapter's tracker and
 * the card's 1-based position; getParams and getData return null.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GameCardBinder implements EventParams {
    public final GameUniformModel $this_runCatching;
    public final RecentMoreGamesAdapter owner;
    public final int $position;

    public GameCardBinder(RecentMoreGamesAdapter.ServiceViewHolder viewHolder, GameUniformModel gameUniformModel, RecentMoreGamesAdapter adapter) {
        this.$this_runCatching = gameUniformModel;
        this.owner = adapter;
        // The position is fixed when the binder is built, so later moves of the holder do not
        // change what is reported; adapter position 0 is reported as 1.
        this.$position = viewHolder.getAbsoluteAdapterPosition() + 1;
    }

    @Override
    public final void putCount(String key, Integer count) {
        GameUniformModel gameUniformModel = this.$this_runCatching;
        // With no model nothing is reported; the key and count arguments are never used.
        if (gameUniformModel == null) {
            return;
        }
        HomeFastServiceTrackParamsBuilder tracker = RecentMoreGamesAdapter.getTracker(this.owner);
        // The game's exposure is reported with the page's tp and the 1-based position.
        LinkedHashMap<String, String> extras = new LinkedHashMap<>();
        // The LinkedHashMap keeps insertion order, so position is the single extra entry.
        extras.put("position", String.valueOf(this.$position));
        GameFeaturedPageTrackUtils.INSTANCE.reportGameItemTrackEvent(0, tracker.getCategory(), gameUniformModel, extras, tracker.getTpId(), tracker.getTpName());
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return null;
    }
}
