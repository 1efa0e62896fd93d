// Stand-in for an unserved vendor SDK/library (system extensions): AnimSceneEx on a plain device: no scene animation parameters (null).
package com.hihonor.android.content.res;

public class AnimSceneEx {
    public static Object getParameter(android.content.Context context, String xmlName, String section, String group, String name, int type) { return null; }
}
