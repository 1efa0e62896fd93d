// Stand-in for an unserved vendor SDK/library (APM; records nothing): JsonArray, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.com.google.gson;

public class JsonArray {
    public void add(java.lang.Object p0) {  }
}
