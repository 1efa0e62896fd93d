// Stand-in for an unserved vendor SDK/library (card engine API): CardInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface CardInfo {
    default java.util.Map<java.lang.String,java.util.Map<java.lang.String,org.brivirel.card.api.AppDependency>> getDependencies() { return new java.util.HashMap<>(); }
    default java.lang.String getDescription() { return null; }
    default android.net.Uri getIcon() { return null; }
    default int getMinPlatformVersion() { return 0; }
    default java.util.Collection<java.lang.String> getPermissionDescriptions() { return new java.util.ArrayList<>(); }
    default java.lang.String getTitle() { return null; }
}
