// Stand-in for an unserved vendor SDK/library (system extensions): ActivityManagerEx on a plain device: full-screen window mode, the resources' configuration.
package com.hihonor.android.app;

public class ActivityManagerEx {
    public static int getActivityWindowMode(android.app.Activity activity) { return 0; }
    public static android.content.res.Configuration getConfiguration() { return android.content.res.Resources.getSystem().getConfiguration(); }
}
