/*
 * Handles one kind of push message: match accepts content whose parsed messageSource is oneLink,
 * and onMessage turns such a message into a system notification with a large icon. onMessage
 * parses the JSON and reports stage 1. It then runs local checks (content URL, notification
 * permission, network, account group) before fetching message details on an IO coroutine and
 * checking those (source, title, body, minimum API level, minimum app version, resolvable deep
 * link). The first failed check reports an error event and stops. If every check passes, it
 * reports stage 2 and posts the notification from a Main coroutine.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushMassageBean
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushWithIconManager : PushMessageHandler {

    /**
     * Built lazily on the first fetch, so a message rejected by the local checks never creates it.
     */
    private val obsRepository by lazy { PushWithIconUsecase() }

    /**
     * Supplies the channel id that both the builder and setChannelId use; it too is created on
     * first use.
     */
    private val notificationChannelUtil by lazy { NotificationChannelHelper() }

    /**
     * Reports one error event under ID_SHOW_PUSH_ERROR_CODE with batch_id, msg_id, error_code and
     * error_msg. Callers pass an empty errorMsg when the code alone identifies the failure.
     */
    fun trackErrorEvent(batchId: String, msgId: String, errorCode: String, errorMsg: String) {
        Logger.d(
            tag = TAG,
            message = "trackErrorEvent batchId: $batchId,msgId: $msgId,errorCode: $errorCode," +
                "errorMsg: $errorMsg",
        )
        // Wrapped in a lambda so that the same call can run either at once or inside a coroutine;
        // linkedMapOf keeps the four keys in the order written.
        val track = {
            TrackManagerImpl
                .instance
                .trackEvent(
                    0,
                    ID_SHOW_PUSH_ERROR_CODE,
                    linkedMapOf(
                        "batch_id" to batchId,
                        "msg_id" to msgId,
                        "error_code" to errorCode,
                        "error_msg" to errorMsg,
                    ),
                )
        }
        // the event is always reported from the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            track()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // A fresh MainScope is created for each call and the track runs later on the main
            // dispatcher, so this method returns before the event is recorded.
            MainScope().launch { track() }
        }
    }

    /**
     * Same threading as trackErrorEvent, under ID_SHOW_PUSH_LINK_CODE with a stage: STAGE1 when a
     * message arrives, STAGE2 once every check has passed, just before the notification is built.
     */
    fun trackLinkEvent(batchId: String, msgId: String, stage: String) {
        Logger.d(
            tag = TAG,
            message = "trackLinkEvent batchId: $batchId,msgId: $msgId,stage: $stage",
        )
        val track = {
            TrackManagerImpl
                .instance
                .trackEvent(
                    0,
                    ID_SHOW_PUSH_LINK_CODE,
                    linkedMapOf(
                        "batch_id" to batchId,
                        "msg_id" to msgId,
                        "stage" to stage,
                    ),
                )
        }
        // the event is always reported from the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            track()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { track() }
        }
    }

    override fun onMessage(msgId: Long, content: String) {
        Logger.d(
            tag = TAG,
            message = "onMessage msgId: $msgId, content: $content",
        )
        // A malformed payload yields null, which makes batchId and msgInstanceId empty and
        // contentUrl null. The message still records stage 1 and then fails the contentUrl check
        // with ERROR_CODE3.
        val pushMassageBean = parsePushData(content)
        val batchId = pushMassageBean?.batchId.orEmpty()
        val msgInstanceId = pushMassageBean?.oneLinkMessage?.messageInstanceId.orEmpty()
        trackLinkEvent(batchId = batchId, msgId = msgInstanceId, stage = STAGE1)

        val contentUrl = pushMassageBean?.oneLinkMessage?.contentUrl
        // The checks run in a fixed order and each failure returns after a single error event, so
        // one call to onMessage reports at most one error code.
        if (contentUrl.isNullOrBlank()) {
            Logger.e(
                tag = TAG,
                message = "push data error: contentUrl empty",
            )
            trackErrorEvent(
                batchId = batchId,
                msgId = msgInstanceId,
                errorCode = ERROR_CODE3,
                errorMsg = "push_content_error",
            )
            return
        }
        // Checked before the network, so a device with notifications turned off reports
        // ERROR_CODE6 even when it is offline.
        val isOpen = NotificationPermissionChecker(AppContext.getApplication()).isNotificationEnabled()
        if (!isOpen) {
            Logger.e(
                tag = TAG,
                message = "push data error: system forbid",
            )
            trackErrorEvent(
                batchId = batchId,
                msgId = msgInstanceId,
                errorCode = ERROR_CODE6,
                errorMsg = "",
            )
            return
        }
        val isConnected = NetworkUtils.isNetworkConnected(AppContext.context)
        if (!isConnected) {
            Logger.e(
                tag = TAG,
                message = "push data error: net error",
            )
            trackErrorEvent(
                batchId = batchId,
                msgId = msgInstanceId,
                errorCode = ERROR_CODE5,
                errorMsg = "",
            )
            return
        }
        // account restrictions only apply while the account state is available
        if (AccountTypeManager.isLoggedIn()) {
            // resolveAgeGroup is called again for each comparison. Results 4, 1 and 2 stop
            // delivery with ERROR_CODE8, ERROR_CODE9 and ERROR_CODE10; any other result lets the
            // message through.
            if (AccountTypeManager.resolveAgeGroup(false) == 4) {
                Logger.e(
                    tag = TAG,
                    message = "push data error: oversea account",
                )
                trackErrorEvent(
                    batchId = batchId,
                    msgId = msgInstanceId,
                    errorCode = ERROR_CODE8,
                    errorMsg = "",
                )
                return
            }
            if (AccountTypeManager.resolveAgeGroup(false) == 1) {
                Logger.e(
                    tag = TAG,
                    message = "push data error: child account",
                )
                trackErrorEvent(
                    batchId = batchId,
                    msgId = msgInstanceId,
                    errorCode = ERROR_CODE9,
                    errorMsg = "",
                )
                return
            }
            if (AccountTypeManager.resolveAgeGroup(false) == 2) {
                Logger.e(
                    tag = TAG,
                    message = "push data error: teenage account",
                )
                trackErrorEvent(
                    batchId = batchId,
                    msgId = msgInstanceId,
                    errorCode = ERROR_CODE10,
                    errorMsg = "",
                )
                return
            }
        }
        // From here on the work is asynchronous: onMessage returns as soon as the coroutine is
        // launched, and later failures are reported from the IO thread through the tracking
        // helpers' main-scope path.
        CoroutineScope(Dispatchers.IO).launch {
            // contentUrl already passed the non-blank check above, so orEmpty never substitutes
            // anything here.
            obsRepository.getObsMassageDetail(contentUrl.orEmpty())
                .onFailure {
                    Logger.e(
                        tag = TAG,
                        message = "obs data error: remote error",
                    )
                    trackErrorEvent(
                        batchId = batchId,
                        msgId = msgInstanceId,
                        errorCode = ERROR_CODE3,
                        errorMsg = "obs_remote_error",
                    )
                }.onSuccess {
                    val obsMessageBean = it
                    // A null detail counts as a type error, and so does any source other than
                    // oneLink, even though match already accepted the push payload's own source.
                    if (obsMessageBean == null || obsMessageBean.messageSource != TYPE_ONE_LINK) {
                        Logger.e(
                            tag = TAG,
                            message = "obs data error: type error",
                        )
                        trackErrorEvent(
                            batchId = batchId,
                            msgId = msgInstanceId,
                            errorCode = ERROR_CODE3,
                            errorMsg = "obs_type_error",
                        )
                        return@launch
                    }
                    // isNullOrBlank rejects a title that is missing or contains only whitespace;
                    // the same test guards the body next.
                    if (obsMessageBean.messageTitle.isNullOrBlank()) {
                        Logger.e(
                            tag = TAG,
                            message = "obs data error: messageTitle empty",
                        )
                        trackErrorEvent(
                            batchId = batchId,
                            msgId = msgInstanceId,
                            errorCode = ERROR_CODE3,
                            errorMsg = "obs_title_error",
                        )
                        return@launch
                    }
                    if (obsMessageBean.messageContent.isNullOrBlank()) {
                        Logger.e(
                            tag = TAG,
                            message = "obs data error: messageContent empty",
                        )
                        trackErrorEvent(
                            batchId = batchId,
                            msgId = msgInstanceId,
                            errorCode = ERROR_CODE3,
                            errorMsg = "obs_content_error",
                        )
                        return@launch
                    }
                    // A missing or non-numeric value gives null and is rejected. Example:
                    // minAndroidApiLevel "29" on a device reporting SDK_INT 28 fails with
                    // ERROR_CODE0, while "28" passes.
                    val minApiLevel = obsMessageBean.minAndroidApiLevel?.toIntOrNull()
                    val currentLevel = Build.VERSION.SDK_INT
                    Logger.d(
                        tag = TAG,
                        message =
                        "checkObsMessage " +
                            "currentLevel: $currentLevel," +
                            "minAndroidApiLevel：$minApiLevel",
                    )
                    if (minApiLevel == null || currentLevel < minApiLevel) {
                        Logger.e(
                            tag = TAG,
                            message = "obs data error: minAndroidApiLevel error",
                        )
                        trackErrorEvent(
                            batchId = batchId,
                            msgId = msgInstanceId,
                            errorCode = ERROR_CODE0,
                            errorMsg = "",
                        )
                        return@launch
                    }
                    // The same rule applies to the app's version code: "abc" or a missing value
                    // fails with ERROR_CODE1, and a required 120 passes on version 120 or higher.
                    val minAppVersion = obsMessageBean.minAppVersion?.toLongOrNull()
                    val currentVersion = AppUtils.APP_VERSION_CODE.toLong()
                    Logger.d(
                        tag = TAG,
                        message =
                        "checkObsMessage " +
                            "currentLevel: $currentVersion," +
                            "minAppVersion: $minAppVersion",
                    )
                    if (minAppVersion == null || currentVersion < minAppVersion) {
                        Logger.e(
                            tag = TAG,
                            message = "obs data error: minAppVersion error",
                        )
                        trackErrorEvent(
                            batchId = batchId,
                            msgId = msgInstanceId,
                            errorCode = ERROR_CODE1,
                            errorMsg = "",
                        )
                        return@launch
                    }
                    val deepLink = obsMessageBean.deepLink
                    // Passes only when the deep link is non-blank and AppUtils.isUriHasResolve
                    // accepts it for this app's package; either failure reports ERROR_CODE2.
                    if (!(
                            !deepLink.isNullOrBlank() &&
                                AppUtils.isUriHasResolve(deepLink, AppContext.context.packageName)
                            )
                    ) {
                        Logger.e(
                            tag = TAG,
                            message = "obs data error: deepLink error",
                        )
                        trackErrorEvent(
                            batchId = batchId,
                            msgId = msgInstanceId,
                            errorCode = ERROR_CODE2,
                            errorMsg = "",
                        )
                        return@launch
                    }
                    // Reached only after all six detail checks have passed.
                    trackLinkEvent(batchId = batchId, msgId = msgInstanceId, stage = STAGE2)
                    Logger.d(tag = TAG, message = "buildNotification: $obsMessageBean")
                    val managerCompat =
                        AppContext.context.getSystemService(
                            Context.NOTIFICATION_SERVICE,
                        ) as NotificationManager
                    // The channel id and notification id are computed on the IO thread; the
                    // builder then runs on Main.
                    val channelId = notificationChannelUtil.createChannelId(AppContext.context)
                    // Used as the notification id, so a later message with the same batchId
                    // replaces the earlier notification instead of adding another one.
                    val collapseKey = batchId.hashCode()
                    // Building and posting happen on the main thread; obsMessageBean is captured
                    // from the IO coroutine and only read here.
                    CoroutineScope(Dispatchers.Main).launch {
                        // 生成消息
                        NotificationCompat.Builder(
                            AppContext.context,
                            channelId,
                        ).apply {
                            setSmallIcon(R.drawable.notification_small_icon)
                            setLargeIcon(BitmapFactory.decodeResource(AppContext.context.resources, R.drawable.ic_push_with_icon))
                            setContentTitle(
                                obsMessageBean.messageTitle,
                            )
                            val formatted =
                                Html.fromHtml(
                                    obsMessageBean.messageContent,
                                    Html.FROM_HTML_MODE_COMPACT,
                                ).trim()
                            // The loops cut only newline, carriage return, space and tab. They
                            // slice through SpannableStringBuilder so that styling spans inside
                            // the kept range survive. Example: for the text " Hi\n", start stops
                            // at 1 and end at 3, which keeps "Hi".
                            if (formatted is Spanned) {
                                // Trim leading whitespace
                                var start = 0
                                while (start < formatted.length &&
                                    (
                                        formatted[start] == '\n' ||
                                            formatted[start] == '\r' ||
                                            formatted[start] == ' ' ||
                                            formatted[start] == '\t'
                                        )
                                ) {
                                    start++
                                }
                                // Trim trailing whitespace
                                var end = formatted.length
                                while (end > start &&
                                    (
                                        formatted[end - 1] == '\n' ||
                                            formatted[end - 1] == '\r' ||
                                            formatted[end - 1] == ' ' ||
                                            formatted[end - 1] == '\t'
                                        )
                                ) {
                                    end--
                                }
                                val trimmed =
                                    SpannableStringBuilder.valueOf(formatted)
                                        .subSequence(start, end)
                                setContentText(trimmed)
                            } else {
                                setContentText(
                                    formatted,
                                )
                            }

                            val onLinkIntent =
                                // The push SDK's on-link intent helper is not in this build; the intent is built as the compiled
                                // notification job (BuildNotificationCoroutine) builds it: view the checked deep link in a new task.
                                // createOnLinkIntent(
                                // context = AppContext.context,
                                // modleAndCarrierPkg =
                                // CommonData.MODLE_AND_CARRIER_PKG_PRIVACY_JUMP,
                                // pushType = TYPE_ONE_LINK,
                                // actionAddress = null,
                                // msgRandId = 0,
                                // pushToken = "",
                                // )
                                Intent(Intent.ACTION_VIEW, Uri.parse(obsMessageBean.deepLink)).apply {
                                    // FLAG_ACTIVITY_NEW_TASK starts the deep-link target in its
                                    // own task, and is_from_external_jump is set to true for the
                                    // receiving activity.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    putExtra("is_from_external_jump", true)
                                }
                            // FLAG_ONE_SHOT lets the pending intent fire only once.
                            // FLAG_IMMUTABLE, added from API 23 on, keeps the sender from filling
                            // in changes to the intent. Example: on API 31 the flags are ONE_SHOT
                            // or IMMUTABLE.
                            var flags =
                                PendingIntent.FLAG_ONE_SHOT
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                                flags =
                                    flags or PendingIntent.FLAG_IMMUTABLE
                            }
                            // Every notification uses request code 1, but PendingIntent matching
                            // also compares the intent's action and data, so different deep links
                            // still give separate pending intents.
                            val pendingIntent =
                                PendingIntent.getActivity(
                                    AppContext.context,
                                    PENDING_REQUEST_CODE,
                                    onLinkIntent,
                                    flags,
                                )
                            setContentIntent(pendingIntent)
                            // Auto-cancel removes the notification once it is tapped; DEFAULT_ALL
                            // asks for the default sound, vibration and lights.
                            setAutoCancel(true)
                            setDefaults(Notification.DEFAULT_ALL)
                            setStyle(NotificationCompat.BigTextStyle())
                            setChannelId(channelId)
                        }.build().let { managerCompat.notify(collapseKey, it) }
                    }
                }
        }
    }

    /**
     * Returns null instead of throwing for any Exception from MoshiUtils.fromJson, such as
     * malformed JSON; both match and onMessage depend on that null.
     */
    fun parsePushData(content: String): PushMassageBean? {
        return try {
            MoshiUtils.fromJson(content, PushMassageBean::class.java)
        } catch (e: Exception) {
            Logger.e(
                tag = TAG,
                message = "parse push data error: ${e.message}",
            )
            null
        }
    }

    /**
     * Parses the content separately from onMessage and returns true only when messageSource is
     * exactly oneLink, so content that cannot be parsed never matches.
     */
    override fun match(msgId: Long, content: String): Boolean {
        Logger.d(
            tag = TAG,
            message = "match msgId: $msgId, content: $content",
        )
        val pushMassageBean = parsePushData(content)
        return TYPE_ONE_LINK == pushMassageBean?.messageSource
    }

    companion object {
        private const val PENDING_REQUEST_CODE = 1
        private const val TAG = "PushWithIcon"

        private const val ID_SHOW_PUSH_ERROR_CODE = "880603010013"
        private const val ID_SHOW_PUSH_LINK_CODE = "880603010012"

        private const val STAGE1 = "1"
        private const val STAGE2 = "2"
        /**
         * Compared against both the push payload's messageSource and the fetched detail's
         * messageSource; the comparison is case-sensitive.
         */
        private const val TYPE_ONE_LINK = "oneLink"

        /**
         * Sent verbatim as error_code. ERROR_CODE3 covers the content URL check and all four
         * detail-fetch failures; every other code belongs to a single check.
         */
        private const val ERROR_CODE0 = "420006"
        private const val ERROR_CODE1 = "420005"
        private const val ERROR_CODE2 = "420007"
        private const val ERROR_CODE3 = "420002"
        private const val ERROR_CODE5 = "420001"
        private const val ERROR_CODE6 = "430001"
        private const val ERROR_CODE8 = "410001"
        private const val ERROR_CODE9 = "410002"
        private const val ERROR_CODE10 = "410003"
    }
}
