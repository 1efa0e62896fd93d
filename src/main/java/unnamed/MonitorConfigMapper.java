/*
 * Converts a network MonitorConfigsJson into the domain MonitorConfigsInfo. The action and the
 * application id are copied as they are, and each LinkJson becomes a LinksInfo holding its monitor
 * provider and URL.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.monitorlink.network.model.LinkJson;
import com.hihonor.servicecardcenter.feature.monitorlink.network.model.MonitorConfigsJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorConfigMapper {

    public static final MonitorConfigsInfo toDomain(MonitorConfigsJson monitorConfigsJson) {
        List<LinksInfo> list;
        Intrinsics.checkNotNullParameter(monitorConfigsJson, "<this>");
        String uploadStrategy = monitorConfigsJson.getAction();
        Iterable monitors = monitorConfigsJson.getLinks();
        // A null links list stays null in the result rather than becoming empty, while an empty
        // list maps to an empty list.
        if (monitors != null) {
            // The list is presized from CollectionUtils.sizeOf of the source, so it does not need
            // to grow while the links are copied.
            List arrayList = new ArrayList(CollectionUtils.sizeOf(monitors));
            Iterator it = monitors.iterator();
            while (it.hasNext()) {
                LinkJson uploadStrategy2 = (LinkJson) it.next();
                Intrinsics.checkNotNullParameter(uploadStrategy2, "<this>");
                // Entries keep their source order, one LinksInfo per LinkJson, with no filtering.
                arrayList.add(new LinksInfo(uploadStrategy2.getMonitorProvider(), uploadStrategy2.getUrl()));
            }
            list = arrayList;
        } else {
            list = null;
        }
        return new MonitorConfigsInfo(uploadStrategy, list, monitorConfigsJson.getApplicationId());
    }
}
