// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSJSONObjectInstrumentation passes each call through to the plain JSONObject call.
package com.networkbench.agent.impl.instrumentation;

public class NBSJSONObjectInstrumentation {
    public static String toString(org.json.JSONObject p0) { return p0.toString(); }
    public static String toString(org.json.JSONObject p0, int p1) throws org.json.JSONException { return p0.toString(p1); }
    public static org.json.JSONObject init(String p0) throws org.json.JSONException { return new org.json.JSONObject(p0); }
}
