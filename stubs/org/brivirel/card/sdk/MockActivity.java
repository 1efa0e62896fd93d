// Stand-in for an unserved vendor SDK/library (card engine API): MockActivity, a plain Activity with the members the app calls.
package org.brivirel.card.sdk;

public class MockActivity extends android.app.Activity {
    public MockActivity() { super(); }
    public MockActivity(android.content.Context p0) { attachBaseContext(p0); }
}
