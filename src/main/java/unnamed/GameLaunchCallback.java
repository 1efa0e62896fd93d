package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GameLaunchCallback extends Lambda implements TwoArgFunction {
    public final MiniGameTrackModel card;
    public final GameVideoItemViewHolder holder;
    public final int position;
    public final Context context;
    public final long startTime;

    /**
     * o is the event map and o1 is the launch result. A failed launch is only logged and nothing
     * is reported.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        LinkedHashMap eventMap = (LinkedHashMap) o;
        boolean result = (Boolean) o1;
        if (!result) {
            Logger.Companion.i("GameVideoItemViewHolder", "open wx game failed 2.");
        } else {
            GameTracker tracker = GameTracker.INSTANCE;
            MiniGameTrackModel card = this.card;
            LinkedHashMap trackMap = tracker.buildEventMap(card, 1, card.source);
            trackMap.put("tp_id", holder.topic.id);
            trackMap.put("tp_name", holder.topic.name);
            // Caller entries are added last, so a caller key such as tp_id overwrites the topic
            // value.
            trackMap.putAll(eventMap);
            tracker.reportClick(trackMap);
            MiniGameTrackModel launched = this.card;
            // The position is reported 1-based, so position 0 is sent as 1.
            tracker.reportLaunch(launched.id, launched.name, new Pair<>(launched.section, position + 1), context,
                    startTime);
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
