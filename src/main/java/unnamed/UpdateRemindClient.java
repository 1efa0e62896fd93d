package unnamed;

import java.util.concurrent.Executor;

/**
 * Update-remind client of the system app updater: one shared instance holding the executor that
 * runs the checks, and the last check request (for the one-second fast-click guard).
 */
public final class UpdateRemindClient {
    public static long lastClickTime;
    public static int lastClickId;

    public Executor executor;

    public static final class Holder {
        public static final UpdateRemindClient INSTANCE = new UpdateRemindClient();
    }
}
