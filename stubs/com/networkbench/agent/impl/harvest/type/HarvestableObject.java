// Stand-in for an unserved vendor SDK/library (APM; records nothing): HarvestableObject, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest.type;

public class HarvestableObject {
    public com.networkbench.com.google.gson.JsonObject asJsonObject() { return null; }
    public java.lang.String toJsonString() { com.networkbench.com.google.gson.JsonObject o = asJsonObject(); return o == null ? "" : o.toString(); }
}
