/*
 * On API 26 and later, this takes the lazily created "push" notification channel and sets lights,
 * a red light colour, vibration, private lock-screen visibility, a badge and Do Not Disturb bypass
 * on it. It registers the channel with the system only when no channel with id "push" exists yet,
 * then returns the channel's id. Below API 26, or when no channel object exists, it returns an
 * empty string.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

public final class NotificationChannelHelper {
    /**
     * The channel object is built by PushChannelFactory once per helper and reused, so later calls
     * set the same settings again on that one object.
     */
    public final kotlin.Lazy channelLazy = kotlin.LazyKt.lazy(PushChannelFactory.INSTANCE);

    public final String createChannelId(Context context) {
        int api = Build.VERSION.SDK_INT;
        if (api >= Build.VERSION_CODES.O) {
            NotificationChannel pushChannel = (NotificationChannel) channelLazy.getValue();

            if (pushChannel != null) {
                pushChannel.enableLights(true);
                pushChannel.enableVibration(true);
                pushChannel.setLightColor(Color.RED);
                pushChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                pushChannel.setShowBadge(true);
                pushChannel.setBypassDnd(true);
                Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
                // If the system service is not a NotificationManager, nothing is registered, but
                // the id is still returned below.
                NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;

                // Registration happens only when the system reports no channel with id "push";
                // this id matches the one PushChannelFactory gives the channel.
                if (notificationManager == null ? false : notificationManager.getNotificationChannel("push") == null) {
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(pushChannel);
                    }
                }
            }
        }
        if (api >= Build.VERSION_CODES.O) {
            NotificationChannel pushChannel = (NotificationChannel) channelLazy.getValue();
            String id = pushChannel != null ? pushChannel.getId() : null;
            return id == null ? "" : id;
        }
        return "";
    }
}
