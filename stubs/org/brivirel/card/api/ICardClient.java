// Stand-in for an unserved vendor SDK/library (card engine API): ICardClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface ICardClient {
    default org.brivirel.card.api.Card createCardOnActivity(android.app.Activity p0) { return null; }
    default org.brivirel.card.api.Card createCardOnActivity(android.app.Activity p0, java.lang.String p1) { return null; }
    default org.brivirel.card.api.Card createCardOnActivity(android.app.Activity p0, int p1) { return null; }
    default org.brivirel.card.api.Card createCardOnWindow(android.content.Context p0) { return null; }
    default org.brivirel.card.api.Card createCardOnWindow(android.content.Context p0, java.lang.String p1, android.view.Window p2) { return null; }
    default void getAllApps(org.brivirel.card.api.GetAllAppsListener p0) {  }
    default org.brivirel.card.api.AppInfo getAppInfo(java.lang.String p0) { return null; }
    default org.brivirel.card.api.CardInfo getCardInfo(java.lang.String p0) { return null; }
    default boolean grantPermissions(java.lang.String p0) { return false; }
    default void installOrUpdate(java.lang.String p0) {  }
    default void installOrUpdate(java.lang.String p0, int p1) {  }
    default void installOrUpdate(java.lang.String p0, int p1, boolean p2) {  }
    default void onPauseV8() {  }
    default void onResumeV8() {  }
    default void preload(java.lang.String p0) {  }
    default void preload(java.lang.String p0, int p1) {  }
    default void preload(java.lang.String p0, int p1, boolean p2) {  }
    default void preload(java.util.List<java.lang.String> p0) {  }
    default void registerMonitor(org.brivirel.card.api.IMonitorCallback p0) {  }
    default void registerStartActivityCallback(org.brivirel.card.api.IStartActivityCallback p0) {  }
    default void removeAllCard() {  }
    default void removeCard(org.brivirel.card.api.Card p0) {  }
    default void setAnimationSupported(boolean p0) {  }
    default void setFrequencyDuration(int p0, int p1) {  }
    default void uninstall(java.lang.String p0, org.brivirel.card.api.UninstallListener p1) {  }
    default void unregisterMonitor() {  }
    default void unregisterStartActivityCallback() {  }
}
