/*
 * Handles push messages whose JSON marks messageSource as "oneClick". match parses the message to
 * decide whether this handler applies. onMessage records tracking fields for the first card,
 * rejects the push on several device, account and data conditions, and otherwise requests that
 * card's service details. Dependencies come from Kodein through the application context, which
 * must implement DIAware. A successful request goes to ServiceInfoManager.getData with a
 * ServiceCardCallback that receives this handler, the tracking map and the content URL.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.InsertCardBean
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecardcenter.contract.push.IPushCallback
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

class OneClickPushHandler: IPushCallback, DIAware {

    /**
     * Resolved lazily, so the application context is cast only when di is first used.
     */
    private val diLazy: Lazy<DI> = lazy {
        (AppContext.getContext() as DIAware).di
    }

    val contextHolder: NotificationChannelHelper = NotificationChannelHelper()
    /**
     * Looked up from di on first access.
     */
    val serviceCardUseCase: ServiceCardUseCase by instance()

    /**
     * Reset to empty at the start of each onMessage.
     */
    var messageKey: String = ""
    override val di: DI get() = diLazy.value
    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override val diTrigger: DITrigger?
        get() = null

    /**
     * A null message or JSON that cannot be parsed returns false.
     */
    override fun match(id: String?, message: String?): Boolean {
        val data = try {
            MoshiUtils.moshiBuild.adapter<InsertCardBean>(InsertCardTypeToken().type).fromJson(message ?: return false)
        } catch (e: Exception) {
            LogUtils.e("parse push data error: ${e.message}")
            null
        }
        return data?.messageSource == "oneClick"
    }

    override fun onMessage(id: String?, message: String?) {
        val trackData = LinkedHashMap<String, String>()
        messageKey = ""
        val helper: AddCardPushHelper = AddCardPushHelper.INSTANCE
        val pushData = helper.parsePushData(message)
        val oneClickMessage = pushData?.oneClickMessage
        // Only the first card is tracked. Missing values are stored as the text "null" because of
        // the string templates.
        trackData["batch_id"] = "${pushData?.batchId}"
        trackData["service_id"] = "${oneClickMessage?.cardList?.getOrNull(0)?.serviceId}"
        trackData["card_id"] = "${oneClickMessage?.cardList?.getOrNull(0)?.cardId}"
        trackData["card_size"] = "${oneClickMessage?.cardList?.getOrNull(0)?.cardSize}"
        // The first tracking event carries stage "1" along with the fields above.
        helper.trackEvent {
            it.putAll(trackData)
            it.put("stage", "1")
        }
        val pushChecker = NotificationPermissionChecker(AppContext.getApplication())
        val isNotificationEnable = pushChecker.isNotificationEnabled()

        // account restrictions only apply when the flag is set
        val resultCode = when {
            // The checks run in this order and the first match wins. E.g. with notifications off,
            // code "430001" is reported even if the network is also down.
            !isNotificationEnable -> {
                LogUtils.e("push invalid : system forbid")
                "430001"
            }

            // The age-group checks apply only to a logged-in account, and resolveAgeGroup is
            // called again for each branch.
            AccountTypeManager.isLoggedIn() && AccountTypeManager.resolveAgeGroup(false) == 4 -> {
                LogUtils.e("push invalid : oversea account")
                "410001"
            }

            AccountTypeManager.isLoggedIn() && AccountTypeManager.resolveAgeGroup(false) == 1 -> {
                LogUtils.e("push invalid : child account")
                "410002"
            }

            AccountTypeManager.isLoggedIn() && AccountTypeManager.resolveAgeGroup(false) == 2 -> {
                LogUtils.e("push invalid : teenage account")
                "410003"
            }

            !NetworkUtils.isNetworkConnected(AppContext.getContext()) -> {
                LogUtils.e("push invalid : net error")
                "420001"
            }

            oneClickMessage == null -> {
                LogUtils.e("push invalid : data error")
                "420002"
            }

            else -> ""
        }

        // Any rejection is tracked with its code, and handling ends before a request is made.
        if (resultCode.isNotEmpty()) {
            helper.trackErrorEvent(trackData, resultCode, "")
            return
        }

        val url = oneClickMessage?.contentUrl.toString()
        val serviceCardCallback = ServiceCardCallback(this, trackData, url)
        // The service id is read back from the tracking map, so it is the text "null" when the
        // first card has none.
        val mServiceId = trackData["service_id"].toString()

        val serviceIdList = ArrayList<String>()
        serviceIdList.add(mServiceId)
        val cardRequest = GetDetailRequestBean(serviceIdList, null, 0, 0)
        ServiceInfoManager.getData(cardRequest, serviceCardCallback, false)
    }
}
