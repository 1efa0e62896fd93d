// Stand-in for an unserved vendor SDK/library (card engine API): CardService, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface CardService {
    default org.brivirel.card.api.Card createCard(android.app.Activity p0) { return null; }
    default org.brivirel.card.api.Card createCard(android.app.Activity p0, int p1) { return null; }
    default org.brivirel.card.api.Card createCard(android.app.Activity p0, java.lang.String p1) { return null; }
    default org.brivirel.card.api.Inset createInset(android.app.Activity p0) { return null; }
    default org.brivirel.card.api.Inset createInset(android.app.Activity p0, java.lang.String p1) { return null; }
    default void destroyForUpgrade() {  }
    default void download(java.lang.String p0, int p1, org.brivirel.card.api.DownloadListener p2) {  }
    default void getAllApps(org.brivirel.card.api.GetAllAppsListener p0) {  }
    default org.brivirel.card.api.AppInfo getAppInfo(java.lang.String p0) { return null; }
    default org.brivirel.card.api.debug.CardDebugController getCardDebugController() { return null; }
    default org.brivirel.card.api.debug.CardDebugService getCardDebugService() { return null; }
    default org.brivirel.card.api.CardInfo getCardInfo(java.lang.String p0) { return null; }
    default int getPlatformVersion() { return 0; }
    default boolean grantPermissions(java.lang.String p0) { return false; }
    default void init(android.content.Context p0, java.lang.String p1) {  }
    default void install(java.lang.String p0, int p1, org.brivirel.card.api.InstallListener p2) {  }
    default void install(java.lang.String p0, java.lang.String p1, org.brivirel.card.api.InstallListener p2) {  }
    default void onPauseV8() {  }
    default void onResumeV8() {  }
    default void registerMonitor(android.content.Context p0, boolean p1, org.brivirel.card.api.IMonitorJsThreadCallback p2) {  }
    default void registerStartActivityCallback(java.lang.Object p0) {  }
    default void registerStartActivityCallback(org.brivirel.card.api.IStartActivityCallback p0) {  }
    default void setAnimationSupported(boolean p0) {  }
    default void setConfig(org.brivirel.card.api.CardConfig p0) {  }
    default void setFrequencyDuration(int p0, int p1) {  }
    default void setRuntimeErrorListener(org.brivirel.card.api.RuntimeErrorListener p0) {  }
    default void setSdkVersionCode(int p0) {  }
    default void setStatisticsListener(org.brivirel.card.api.StatisticsListener p0) {  }
    default void setTheme(android.content.Context p0, java.lang.String p1) {  }
    default void uninstall(java.lang.String p0, org.brivirel.card.api.UninstallListener p1) {  }
}
