/*
 * Filters incoming broadcasts before a subclass sees them: onReceive rejects a null context or
 * intent, an intent whose extras cannot be read, and one without an action, and calls
 * onSafeReceive only for the rest.
 */
package com.hihonor.secure.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hihonor.secure.android.common.intent.SafeIntent;

@Deprecated
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    @Deprecated
    public abstract void onSafeReceive();

    @Override // android.content.BroadcastReceiver
    @Deprecated
    public final void onReceive(Context context, Intent intent) {
        boolean valid;
        if (context == null || intent == null) {
            valid = false;
        } else {
            // Reading an extra throws if the intent carries malformed data
            try {
                intent.getStringExtra("TestIntent");
                // A broadcast with no action counts as invalid even when its extras read cleanly.
                valid = intent.getAction() != null;
            } catch (Exception ignored) {
                valid = false;
            }
        }
        if (valid) {
            new SafeIntent(intent);
            onSafeReceive();
        }
    }
}
