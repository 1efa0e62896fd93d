/*
 * Callback that receives the message fetched for an add-card push and either reports an error or
 * posts a custom notification. invoke checks, in order, that a message arrived, that its source is
 * "oneClick" and that it has a non-empty title. The first failing check logs, records an error
 * event with the shared track args, and stops. On success it posts a notification keyed by the
 * service id and records a stage "2" success event. The content and button texts fall back to
 * fixed strings when the message leaves them empty.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.ObsMessage
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.LogUtils

class ObsMessageHandler(
    val handler: OneClickPushHandler,
    val cardInfo: ServiceCardInfo,
    val trackArgs: LinkedHashMap<String, String>
) : ((ObsMessage?) -> Unit) {

    override fun invoke(message: ObsMessage?) {
        if (message == null) {
            LogUtils.e("get remote obsMsg data error")
            AddCardPushHelper.INSTANCE.trackErrorEvent(
                trackArgs,
                "420002",
                "get remote obsMsg data error"
            )
        } else if ("oneClick" != message.messageSource) {
            LogUtils.e("Data parsing type error")
            AddCardPushHelper.INSTANCE.trackErrorEvent(
                trackArgs,
                "420002",
                "notification error"
            )
        } else if (message.messageTitle?.isEmpty() != false) {
            LogUtils.e("Data parsing type error")
            AddCardPushHelper.INSTANCE.trackErrorEvent(
                trackArgs,
                "420002",
                "notification error"
            )
        } else {
            val notificationManager =
                AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is the hash of the service id, so a later push for the same service replaces
            // the earlier notification. A missing service_id hashes null to 0.
            val notifyId = trackArgs["service_id"].hashCode()
            // If batch_id is missing, toString gives the text "null" rather than failing.
            val batchId = trackArgs["batch_id"].toString()
            notificationManager.notify(
                notifyId,
                buildCustomNotificationView(message, notifyId, batchId)
            )
            AddCardPushHelper.INSTANCE.trackEvent(trackSuccess(trackArgs))
        }
    }

    private fun buildCustomNotificationView(message: ObsMessage, notifyId: Int, batchId: String): Notification {
        LogUtils.d("NotifyCheck buildCustomNotificationView...")
        val remoteViews = RemoteViews(
            AppContext.context.packageName, R.layout.layout_custom_notification
        )
        remoteViews.setTextViewText(R.id.tv_notification_title, message.messageTitle)
        remoteViews.setTextViewText(
            R.id.tv_notification_content,
            if (message.messageContent?.isNotEmpty() == true) {
                message.messageContent
            } else "\u70b9\u51fb\u6309\u94ae\u53ef\u6dfb\u52a0\u81f3\u684c\u9762"
        )
        remoteViews.setTextViewText(
            R.id.btn_operation,
            if (message.buttonContent?.isNotEmpty() == true) message.buttonContent else "\u7acb\u5373\u6dfb\u5361"
        )
        // The button and the notification body get pending intents built from the same id, key,
        // batch and card. They differ only in the last argument, which is 2 for the button and 1
        // for the body.
        remoteViews.setOnClickPendingIntent(
            R.id.btn_operation,
            AddCardPushHelper.INSTANCE.createPendingIntent(
                notifyId,
                handler.messageKey,
                batchId,
                cardInfo,
                2
            )
        )
        val channelId = handler.contextHolder.createChannelId(AppContext.context)
        val contentIntent = AddCardPushHelper.INSTANCE.createPendingIntent(
            notifyId,
            handler.messageKey,
            batchId,
            cardInfo,
            1
        )
        // Applies the same fallback rule as the layout's content text, this time to the standard
        // content text.
        val contentText = if (message.messageContent.isNullOrEmpty()) {
            "\u70b9\u51fb\u6309\u94ae\u53ef\u6dfb\u52a0\u81f3\u684c\u9762"
        } else message.messageContent
        val nb = NotificationCompat.Builder(
            AppContext.context,
            channelId
        )
        nb.setWhen(System.currentTimeMillis())
        nb.setSmallIcon(com.hihonor.servicecenter.R.drawable.ic_launcher)
        nb.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        nb.setCustomContentView(remoteViews)
        nb.setContentIntent(contentIntent)
        nb.setContentTitle(message.messageTitle)
        nb.setContentText(contentText)
        val notification = nb.build()
        // Assigning the field replaces whatever flags build() set. Alert-once keeps repeat posts
        // under the same id silent, and auto-cancel dismisses the notification when it is tapped.
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE or Notification.FLAG_AUTO_CANCEL
        return notification
    }

    /** Stage "2": the add-card notification was posted (stage "1" is the received push). */
    private fun trackSuccess(args: LinkedHashMap<String, String>): (LinkedHashMap<String, String>) -> Unit = {
        it.putAll(args)
        it["stage"] = "2"
        it["result_code"] = "1"
    }
}
