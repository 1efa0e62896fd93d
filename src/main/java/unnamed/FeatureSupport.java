package unnamed;

/**
 * Names of the results of the account app's feature query in CloudAccountHelper.isLogin (1..6), for logging.
 */
public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static String toName(int result) {
        switch (result) {
            case 1: return "COLUMN_MISSING";
            case 2: return "ACCOUNT_APK_NOT_INSTALLED";
            case 3: return "NOT_SUPPORTED";
            case 4: return "NULL_CURSOR";
            case 5: return "NO_DATA";
            case 6: return "SUPPORTED";
            default: return "UNKNOWN(" + result + ")";
        }
    }
}
