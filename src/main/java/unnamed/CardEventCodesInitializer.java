/*
 * Builds a new HashMap from event names to integer codes each time invoke runs. CardEventCodes
 * wraps it in a Lazy, so the map is built only once and then shared.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardEventCodesInitializer extends Lambda implements Function0 {
    public static final CardEventCodesInitializer INSTANCE = new CardEventCodesInitializer();

    public CardEventCodesInitializer() {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        HashMap map = new HashMap();
        map.put("OPEN_CARD_SELECT_PAGE", 101);
        map.put("DO_EVENT_ON_ADDED_CARD_BTN", 102);
        map.put("ADD_CARD_TO_HOST_APP", 103);
        // Codes are not unique: PULL_EVENT also maps to 100, so a code cannot be mapped back to a
        // single name.
        map.put("CALL_DEEPLINK_RESULT", 100);
        map.put("HA_DATA_LINK_TRACK", 99);
        map.put("FAILED_EXPOSURE", 98);
        map.put("DO_DIALOG_EVENT", 97);
        map.put("DO_APP_DOWNLOAD", 96);
        map.put("DO_APP_INSTALL", 95);
        map.put("DO_APP_UPDATER", 94);
        map.put("DO_APP_RECALL", 93);
        map.put("DO_PAGE_EXPOSURE_EVENT", 92);
        map.put("DO_APP_PRE_INSTALL_EVENT", 91);
        map.put("PULL_EVENT", 100);
        map.put("DO_COMMON_EVENT", 0);
        return map;
    }
}
