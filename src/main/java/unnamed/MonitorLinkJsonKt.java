/*
 * Maps a network monitor-link object to its domain form, converting each config with
 * MonitorConfigMapper in order.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.monitorlink.network.model.MonitorConfigsJson;
import com.hihonor.servicecardcenter.feature.monitorlink.network.model.MonitorLinkJson;

import java.util.ArrayList;

public final class MonitorLinkJsonKt {
    public static final MonitorLinkInfo toDomainModel(MonitorLinkJson monitorLinkJson) {
        String serviceId = monitorLinkJson.getServiceId();
        Iterable<MonitorConfigsJson> monitorConfigs = monitorLinkJson.getMonitorConfigs();
        ArrayList<MonitorConfigsInfo> arrayList = null;
        // A null config list stays null in the result rather than becoming empty; an empty list
        // gives an empty list.
        if (monitorConfigs != null) {
            ArrayList<MonitorConfigsInfo> arrayList2 = new ArrayList<>(CollectionUtils.sizeOf(monitorConfigs));
            for (MonitorConfigsJson monitorConfigsJson : monitorConfigs) {
                arrayList2.add(MonitorConfigMapper.toDomain(monitorConfigsJson));
            }
            arrayList = arrayList2;
        }
        // The service id fills both of the first two constructor arguments.
        return new MonitorLinkInfo(serviceId, serviceId, arrayList);
    }
}
