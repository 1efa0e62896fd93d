// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnCustomController, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.init;

public class HnCustomController {
    public android.location.Location getLocation() { return null; }
    public boolean isCanUseWriteLogToDisk() { return false; }
    public boolean isRecordTrackReq() { return false; }
}
