// Stand-in for an unserved vendor SDK (ad SDK; delivers no ad): AppStatusListener, told the install status of the apps an ad promotes.
package com.hihonor.adsdk.base.appstatus;

public interface AppStatusListener {
    void onStatusLoaded(int status, java.util.List list);
}
