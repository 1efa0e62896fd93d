// Stand-in for an unserved vendor SDK/library (card engine API): AppDependency, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package org.brivirel.card.api;

public class AppDependency {
    public AppDependency(java.lang.String p0, int p1) {  }
}
