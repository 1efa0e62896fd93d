// Stand-in for an unserved vendor SDK/library (APM; records nothing): HarvestTask, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.harvest;

public class HarvestTask {
    public static void execute() {  }
}
