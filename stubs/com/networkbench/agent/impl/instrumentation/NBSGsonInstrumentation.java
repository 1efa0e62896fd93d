// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSGsonInstrumentation passes each call through to the plain Gson call.
package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

public class NBSGsonInstrumentation {
    public static String toJson(Gson gson, Object src) { return gson.toJson(src); }
    public static <T> T fromJson(Gson gson, String json, Class<T> type) { return gson.fromJson(json, type); }
    public static <T> T fromJson(Gson gson, String json, java.lang.reflect.Type type) { return gson.fromJson(json, type); }
}
