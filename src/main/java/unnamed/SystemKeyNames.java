package unnamed;

import java.util.ArrayList;

public final class SystemKeyNames {
    public static final SystemKeyNames INSTANCE = null;
    /**
     * Key names "homekey", "recentapps" and "dream", held in a mutable list.
     */
    public static final ArrayList<String> SYSTEM_KEYS = CloudAccountHelper.arrayListOf(new String[]{"homekey", "recentapps", "dream"});
}
