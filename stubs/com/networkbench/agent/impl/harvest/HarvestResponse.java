// Stand-in for an unserved vendor SDK/library (APM; records nothing): HarvestResponse, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest;

public class HarvestResponse {
    public void parseResult(java.lang.String p0) {  }
    public void setResponseBody(java.lang.String p0) {  }
    public void setResultMessage(java.lang.String p0) {  }
}
