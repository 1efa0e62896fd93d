// Stand-in for an unserved vendor SDK/library (support/feedback kit): ColumnSystem, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.grid;

public class ColumnSystem {
    public ColumnSystem(int p0, int p1, int p2) {  }
    public int width(int p0, int p1) { return 0; }
}
