/*
 * Receives the latest list of FastApp search results and refreshes the matching rows of the
 * activity's result adapter with the payload "diy_state_changed". The ids refreshed are the new
 * list's ids plus the ids the adapter held as pending from the previous call. Afterwards
 * pendingIds holds only the new list's ids, so a row that drops out of the list is refreshed once
 * more on the following call.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class FastAppListUpdater extends Lambda implements Function1 {
    public final FastAppSearchActivity $activity;

    public FastAppListUpdater(FastAppSearchActivity fastAppSearchActivity) {
        super(1);
        this.$activity = fastAppSearchActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List<FastApp> list = (List) obj;
        FastAppSearchActivity fastAppSearchActivity = this.$activity;
        FastAppSearchActivity.Companion initMarker = FastAppSearchActivity.Companion;
        FastAppSearchResultAdapter adapter = fastAppSearchActivity.getResultAdapter();
        Objects.requireNonNull(adapter);
        ArrayList arrayList = new ArrayList();
        // The previous ids are copied before clearing, so rows that were in the last list but not
        // in this one are also refreshed.
        arrayList.addAll(adapter.pendingIds);
        adapter.pendingIds.clear();
        // A null list still refreshes the previous ids and leaves pendingIds empty.
        if (list != null) {
            for (FastApp fastApp : list) {
                arrayList.add(fastApp.getServiceId());
                adapter.pendingIds.add(fastApp.getServiceId());
            }
        }
        // distinct keeps first-occurrence order, so an id in both lists is notified once. Example:
        // pending [a,b] and list [b,c] give [a,b,b,c], then [a,b,c], and pendingIds becomes [b,c].
        List ids = CollectionsKt.distinct(arrayList);
        if (ids.isEmpty()) {
            ids = null;
        }
        if (ids != null) {
            // Each id is found by a linear scan of services, so the cost is ids times services. An
            // id with no matching service is skipped.
            for (String serviceId : (List<String>) ids) {
                List<FastAppSearchService> services = adapter.services;
                int index = 0;
                Iterator<FastAppSearchService> iterator = services.iterator();
                // Position of the first service with this id, or -1 if none matches
                while (true) {
                    if (iterator.hasNext()) {
                        if (!Intrinsics.areEqual(iterator.next().getServiceId(), serviceId)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    if (index != -1) {
                        // The payload lets the adapter rebind the row partially instead of fully.
                        adapter.notifyItemChanged(index, "diy_state_changed");
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
