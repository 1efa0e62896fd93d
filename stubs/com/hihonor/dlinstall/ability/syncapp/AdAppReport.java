// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): AdAppReport, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.dlinstall.ability.syncapp;

public class AdAppReport {
    public void setAdId(java.lang.Object p0) {  }
    public void setAdRequestId(java.lang.Object p0) {  }
    public void setAdType(java.lang.Object p0) {  }
    public void setAdUnitId(java.lang.Object p0) {  }
    public void setChannelInfo(java.lang.Object p0) {  }
    public void setExtraJson(java.lang.Object p0) {  }
    public void setMediaId(java.lang.Object p0) {  }
    public void setMediaRequestId(java.lang.String p0) {  }
}
