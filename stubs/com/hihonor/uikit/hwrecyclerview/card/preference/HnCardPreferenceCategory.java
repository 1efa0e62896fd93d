// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnCardPreferenceCategory, a plain PreferenceCategory with the members the app calls (its handler and the card-sync task the adapter reposts; the task does nothing here).
package com.hihonor.uikit.hwrecyclerview.card.preference;

public class HnCardPreferenceCategory extends androidx.preference.PreferenceCategory {
    public final android.os.Handler mHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public java.lang.Runnable mSyncRunnable = () -> { };
    public HnCardPreferenceCategory(android.content.Context p0) { super(p0); }
    public HnCardPreferenceCategory(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public int getCardType() { return 0; }
}
