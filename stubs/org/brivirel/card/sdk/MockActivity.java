// Stand-in for an unserved vendor SDK/library (card engine API): MockActivity, a plain Activity with the members the app calls.
package org.brivirel.card.sdk;

public class MockActivity extends android.app.Activity {
    /** The window given by the caller, answered by getWindow() (null: the activity's own). */
    private android.view.Window hostWindow;
    public MockActivity() { super(); }
    public MockActivity(android.content.Context p0) { attachBaseContext(p0); }
    public MockActivity(android.content.Context p0, android.view.Window p1) { attachBaseContext(p0); hostWindow = p1; }
    @Override public android.view.Window getWindow() { return hostWindow != null ? hostWindow : super.getWindow(); }
}
