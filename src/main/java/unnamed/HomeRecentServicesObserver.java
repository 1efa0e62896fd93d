/*
 * Passes changes of the recent fast-service list to the manager. It stores the new list and
 * refreshes recent services only when the list differs from the stored one.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRecentServicesObserver implements Observer {
    public final HomeRecentServicesManager manager;

    public HomeRecentServicesObserver(HomeRecentServicesManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChanged(Object value) {
        HomeRecentServicesManager manager = this.manager;
        List it = (List) value;
        Intrinsics.checkNotNullParameter(manager, "");
        Logger.Companion companion = Logger.Companion;
        companion.d("HomeRecentServicesManager->", "_recentFastServiceObservableDelegate: changed");
        // areEqual uses equals, so a new list with the same contents skips the refresh, and a null
        // value matching a null stored list also stops here.
        if (Intrinsics.areEqual(manager.fastServices, it)) {
            companion.d("HomeRecentServicesManager->", "recentFastServices is not changed");
        } else {
            // Past the equality check, a null value throws instead of being stored.
            Intrinsics.checkNotNullExpressionValue(it, "");
            manager.fastServices = it;
            manager.refreshRecentServices();
        }
    }
}
