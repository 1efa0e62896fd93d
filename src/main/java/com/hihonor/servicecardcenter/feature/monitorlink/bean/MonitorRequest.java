package com.hihonor.servicecardcenter.feature.monitorlink.bean;

import java.util.List;

/**
 * Body of the monitor link list request (a plain Java class, so Moshi serializes it by its fields).
 */
public final class MonitorRequest {
    public final List<String> serviceIds;

    public MonitorRequest(List<String> serviceIds) {
        this.serviceIds = serviceIds;
    }
}
