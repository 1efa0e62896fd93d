// Stand-in for an unserved vendor SDK/library (APM; records nothing): HarvestConfiguration, the configuration Harvest.getConfiguration answers, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest;

public class HarvestConfiguration {
    public int getSlowStartThreshold() { return 0; }
}
