package unnamed

import android.net.Uri
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.DynamicMenu
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo

/**
 * The service as ServiceInfoProvider hands it to the launcher: same ids, texts, icon, menus and
 * cards; fingerPrint is the one the caller picked (first updatable card's), extras stay empty.
 */
fun ServiceInfoData.toServiceInfo(fingerPrint: String?): ServiceInfo = ServiceInfo(
    serviceId = serviceId,
    serviceName = serviceName,
    serviceBrief = serviceBrief,
    serviceIcon = serviceIcon,
    dynamicMenu = dynamicMenu?.map { DynamicMenu(it.menuType, it.actionType?.toIntOrNull(), it.actionUrl) },
    cards = cards?.map { card ->
        CardInfo(
            cardId = card.cardId,
            cardType = card.cardType?.toIntOrNull(),
            name = card.name,
            introduction = card.introduction,
            size = card.size,
            preViewUri = card.preViewUri?.let { Uri.parse(it) },
            cardDeeplink = card.cardDeeplink,
            widgetPackage = card.widgetPackage,
            widgetClass = card.widgetClass,
            versionCode = card.versionCode,
            minPlatformVersion = card.minPlatformVersion,
            rpkDownloadUrl = card.rpkDownloadUrl,
            isDefault = card.isDefault,
            previewType = card.previewType,
            showUrl = card.showUrl
        )
    },
    fingerPrint = fingerPrint,
    serviceKey = serviceKey,
    needLogin = needLogin,
    isOnSelf = isOnSelf,
    recallType = recallType,
    serviceStatus = serviceStatus
)
