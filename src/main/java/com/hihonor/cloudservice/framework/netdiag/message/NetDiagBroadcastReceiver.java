/*
 * Receives broadcasts through the SafeBroadcastReceiver hook a. Each arrival is logged, and the
 * delivered intent is then wrapped in a SafeIntent before its c method is called.
 */
package com.hihonor.cloudservice.framework.netdiag.message;

import android.content.Context;
import android.content.Intent;

import com.hihonor.framework.common.Logger;
import com.hihonor.secure.android.common.intent.SafeBroadcastReceiver;
import com.hihonor.secure.android.common.intent.SafeIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetDiagBroadcastReceiver extends SafeBroadcastReceiver {

    static {
        new AtomicBoolean(false);
    }

    @Override
    public final void a(Context context, Intent intent) {
        Logger.i("NetDiagBroadcaseReceive", "the broadcast has received the event!");
        new SafeIntent(intent).c();
        throw null;
    }
}
