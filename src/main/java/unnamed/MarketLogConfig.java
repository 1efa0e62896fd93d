package unnamed;

/**
 * Log switches read by CloudAccountHelper's MarketInstallService loggers: info on, debug off.
 */
public final class MarketLogConfig {
    public static boolean debugEnabled = false;
    public static boolean infoEnabled = true;

    private MarketLogConfig() {
    }
}
