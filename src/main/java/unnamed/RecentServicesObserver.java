/*
 * LiveData observer that keeps HomeRecentServicesManager's custom fast-service list current. It
 * compares the service ids of the new list, in order, with those of the current
 * customFastServices. Only when they differ does it store the new list and ask the manager to
 * refresh recent services.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentServicesObserver implements Observer {
    public final HomeRecentServicesManager manager;

    public RecentServicesObserver(HomeRecentServicesManager homeRecentServicesManager) {
        this.manager = homeRecentServicesManager;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeRecentServicesManager homeRecentServicesManager = this.manager;
        List<FastServiceEntity> list = (List) obj;
        Intrinsics.checkNotNullParameter(homeRecentServicesManager, "this$0");
        Logger.Companion.d("HomeRecentServicesManager->", "_customFastServiceObservableDelegate: changed");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ArrayList newOldList = new ArrayList(CollectionUtils.sizeOf(list));
        for (FastServiceEntity serviceId : list) {
            newOldList.add(serviceId.serviceId());
        }
        Iterable<? extends FastServiceEntity> currentServices = homeRecentServicesManager.customFastServices;
        ArrayList oldList = new ArrayList(CollectionUtils.sizeOf(currentServices));
        for (FastServiceEntity serviceId2 : currentServices) {
            oldList.add(serviceId2.serviceId());
        }
        // The check is order-sensitive and looks only at ids: [a, b] against [b, a] triggers a
        // refresh, while the same ids with other fields changed do not.
        if (Intrinsics.areEqual(newOldList, oldList)) {
            Logger.Companion.d("HomeRecentServicesManager->", "customFastServices is not changed");
            return;
        }
        // The list is stored before refreshRecentServices runs, so the refresh works on the new
        // services.
        homeRecentServicesManager.customFastServices = list;
        homeRecentServicesManager.refreshRecentServices();
    }
}
