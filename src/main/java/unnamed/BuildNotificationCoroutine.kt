/*
 * Builds and posts one push notification for an ObsMessageBean. It first loads the message's large
 * icon off the main thread, then fills a NotificationCompat builder whose tap opens the message's
 * deep link as a view intent. The notification id is used both to post the notification and as the
 * PendingIntent request code, so each id gets its own intent.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.hihonor.servicecardcenter.feature.push.business.domain.model.ObsMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContext.globalContext

class BuildNotificationCoroutine(
    private val channelId: String,
    private val message: ObsMessageBean,
    private val pushManager: PushWithIconManager,
    private val notificationId: Int,
    private val notificationManager: NotificationManager
) {

    suspend fun run() {
        // The loader blocks on a Glide request, so it runs on the IO dispatcher; a null bitmap
        // leaves the notification without a large icon.
        val largeIcon = withContext(Dispatchers.IO) {
            LargeIconLoader(message).load()
        }

        val builder = NotificationCompat.Builder(
            globalContext,
            channelId
        ).apply {
            setWhen(System.currentTimeMillis())
            setSmallIcon(com.hihonor.servicecenter.R.drawable.ic_launcher)
            setContentTitle(message.messageTitle)
            setContentText(message.messageContent)
            setLargeIcon(largeIcon)
            setStyle(NotificationCompat.BigTextStyle())
            val notificationId1 = notificationId

            var flag = (PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
            // FLAG_IMMUTABLE is a separate bit from the two flags above, so adding it is the same
            // as or-ing it in. From Android 12, a PendingIntent must state its mutability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag += (PendingIntent.FLAG_IMMUTABLE)
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(message.deepLink))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("is_from_external_jump", true)
            val pendingIntent = PendingIntent.getActivity(globalContext, notificationId1, intent, flag)
            setContentIntent(pendingIntent)
            // Set auto-clear
            setAutoCancel(true)
        }

        val notification = builder.build()
        // Assigning here replaces whatever flags the builder set, leaving only auto-cancel and
        // alert-once.
        notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
        notificationManager.notify(notificationId, notification)
    }

}
