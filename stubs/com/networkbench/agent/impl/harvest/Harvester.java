// Stand-in for an unserved vendor SDK/library (APM; records nothing): Harvester, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest;

public class Harvester {
    public void sendHttpData(java.lang.Object p0) {  }
}
