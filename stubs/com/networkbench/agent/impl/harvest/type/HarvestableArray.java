// Stand-in for an unserved vendor SDK/library (APM; records nothing): HarvestableArray, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest.type;

public class HarvestableArray {
    public com.networkbench.com.google.gson.JsonArray asJsonArray() { return null; }
}
