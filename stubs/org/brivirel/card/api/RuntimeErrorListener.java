// Stand-in for an unserved vendor SDK/library (card engine API): RuntimeErrorListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class RuntimeErrorListener {
    public java.lang.Object onError(java.lang.String p0, java.lang.Throwable p1) { return null; }
}
