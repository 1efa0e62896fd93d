/*
 * Turns a push message into a direct-service notification. onMessage parses the JSON content and
 * reports a link event at stage "1". It then checks the service id, the content URL, notification
 * permission, the network and the account age group. Next it fetches the detail from contentUrl on
 * the IO dispatcher, validates it and, if the detail has no resources, makes sure the service is
 * known. buildNotification then reports stage "2" and posts on the main thread. Each rejection
 * calls trackErrorEvent with a code and a reason and stops the flow, so at most one error is
 * reported per message.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.DirectServicePushMessage
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushDirectServiceBean
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushDirectServiceObsBean
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance

class PushDirectServiceManager : BasePushCallback(), DIAware {
    /**
     * The application context must implement DIAware, or this cast throws the first time di is
     * read. fastServiceManager below is resolved through this container.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }
    override val diTrigger: DITrigger?
        get() = null
    /**
     * ObsUseCase is created on first use, which is only when a message passes every synchronous
     * check.
     */
    private val directServiceSourceLazy by lazy { ObsUseCase() }
    companion object {
        private const val TAG = "PushDirectServiceManager"
        private const val TAG_PUSH = "BasePushCallback"
    }

    private val fastServiceManager: IFastServiceManager by instance()

    override fun onMessage(msgId: Long, content: String) {
        Logger.d(TAG, "onMessage msgId: $msgId, content: $content")
        // If parsing fails, dataBean stays null. batchId, messageInstanceId and extra then fall
        // back to empty strings, and the serviceId check reports the error.
        var dataBean: PushDirectServiceBean? = null
        try {
            dataBean = MoshiUtils.fromJson(content, PushDirectServiceBean::class.java)
        } catch (e: Exception) {
            Logger.e(TAG_PUSH, "parse push data error: ${e.message}")
        }
        val batchId = dataBean?.batchId.orEmpty()
        val messageInstanceId = dataBean?.pushMessage?.messageInstanceId.orEmpty()
        // The pushMessage object is serialized back to JSON as the link-event payload. It becomes
        // empty when pushMessage is missing or serialization throws.
        val extra = dataBean?.pushMessage?.let {
            try {
                MoshiUtils.getAdapter<DirectServicePushMessage>(DirectServicePushMessage::class.java).toJson(it)
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!${e}")
                ""
            }
        }.orEmpty()
        // Stage "1" is reported for every incoming message, including unparsable ones, before any
        // validation runs.
        trackLinkEvent(batchId, messageInstanceId, "1", extra)
        val contentUrl = dataBean?.pushMessage?.contentUrl
        val serviceId = dataBean?.pushMessage?.serviceId
        if (serviceId.isNullOrBlank()) {
            Logger.e(TAG, "push data error: serviceId is null")
            trackErrorEvent(batchId, messageInstanceId, "420002", "service_id_is_empty")
            return
        }
        if (contentUrl.isNullOrBlank()) {
            Logger.e(TAG_PUSH, "push data error: contentUrl empty")
            trackErrorEvent(batchId, messageInstanceId, "420002", "push_content_error")
            return
        }
        // The first matching branch wins, so only one code is reported. For example, with
        // notifications disabled and no network, only "430001" is sent. The age-group checks apply
        // only when logged in, and any other resolveAgeGroup result passes.
        val errorCode: String? = when {
            !(NotificationPermissionChecker(AppContext.getApplication()).isNotificationEnabled()) -> {
                Logger.e(TAG_PUSH, "push data error: system forbid")
                "430001"
            }
            !NetworkUtils.isNetworkConnected(AppContext.getContext()) -> {
                Logger.e(TAG_PUSH, "push data error: net error")
                "420001"
            }
            AccountTypeManager.loggedIn && AccountTypeManager.resolveAgeGroup(false) == 4 -> {
                Logger.e(TAG_PUSH, "push data error: oversea account")
                "410001"
            }
            AccountTypeManager.loggedIn && AccountTypeManager.resolveAgeGroup(false) == 1 -> {
                Logger.e(TAG_PUSH, "push data error: child account")
                "410002"
            }
            AccountTypeManager.loggedIn && AccountTypeManager.resolveAgeGroup(false) == 2 -> {
                Logger.e(TAG_PUSH, "push data error: teenage account")
                "410003"
            }
            else -> {
                null
            }
        }
        if (errorCode != null) {
            trackErrorEvent(batchId, messageInstanceId, errorCode, "")
            return
        }
        if (!contentUrl.isNullOrEmpty() && !serviceId.isNullOrEmpty()) {
            // This coroutine is launched in a fresh scope tied to no lifecycle, so onMessage
            // returns before the fetch finishes.
            CoroutineScope(Dispatchers.IO).launch {
                // A successful result is checked in order: messageSource must equal
                // "directServicePush", then the title and the content must be non-blank. Each
                // failure reports "420002" with its own reason, and return@launch ends the
                // coroutine.
                directServiceSourceLazy.getDirectServiceObsBean(contentUrl).onSuccess { data ->
                        when {
                            "directServicePush" != data?.messageSource -> {
                                Logger.e(TAG_PUSH, "obs data error: type error")
                                trackErrorEvent(
                                    batchId, messageInstanceId,
                                    "420002", "obs_type_error"
                                )
                                return@launch
                            }
                            data?.messageTitle.isNullOrBlank() -> {
                                Logger.e(TAG_PUSH, "obs data error: messageTitle empty")
                                trackErrorEvent(
                                    batchId, messageInstanceId,
                                    "420002", "obs_title_error"
                                )
                                return@launch
                            }
                            data?.messageContent.isNullOrBlank() -> {
                                Logger.e(TAG_PUSH, "obs data error: messageContent empty")
                                trackErrorEvent(
                                    batchId, messageInstanceId,
                                    "420002", "obs_content_error"
                                )
                                return@launch
                            }
                            else -> {
                            }
                        }
                        // When the detail carries resources, the notification is built at once.
                        // When it carries none, stage "10" is reported and the service must first
                        // be found locally or remotely.
                        val resourceList = data?.resourceList
                        if (resourceList.isNullOrEmpty()) {
                            Logger.i(
                                TAG,
                                "getObsMassageDetail success, resource List is empty"
                            )
                            trackLinkEvent(
                                batchId, messageInstanceId,
                                "10", null
                            )
                            // Local lookup first; an empty or missing result falls back to the remote query
                            fastServiceManager?.queryModelsByIds(arrayListOf(serviceId))?.takeIf { it.isNotEmpty() }?.let {
                                buildNotification(this@PushDirectServiceManager,batchId, messageInstanceId,
                                    data, serviceId)
                            } ?: run {
                                // A non-empty remote result builds the notification. An empty
                                // result reports "query_is_empty", and a failed call reports
                                // "query_fail".
                                fastServiceManager?.fetchModelsResult(arrayListOf(serviceId))?.onSuccess {
                                    Logger.d(
                                        TAG,
                                        "getRemoteServicesDetail success, result: %s",
                                        it
                                    )
                                    if (it.isNotEmpty()) {
                                        buildNotification(this@PushDirectServiceManager, batchId, messageInstanceId,
                                            data, serviceId)
                                    } else {
                                        trackErrorEvent(
                                            batchId, messageInstanceId,
                                            "420002", "query_is_empty"
                                        )
                                    }
                                }?.onFailure { throwable ->
                                    Logger.d(TAG, "getRemoteServicesDetail, fail:$throwable")
                                    trackErrorEvent(
                                        batchId, messageInstanceId,
                                        "420002", "query_fail"
                                    )

                                }
                            }
                        } else {
                            buildNotification(this@PushDirectServiceManager, batchId, messageInstanceId,
                                data, serviceId)
                        }
                    }.onFailure { e ->
                        Logger.e(TAG, "obs data error: remote error:${e.message}")
                        // A failure to fetch the detail itself is reported as "obs_remote_error".
                        trackErrorEvent(
                            batchId, messageInstanceId,
                            "420002", "obs_remote_error"
                        )
                    }
            }
        }
    }


    /**
     * Callers reach this only after every check has passed. It receives the manager explicitly so
     * the tracking calls and channelLazy are made on it.
     */
    private suspend fun buildNotification(
        pushDirectServiceManager: PushDirectServiceManager, batchId: String,
        messageInstanceId: String, data: PushDirectServiceObsBean?, serviceId: String,
    ) {
        pushDirectServiceManager.trackLinkEvent(
            batchId, messageInstanceId,
            "2", null
        )
        // The deep link carries the service id and batch id. For example, serviceId "s1" and
        // batchId "b1" end the URL with "service_id=s1&batch_id=b1".
        val deepLinkUrl = ("servicecardcenter://com.hihonor.servicecenter/main"
                + "?from_tag=main&jump_source=52&service_id=" + serviceId
               + "&batch_id=" + batchId.orEmpty())

        Logger.d(TAG_PUSH, "buildNotification: %s", data)
        val notificationManager = AppContext.getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel id is obtained through channelLazy on every call, before any switch to the
        // main thread.
        val channelId = pushDirectServiceManager.channelLazy.createChannelId(AppContext.getContext())
        // The id is derived only from batchId, so messages that share a batchId share a
        // notification id.
        val notificationId = batchId.hashCode()
        // Building and posting run on the main dispatcher. If data is null, nothing is posted,
        // although stage "2" has already been reported.
        withContext(Dispatchers.Main) {
            data?.let {
                // The compiled form of this step: build (large icon from basePicture) and post.
                BuildNotificationCoroutine2(channelId, it, pushDirectServiceManager, notificationId,
                    deepLinkUrl, notificationManager).execute()
            }
        }
    }
}
