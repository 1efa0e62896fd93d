package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PreInstallAppHelper {

    public static final PreInstallAppHelper INSTANCE = null;

    public static final LinkedHashMap preInstallMap = new LinkedHashMap<>();

    public static final LinkedHashSet fakePreApps = new LinkedHashSet<>();

    public static final LinkedHashSet realPreApps = new LinkedHashSet<>();

    public static final LinkedHashSet preInstallSet = new LinkedHashSet<>();

    public static final Set getFakePreApps() {
        StringBuilder builder = new StringBuilder("OperationResource->PreInstallAppHelper getFakePreApps: ");
        LinkedHashSet fakePreApps = PreInstallAppHelper.fakePreApps;
        String message = builder.append(fakePreApps).toString();
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + message, Arrays.copyOf(args, args.length));
        return fakePreApps;
    }

    public static final Set getRealPreApps() {
        StringBuilder builder = new StringBuilder("OperationResource->PreInstallAppHelper getRealPreApps: ");
        LinkedHashSet realPreApps = PreInstallAppHelper.realPreApps;
        String message = builder.append(realPreApps).toString();
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + message, Arrays.copyOf(args, args.length));
        return realPreApps;
    }
}
