// Stand-in for an unserved vendor SDK/library (card engine API): IRenderListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public interface IRenderListener {
    default void onRenderException(int p0, java.lang.String p1) {  }
    default boolean onRenderFailed(int p0, java.lang.String p1) { return false; }
    default boolean onRenderFailedEx(int p0, java.lang.String p1) { return false; }
    default boolean onRenderProgress() { return false; }
    default void onRenderSuccess() {  }
}
