// Stand-in for an unserved vendor SDK/library (APM; records nothing): JsonObject, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.com.google.gson;

public class JsonObject {
    public void add(java.lang.String p0, com.networkbench.com.google.gson.JsonArray p1) {  }
}
