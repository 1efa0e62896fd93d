/*
 * Holds the static list SYSTEM_KEYS with three system key names, made through Kotlin's
 * arrayListOf.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SystemKeyNames {
    public static final SystemKeyNames INSTANCE = null;
    public static final ArrayList<String> SYSTEM_KEYS = CollectionsKt.arrayListOf(new String[]{"homekey", "recentapps", "dream"});
}
