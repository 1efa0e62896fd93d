/*
 * Handles the result of a remote service-data fetch for a one-click add-card push. It picks the
 * card to add from the services returned and checks that the device supports it. On success it
 * builds a ServiceCardInfo and starts an ObsMessageFetchJob in AddCardPushHelper's scope. Every
 * rejection or failure records an error code in params through AddCardPushHelper and stops there.
 * The callback also writes messageKey on the holder and updates card_id and card_name in the
 * shared params map.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch

class ServiceCardCallback(
    private val holder: OneClickPushHandler,
    private val params: LinkedHashMap<String, String>,
    private val contentUrl: String
) : RemoteDataCallback {
    override fun onSuccess(data: List<ServiceInfoData>?) {
        LogUtils.d("get remote service data success.")
        holder.run {
            // A null or empty list is tracked as 420002 with no reason, and nothing else happens.
            if (data.isNullOrEmpty()) {
                AddCardPushHelper.INSTANCE.trackErrorEvent(params, "420002", "")
            } else {
                // A missing key becomes the text "null" here.
                val cardId = params["card_id"].toString()
                var matchedData: CardData? = null
                // First pass: the first service whose card list holds the requested card id wins,
                // and messageKey is taken from that service.
                for (dataInfo in data) {
                    val matchedDataList = dataInfo.cards?.find { cardId == it.cardId }
                    if (matchedDataList != null) {
                        messageKey = dataInfo.serviceKey.toString()
                        matchedData = matchedDataList
                        break
                    }
                }
                // Fallback pass: the first card of the first service with a non-empty card list.
                // 430003 is tracked whenever the exact match failed, even when this pass finds a
                // card.
                if (matchedData == null) {
                    for (dataInfo in data) {
                        val matchedDataList = dataInfo.cards
                        if (!matchedDataList.isNullOrEmpty()) {
                            messageKey = dataInfo.serviceKey.toString()
                            matchedData = matchedDataList[0]
                            break
                        }
                    }
                    AddCardPushHelper.INSTANCE.trackErrorEvent(params, "430003", "")
                }
                // Reached only when no service had any cards.
                if (matchedData == null) {
                    AddCardPushHelper.INSTANCE.trackErrorEvent(
                        params,
                        "420002",
                        "card mismatched"
                    )
                    return
                }

                // The rewrite makes later tracking report the card actually chosen, which may
                // differ after the fallback.
                params["card_id"] = matchedData.cardId.toString()

                // Service id, name, icon and type come from the entry that supplied the card.
                val dataItem = data.first { info -> info.cards?.any { it === matchedData } == true }
                // 检查远端卡片信息
                val errorCode = when (matchedData.cardType) {
                    "1" -> if (CardFilterRegistry.matches(CardFilterInput(cardType = 1, serviceKey = messageKey,
                            size = matchedData.size, platformVersion = matchedData.minPlatformVersion))) "" else "430002"

                    "2" -> {
                        val filterType = HonorCardUtils.isWidgetAvailable(
                            AppContext.appContext,
                            matchedData.widgetPackage,
                            matchedData.widgetClass,
                            matchedData.versionCode?.toLong()
                        )
                        // Type 1 fails with 430002 unless CardFilterRegistry accepts the card;
                        // type 3 fails with 20002 when the platform version is not met; type 2
                        // gives 1003 for any result other than Valid; other types give no error.
                        LogUtils.i("widget check result : $filterType")
                        if (filterType != HonorCardUtils.FilterType.Valid) "1003" else ""
                    }

                    "3" -> if (!HonorCardUtils.jsCardPlatformVersionIsSatisfy(
                            AppContext.appContext,
                            matchedData.minPlatformVersion?.toLongOrNull()
                        )
                    ) "20002" else ""

                    else -> ""
                }
                // A non-empty code is tracked with a reason chosen by messageKey; for example, key
                // "7" with the weather app absent gives the totemweather message, and any unlisted
                // key gives an empty reason.
                if (errorCode.isNotEmpty()) {
                    AddCardPushHelper.INSTANCE.trackErrorEvent(
                        params,
                        errorCode,
                        when (messageKey) {
                            "6" -> {
                                "App assistant: assistant not installed"
                            }

                            "7" -> {
                                if (!HonorCardUtils.isExistOfApp(
                                        AppContext.appContext,
                                        "com.hihonor.android.totemweather"
                                    )
                                ) {
                                    "YoYo assistant: totemweather not installed"
                                } else {
                                    "YoYo assistant: assistant not installed"
                                }
                            }

                            "1" -> {
                                "electricity: hiboard and launcher not support"
                            }

                            "9" -> {
                                if (matchedData.size == null) {
                                    "Hot list: cardSize is null"
                                } else {
                                    "Hot list: launcher not support"
                                }
                            }

                            "8" -> {
                                "AG: hiboard not support"
                            }

                            "10" -> {
                                "Lock screen: launcher not support"
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                    return
                }

                // 处理数据
                val cardTypeText = matchedData.cardType.toString()
                // Type "1" cards from keys 6, 7 and 10 become types 5, 4 and 6. Any other card
                // uses its type text as a number, so "2" becomes 2, and text that is not numeric,
                // such as "null", becomes null.
                val cardType: Int? = if (cardTypeText == "1" && messageKey == "6") {
                    5
                } else if (cardTypeText == "1" && messageKey == "7") {
                    4
                } else if (cardTypeText == "1" && messageKey == "10") {
                    6
                } else {
                    try {
                        cardTypeText.toInt()
                    } catch (e: Exception) {
                        null
                    }
                }
                val cardInfo = CardInfo(
                    matchedData.cardId,
                    cardType,
                    matchedData.name,
                    size = matchedData.size,
                    introduction = matchedData.introduction,
                    widgetPackage = matchedData.widgetPackage,
                    widgetClass = matchedData.widgetClass,
                    cardDeeplink = matchedData.cardDeeplink,
                    versionCode = matchedData.versionCode
                )
                val serviceCardInfo = ServiceCardInfo(
                    dataItem.serviceId,
                    dataItem.serviceName,
                    dataItem.serviceBrief,
                    dataItem.serviceIcon,
                    card = cardInfo
                )
                // A null card name is stored as the text "null".
                params["card_name"] = matchedData.name.toString()

                // 下载后台消息
                val useCase = serviceCardUseCase
                // this@run is the holder, so the handler works on the same push handler that
                // received messageKey.
                val handler = ObsMessageHandler(this@run, serviceCardInfo, params)
                // Launched in AddCardPushHelper's scope, so onSuccess returns before the message
                // has been downloaded.
                AddCardPushHelper.INSTANCE.launch {
                    ObsMessageFetchJob(useCase, contentUrl, handler).run()
                }
            }
        }
    }

    override fun onFailure(reason: String) {
        LogUtils.e("get remote service data error : $reason")
        // A failure reason is tracked with the same code as an empty result, but with the reason
        // text attached.
        AddCardPushHelper.INSTANCE.trackErrorEvent(
            params,
            "420002",
            reason
        )
    }

    override fun onRemoved() {
        LogUtils.e("get remote service data error : onNoInternet")
        // The no-network case is tracked as 420001 with no reason text.
        AddCardPushHelper.trackErrorCode(params, "420001")
    }

    override fun onBusy() {
        LogUtils.e("get remote service data error : remote job is active so cancel current request")
        // A request dropped because another remote job is active is tracked as 430007.
        AddCardPushHelper.trackErrorCode(
            params,
            "430007"
        )
    }
}
