/*
 * Process-wide static registry of preload packages taken from recall resources. refresh sorts
 * packages into the real and fake sets and records each answer in preInstallMap, while
 * preInstallSet collects every package ever sorted. Nothing here removes entries from that set or
 * from the map. The getters log and return the stored sets themselves, so callers see later
 * refreshes and can change the stored contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import com.hihonor.hos.api.operation.model.RecallListModel;
import com.hihonor.hos.api.operation.model.ResourceModel;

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

    /**
     * Sorts the model's preload ("0") recall packages: recallable ones (in the scan-install list)
     * into realPreApps, the others into fakePreApps; preInstallMap keeps the answer per package.
     */
    public static final void refresh(ResourceModel model) {
        // A null model, recall info or recall list leaves every collection unchanged.
        if (model == null || model.getRecallInfo() == null || model.getRecallInfo().getRecallList() == null) {
            return;
        }
        android.content.Context context = HosGlobal2.companion.getInstance().getContext();
        for (RecallListModel recall : model.getRecallInfo().getRecallList()) {
            if (!"0".equals(recall.getRecallType()) || recall.getAppInfoForPreload() == null) {
                continue;
            }
            String pkg = recall.getAppInfoForPreload().getAppPkgName();
            // The answer is recomputed on every refresh, and the map keeps only the latest answer
            // for each package.
            boolean real = AppInstallUtils.canRecallApp(context, pkg);
            preInstallMap.put(pkg, real);
            // preInstallSet only grows here. The add and remove that follow keep each package in
            // exactly one of realPreApps and fakePreApps, even if its answer flips between
            // refreshes.
            preInstallSet.add(pkg);
            (real ? realPreApps : fakePreApps).add(pkg);
            (real ? fakePreApps : realPreApps).remove(pkg);
        }
    }
}
