// Stand-in for an unserved vendor SDK/library (APM; records nothing): Harvest, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest;

public class Harvest {
    private static Harvest sInstance;
    public com.networkbench.agent.impl.harvest.HarvestConfiguration getConfiguration() { return new com.networkbench.agent.impl.harvest.HarvestConfiguration(); }
    public java.lang.Object getHarvestData() { return null; }
    public com.networkbench.agent.impl.harvest.Harvester getHarvester() { return null; }
    public static com.networkbench.agent.impl.harvest.Harvest getInstance() { if (sInstance == null) sInstance = new Harvest(); return sInstance; }
}
