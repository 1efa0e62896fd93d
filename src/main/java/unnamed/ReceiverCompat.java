/*
 * Registers a broadcast receiver and passes an extra flags argument only when the SDK version
 * check allows it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat extends ActivityLauncher {
    /**
     * 注册广播接收器；版本检查通过时附带标志位 2。
     */
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (SdkVersions.supportsReceiverFlags()) {
            boolean useFlags = true;
            if (!SdkVersions.supportsReceiverFlags()) {
                useFlags = false;
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, useFlags ? 2 : 0);
        }
        // Older platforms get the two-argument overload, which takes no flags parameter.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
