/*
 * Handles the result of opening a game, called with an event map and a success flag. On failure it
 * only logs. On success it builds tracking parameters from the card model and adds the item id and
 * name from the captured pair. It then merges in the caller's event map, reports the item event,
 * and reports exposure for the item's category, index and position.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WxGameOpenResultCallback extends Lambda implements TwoArgFunction {
    public final MiniGameTrackModel $cardModel;
    public final WxGameItemAdapter $cardItemInfo;
    public final Context $context;
    public final Pair<String, String> $itemPair;
    public final int $position;
    public final long $startTime;

    public WxGameOpenResultCallback(MiniGameTrackModel miniGameTrackModel, Pair<String, String> pair4, WxGameItemAdapter wxGameItemAdapter, int i, Context context, long j) {
        super(2);
        this.$cardModel = miniGameTrackModel;
        this.$itemPair = pair4;
        this.$cardItemInfo = wxGameItemAdapter;
        this.$position = i;
        this.$context = context;
        this.$startTime = j;
    }

    @Override
    public final Object invoke(Object linkedHashMap, Object success) {
        LinkedHashMap eventMap = (LinkedHashMap) linkedHashMap;
        // Unboxing fails with a `NullPointerException` if the flag is null.
        boolean z = (Boolean) success;
        Intrinsics.checkNotNullParameter(eventMap, "eventMap");
        if (!z) {
            Logger.Companion.i("WxGameVideoOrImageItemP", "open wx game failed.");
        } else {
            GameFeaturedPageTrackUtils gameFeaturedPageTrackUtils = GameFeaturedPageTrackUtils.INSTANCE;
            LinkedHashMap paramsMap = gameFeaturedPageTrackUtils.buildTrackParams($cardModel, 1, $cardModel.posCardInCategory);
            paramsMap.put("tp_id", $itemPair.getFirst());
            paramsMap.put("tp_name", $itemPair.getSecond());
            // Merged after `tp_id` and `tp_name`, so matching keys in the event map override them.
            paramsMap.putAll(eventMap);
            gameFeaturedPageTrackUtils.reportGameItemTrackEvent(paramsMap);
            // The captured position is shifted up by one, so position 0 is reported as 1.
            gameFeaturedPageTrackUtils.reportWxGameExposure($cardModel.model, $cardItemInfo.getCategory(), new Pair<>($cardItemInfo.getIndex(), $position + 1), $context, $startTime);
        }
        return Unit.INSTANCE;
    }
}
