// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSJSONArrayInstrumentation passes each call through to the plain JSONArray call.
package com.networkbench.agent.impl.instrumentation;

public class NBSJSONArrayInstrumentation {
    public static String toString(org.json.JSONArray p0) { return p0.toString(); }
    public static org.json.JSONArray init(String p0) throws org.json.JSONException { return new org.json.JSONArray(p0); }
}
