// Stand-in for an unserved vendor SDK/library (support/feedback kit): FragmentFactory, the member the app calls: the help home page's component fragment for a config component name (the tree's category, hot-question and device fragments), else null.
package com.hihonor.android.support.ui.fragment.factory;

public class FragmentFactory {
    public static android.app.Fragment create(java.lang.String p0) {
        switch (String.valueOf(p0)) {
            case "app_category": return new com.hihonor.android.support.ui.fragment.CategoryFragment();
            case "hot_ask": return new com.hihonor.android.support.ui.fragment.HotAskFragment();
            case "device_category": return new com.hihonor.android.support.ui.fragment.DeviceFragment();
            default: return null;
        }
    }
}
