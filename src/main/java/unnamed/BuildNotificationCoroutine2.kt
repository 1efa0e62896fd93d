/*
 * Builds and posts one notification for a push message. On the IO dispatcher it may first download
 * the message's picture as a bitmap with Glide. It then builds a big-text notification whose tap
 * opens jumpUrl as a VIEW intent in the app's own package, and posts it under notificationId. The
 * constructor values are only read, and execute must run inside a coroutine.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.feature.push.business.base.BaseObsMessage
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildNotificationCoroutine2(
    private val channelId: String,
    private val message: BaseObsMessage,
    private val callback: BasePushCallback,
    private val notificationId: Int,
    private val jumpUrl: String,
    private val notificationManager: NotificationManager
) {
    suspend fun execute() {
        // Glide's submit().get() blocks, so the download runs on IO. The result is null when
        // basePicture is null or the load throws, and the notification is then posted without a
        // large icon.
        val iconBitmap = withContext(Dispatchers.IO) {
            message.basePicture?.let { url ->
                val context = AppContext.getGlobalContext()
                try {
                    Glide.with(context).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    LogUtils.e("urlToBitmap(), Exception = $e")
                    null
                }
            }
        }

        val getNotificationBuilder =
            NotificationCompat.Builder(AppContext.getGlobalContext(), channelId).apply {
                //通知创建时间
                setWhen(System.currentTimeMillis())
                //通知小图标
                setSmallIcon(R.drawable.ic_launcher)
                //通知标题
                setContentTitle(message.messageTitle)
                //通知内容
                setContentText(message.messageContent)
                setLargeIcon(iconBitmap)
                setStyle(NotificationCompat.BigTextStyle())

                //设置pendingIntent
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 (S) on, a PendingIntent must state whether it is mutable, so
                    // FLAG_IMMUTABLE is added only on those versions.
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_ONE_SHOT or
                            PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                }


                val intent = Intent().apply {
                    action = "android.intent.action.VIEW"
                    data = Uri.parse(jumpUrl)
                    setPackage("com.hihonor.servicecenter")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("is_from_external_jump", true)
                }
                // notificationId is the request code, so each id gets its own PendingIntent. A
                // second message with the same id updates the existing one's extras because of
                // FLAG_UPDATE_CURRENT.
                val contentIntent = PendingIntent.getActivity(AppContext.getGlobalContext(), notificationId, intent, flag)

                //设置intent
                setContentIntent(contentIntent)
                //设置点击通知栏后，关闭通知栏
                setAutoCancel(true)
            }.build()
        // Assigning flags replaces every flag the builder set. Only auto-cancel and alert-once
        // remain, so a re-post with the same id does not sound again.
        getNotificationBuilder.flags =
            Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, getNotificationBuilder)

    }
}
