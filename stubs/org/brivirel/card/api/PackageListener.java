// Stand-in for an unserved vendor SDK/library (card engine API): PackageListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface PackageListener {
    default void onPackageRemoved(java.lang.String p0, org.brivirel.card.api.Card p1) {  }
    default void onPackageUpdated(java.lang.String p0, org.brivirel.card.api.Card p1) {  }
}
