/*
 * Callback run with a tracking map and a success flag after an attempt to open a mini game from a
 * video list item. On failure it only logs. On success it builds the card's track parameters, adds
 * the page's tp fields and the incoming map, and reports them. Last, it hands the card model,
 * category code and position to the holder's small-game manager.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GameLaunchCallback extends Lambda<Unit> implements Function2<LinkedHashMap<String, String>, Boolean, Unit> {
    public final MiniGameTrackModel card;
    public final GameVideoItemViewHolder holder;
    public final int position;
    public final Context context;
    public final long startTime;

    @Override
    public final Unit invoke(LinkedHashMap<String, String> eventMap, Boolean result) {
        if (!result) {
            Logger.Companion.i("GameVideoItemViewHolder", "open wx game failed 2.");
        } else {
            GameFeaturedPageTrackUtils tracker = GameFeaturedPageTrackUtils.INSTANCE;
            MiniGameTrackModel card = this.card;
            // Position is 0-based in the holder and reported 1-based, so an item at position 3 is
            // reported as 4.
            LinkedHashMap<String, String> trackMap = tracker.buildTrackParams(card, 1, position + 1);
            trackMap.put("tp_id", holder.getPageInfo().getTpId());
            trackMap.put("tp_name", holder.getPageInfo().getTpName());
            // Incoming entries are added last, so they overwrite tp_id, tp_name or any built
            // parameter that shares a key.
            trackMap.putAll(eventMap);
            tracker.reportGameItemTrackEvent(trackMap);
            // The launch goes to the game event centre with the floor and the 1-based position.
            holder.getSmallGameManager().canOpenGame(context, card.model,
                    card.category != null ? card.category.getCategoryCode() : null,
                    new GameEventPosition(card.posCategory, position + 1));
        }
        return Unit.INSTANCE;
    }

    public GameLaunchCallback(MiniGameTrackModel card, GameVideoItemViewHolder holder, int position, Context context,
            long startTime) {
        super(2);
        this.card = card;
        this.holder = holder;
        this.position = position;
        this.context = context;
        this.startTime = startTime;
    }
}
