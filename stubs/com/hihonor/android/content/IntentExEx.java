// Stand-in for an unserved vendor SDK/library (system extensions): IntentExEx on a plain device: vendor intent flags are ignored.
package com.hihonor.android.content;

public class IntentExEx {
    public static void addHwFlags(android.content.Intent intent, int flags) { }
}
