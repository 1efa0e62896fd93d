// Stand-in for an unserved vendor SDK/library (support/feedback kit): FragmentFactory, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.ui.fragment.factory;

public class FragmentFactory {
    public static android.app.Fragment create(java.lang.String p0) { return null; }
}
