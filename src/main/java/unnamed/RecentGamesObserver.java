/*
 * Stores a new recent-games list in a HomeRecentServicesManager and triggers its refresh, but only
 * when the list differs from the one already stored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentGamesObserver implements Observer {
    public final HomeRecentServicesManager manager;

    @Override
    public final void onChanged(Object list) {
        HomeRecentServicesManager manager = this.manager;
        List list3 = (List) list;
        // areEqual uses List.equals, so a new list with the same elements in the same order counts
        // as unchanged and skips the refresh. A null following a null also counts as unchanged.
        if (Intrinsics.areEqual(manager.recentGames, list3)) {
            Logger.Companion.d("HomeRecentServicesManager->", "recentGameServices is not changed");
        } else {
            // The list is assigned first, so the refresh runs with the new list already in place.
            manager.recentGames = list3;
            manager.refreshRecentServices();
        }
    }

    public RecentGamesObserver(HomeRecentServicesManager homeRecentServicesManager) {
        this.manager = homeRecentServicesManager;
    }
}
