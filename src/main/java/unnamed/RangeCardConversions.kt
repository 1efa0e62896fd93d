package unnamed

import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecore.utils.LogUtils

// The forms the card list hands a card on in, built as the home shelf builds them from its cards.
// With no card, cardId becomes "" and the card fields become null.

/** The record a card-list cell's shadow layout keeps for its card. */
fun RangeCard.toRecord(): RecentServiceRecord = RecentServicePermanent(
    cardId = card?.cardId ?: "",
    type = card?.type,
    serviceId = serviceId ?: "",
    serviceKey = serviceKey,
    size = card?.size,
    serviceName = serviceName,
    showImgUrl = card?.showImgUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    showUrl = card?.showUrls,
    versionCode = card?.versionCode,
    pstate = pstate,
    appName = card?.appName,
    minPlatformVersion = card?.minPlatformVersion,
    recallType = recallType
)

/** The card as the HiBoard add takes it. */
fun RangeCard.toHiBoardCardInfo() = HiBoardCardInfo(
    cardId = card?.cardId ?: "",
    serviceId = serviceId,
    type = card?.type,
    serviceKey = serviceKey,
    size = card?.size,
    serviceName = serviceName,
    cardName = null,
    showUrl = card?.showUrls,
    showPackageName = card?.showPackageName,
    showClassName = card?.showClassName,
    versionCode = card?.versionCode,
    pstate = pstate,
    minPlatformVersion = card?.minPlatformVersion,
    fingerPrint = null,
    minVersion = card?.minVersion,
    minAndroidApiLevel = card?.minAndroidApiLevel,
    appName = appName
)

/** The card as the launcher insert takes it. */
fun RangeCard.toLauncherCardInfo() = LauncherCardInfo(
    serviceId = serviceId,
    serviceName = serviceName,
    card = CardInfo(
        cardId = card?.cardId,
        cardType = card?.type,
        size = card?.size,
        showUrl = card?.showUrls,
        widgetPackage = card?.showPackageName,
        widgetClass = card?.showClassName,
        previewType = card?.previewType.toString()
    )
)

/**
 * The page's cards for its list, as a list of its own. cachedCardIds are the cards whose live card
 * the factory already holds for the category; every card is kept whether or not it is among them.
 */
fun ArrayList<RangeCard>.rangeCardData(cachedCardIds: HashSet<String>): ArrayList<RangeCard> {
    LogUtils.d("rangeCardData size = $size, cached = ${cachedCardIds.size}")
    return ArrayList(this)
}
