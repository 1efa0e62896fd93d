/*
 * Reports four permission and limit values as text. It has no ad unit and uses a new builder from
 * ReportBuilderFactory as its sink. The event is 8817000036 at level 1 and flag 0.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;

/**
 * PermissionStatusEvent    权限
 *
 */
public class PermissionStatusEvent extends BaseEvent {


    public PermissionStatusEvent(int locationPermission, int installListPermission, int hwOaidLimit, int hnOaidLimit) {
        super("", ReportBuilderFactory.newBuilder());
        // Each int is stored as its decimal text, so 1 becomes "1"; no range is checked here.
        params.put("location_permission", String.valueOf(locationPermission));
        params.put("install_list_permission", String.valueOf(installListPermission));
        params.put("hw_oaid_limit", String.valueOf(hwOaidLimit));
        params.put("hn_oaid_limit", String.valueOf(hnOaidLimit));

    }


    @Override
    public String eventId() {
        return "8817000036";
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getFlag() {
        return 0;
    }
}
