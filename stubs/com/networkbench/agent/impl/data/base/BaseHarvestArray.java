// Stand-in for an unserved vendor SDK/library (APM; records nothing): BaseHarvestArray, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.base;

public class BaseHarvestArray {
    protected java.lang.String type;
    protected java.lang.String key;
    public void add(com.networkbench.agent.impl.harvest.type.HarvestableArray p0) {  }
}
