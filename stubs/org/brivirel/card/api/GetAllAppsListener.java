// Stand-in for an unserved vendor SDK/library (card engine API): GetAllAppsListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class GetAllAppsListener {
    public void onAllApps(java.util.List<org.brivirel.card.api.AppInfo> p0) {  }
}
