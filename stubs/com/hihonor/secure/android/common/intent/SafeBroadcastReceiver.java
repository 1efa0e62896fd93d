// Stand-in for an unserved vendor SDK/library (secure intent helpers): a BroadcastReceiver that hands each broadcast to a(...)
// wrapped in a SafeIntent.
package com.hihonor.secure.android.common.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    public SafeBroadcastReceiver() { }
    @Override public final void onReceive(Context context, Intent intent) { a(context, new SafeIntent(intent)); }
    public void a(Context context, Intent intent) { }
}
