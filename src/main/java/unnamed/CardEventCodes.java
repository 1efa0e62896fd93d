/*
 * Holds the map from event names to codes, built by CardEventCodesInitializer once, on first
 * access through a Kotlin Lazy.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class CardEventCodes {
    public static final Lazy eventCodes;

    static {
        eventCodes = (Lazy) LazyKt.lazy(CardEventCodesInitializer.INSTANCE);
    }
}
