package host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Delivers an explicit broadcast (one that names its component) the way the system does: to a new
 * instance of that receiver only. Robolectric's sendBroadcast also hands an explicit intent to every
 * registered receiver whose filter matches the action, so an APPWIDGET_UPDATE meant for one widget
 * provider reaches all providers the manifest declares, and they lay out ids that are not theirs.
 */
public final class ComponentBroadcast {
    private ComponentBroadcast() {}

    public static void send(Context context, Intent intent) throws Exception {
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(context, intent);
    }
}
