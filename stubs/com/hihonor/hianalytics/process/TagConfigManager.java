// Stand-in for an unserved vendor SDK/library (analytics; records nothing): TagConfigManager, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.process;

public class TagConfigManager {
    private static TagConfigManager sInstance;
    public static com.hihonor.hianalytics.process.TagConfigManager getInstance() { if (sInstance == null) sInstance = new TagConfigManager(); return sInstance; }
    public android.util.Pair<com.hihonor.hianalytics.process.InstanceTag, com.hihonor.hianalytics.report.ReportConfig> getTagConfigPair() { return null; }
}
