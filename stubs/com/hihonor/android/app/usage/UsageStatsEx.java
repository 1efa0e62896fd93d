// Stand-in for an unserved vendor SDK/library (system extensions): UsageStatsEx on a plain device: launch count unknown (0).
package com.hihonor.android.app.usage;

public class UsageStatsEx {
    public static int getAppLaunchCount(android.app.usage.UsageStats usageStats) { return 0; }
}
