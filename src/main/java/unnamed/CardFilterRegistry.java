/*
 * Maps card type codes to visibility filters and decides whether a card may be shown; types 1, 2
 * and 3 have filters, and 2 and 3 share the same one.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CardFilterRegistry {
    public static final HashMap<Integer, CardFilter> filters;
    public static final CardFilterRegistry INSTANCE = new CardFilterRegistry();

    public static boolean matches(CardFilterInput cardFilterModel) {
        Intrinsics.checkNotNullParameter(cardFilterModel, "cardFilterModel");
        CardFilter filter = filters.get(cardFilterModel.getCardType());
        // A card type with no registered filter counts as visible, so type 4 returns true without
        // any check.
        return filter == null || filter.isCardVisible(cardFilterModel);
    }

    static {
        HashMap<Integer, CardFilter> map = new HashMap<>();
        map.put(1, CardPlatformCheck.INSTANCE);
        map.put(2, CardFilterUtil.INSTANCE);
        map.put(3, CardFilterUtil.INSTANCE);
        filters = map;
    }
}
