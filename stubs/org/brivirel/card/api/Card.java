// Stand-in for an unserved vendor SDK/library (card engine API): Card, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface Card {
    default boolean applyEditInfos(java.lang.String p0, java.lang.String p1) { return false; }
    default void changeVisibilityManually(boolean p0) {  }
    default void destroy() {  }
    default void fold(boolean p0) {  }
    default java.lang.String getEditableInfos() { return null; }
    default java.lang.String getJsThreadId() { return null; }
    default java.lang.String getUri() { return null; }
    default android.view.View getView() { return null; }
    default boolean isDestroyed() { return false; }
    default boolean isEditable() { return false; }
    default void load() {  }
    default void load(java.lang.String p0) {  }
    default void load(java.lang.String p0, java.lang.String p1) {  }
    default void onCardScrollChanged(int p0, int p1) {  }
    default void onHide() {  }
    default void onShow() {  }
    default void refreshStyles() {  }
    default void reload() {  }
    default void reloadCurrentPage() {  }
    default void sendMessage(int p0, java.lang.String p1) {  }
    default void setAutoDestroy(boolean p0) {  }
    default void setCardListener(org.brivirel.card.api.ICardListener p0) {  }
    default void setLifecycleCallback(org.brivirel.card.api.CardLifecycleCallback p0) {  }
    default void setMessageCallback(org.brivirel.card.api.CardMessageCallback p0) {  }
    default void setPackageListener(org.brivirel.card.api.PackageListener p0) {  }
    default void setRenderListener(org.brivirel.card.api.IRenderListener p0) {  }
    default void setVisible(boolean p0) {  }
    default boolean startEditActivity(java.lang.String p0, java.lang.String p1) { return false; }
    default void updateAutoScrollConfig(int p0) {  }
    default boolean updateElementEditValue(java.lang.String p0) { return false; }
}
