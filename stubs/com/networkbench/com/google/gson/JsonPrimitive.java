// Stand-in for an unserved vendor SDK/library (APM; records nothing): JsonPrimitive, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.com.google.gson;

public class JsonPrimitive {
    public JsonPrimitive(int p0) {  }
    public JsonPrimitive(long p0) {  }
    public JsonPrimitive(java.lang.String p0) {  }
}
