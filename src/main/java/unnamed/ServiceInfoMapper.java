/*
 * Converts a service record received as ServiceInfoData into two other shapes. toServiceCardData
 * picks one card by index and copies its fields, together with service-level fields, the caller's
 * app info and policy list, into a ServiceCardData. toServiceInfo builds a desktop ServiceInfo: it
 * converts related services recursively, maps each dynamic menu and turns every card into a
 * CardInfo with a parsed type, a preview Uri and a formatted extra-info string. App info and
 * related services end up serialized to JSON. A null list on the input stays null on the output
 * instead of becoming empty.
 */
package unnamed;

import android.net.Uri;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.AppInfoData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.MenuData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.PrivacyPolicyData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceExtraInfo;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ServiceInfoMapper {
    /**
     * The card index i must lie inside cards when that list is non-null, or get throws
     * IndexOutOfBoundsException. A null list, or a null entry at i, only leaves every card field
     * null. serviceInfoData is read without a null check, so a null argument fails on the first
     * field access. The appInfoData and policy list given by the caller are used, not the record's
     * own appInfoData.
     */
    public static final ServiceCardData toServiceCardData(ServiceInfoData serviceInfoData, int i, AppInfoData appInfoData, List<PrivacyPolicyData> list) {
        CardData cardForAppName;
        CardData cardForVersionMatched;
        CardData cardForInstalledApp;
        CardData cardForMinApiLevel;
        CardData cardForMinVersion;
        CardData cardForFingerPrint;
        CardData cardForAllowUpdate;
        CardData cardForPstate;
        CardData cardForShowUrl;
        CardData cardForPreviewType;
        CardData cardForRpkUrl;
        CardData cardForMinPlatformVersion;
        CardData cardForVersionCode;
        CardData cardForWidgetClass;
        CardData cardForWidgetPackage;
        CardData cardForIntroduction;
        CardData cardForName;
        CardData cardForPreviewUri;
        CardData cardForDeeplink;
        CardData cardForDefault;
        CardData cardForSize;
        CardData cardForType;
        CardData cardForId;
        String serviceId = serviceInfoData.serviceId;
        String serviceName = serviceInfoData.serviceName;
        String serviceBrief = serviceInfoData.serviceBrief;
        List<CardData> cardsForId = serviceInfoData.cards;
        // Every card field below repeats this guard: read cards, fetch entry i, and yield null if
        // either is null. With cards = [A, null], i = 0 takes all fields from A, while i = 1 makes
        // every field null.
        String cardId = (cardsForId == null || (cardForId = cardsForId.get(i)) == null) ? null : cardForId.cardId;
        List<CardData> cardsForType = serviceInfoData.cards;
        String cardType = (cardsForType == null || (cardForType = cardsForType.get(i)) == null) ? null : cardForType.cardType;
        List<CardData> cardsForSize = serviceInfoData.cards;
        String size = (cardsForSize == null || (cardForSize = cardsForSize.get(i)) == null) ? null : cardForSize.size;
        List<CardData> cardsForDefault = serviceInfoData.cards;
        String isDefault = (cardsForDefault == null || (cardForDefault = cardsForDefault.get(i)) == null) ? null : cardForDefault.isDefault;
        List<CardData> cardsForDeeplink = serviceInfoData.cards;
        String cardDeeplink = (cardsForDeeplink == null || (cardForDeeplink = cardsForDeeplink.get(i)) == null) ? null : cardForDeeplink.cardDeeplink;
        List<CardData> cardsForPreviewUri = serviceInfoData.cards;
        String preViewUri = (cardsForPreviewUri == null || (cardForPreviewUri = cardsForPreviewUri.get(i)) == null) ? null : cardForPreviewUri.preViewUri;
        List<CardData> cardsForName = serviceInfoData.cards;
        String name = (cardsForName == null || (cardForName = cardsForName.get(i)) == null) ? null : cardForName.name;
        List<CardData> cardsForIntroduction = serviceInfoData.cards;
        String introduction = (cardsForIntroduction == null || (cardForIntroduction = cardsForIntroduction.get(i)) == null) ? null : cardForIntroduction.introduction;
        List<CardData> cardsForWidgetPackage = serviceInfoData.cards;
        String widgetPackage = (cardsForWidgetPackage == null || (cardForWidgetPackage = cardsForWidgetPackage.get(i)) == null) ? null : cardForWidgetPackage.widgetPackage;
        List<CardData> cardsForWidgetClass = serviceInfoData.cards;
        String widgetClass = (cardsForWidgetClass == null || (cardForWidgetClass = cardsForWidgetClass.get(i)) == null) ? null : cardForWidgetClass.widgetClass;
        List<CardData> cardsForVersionCode = serviceInfoData.cards;
        String versionCode = (cardsForVersionCode == null || (cardForVersionCode = cardsForVersionCode.get(i)) == null) ? null : cardForVersionCode.versionCode;
        List<CardData> cardsForMinPlatformVersion = serviceInfoData.cards;
        String minPlatformVersion = (cardsForMinPlatformVersion == null || (cardForMinPlatformVersion = cardsForMinPlatformVersion.get(i)) == null) ? null : cardForMinPlatformVersion.minPlatformVersion;
        List<CardData> cardsForRpkUrl = serviceInfoData.cards;
        String rpkDownloadUrl = (cardsForRpkUrl == null || (cardForRpkUrl = cardsForRpkUrl.get(i)) == null) ? null : cardForRpkUrl.rpkDownloadUrl;
        List<CardData> cardsForPreviewType = serviceInfoData.cards;
        String previewType = (cardsForPreviewType == null || (cardForPreviewType = cardsForPreviewType.get(i)) == null) ? null : cardForPreviewType.previewType;
        List<CardData> cardsForShowUrl = serviceInfoData.cards;
        String showUrl = (cardsForShowUrl == null || (cardForShowUrl = cardsForShowUrl.get(i)) == null) ? null : cardForShowUrl.showUrl;
        List<CardData> cardsForPstate = serviceInfoData.cards;
        String pstate = (cardsForPstate == null || (cardForPstate = cardsForPstate.get(i)) == null) ? null : cardForPstate.pstate;
        List<CardData> cardsForAllowUpdate = serviceInfoData.cards;
        String isAllowUpdate = (cardsForAllowUpdate == null || (cardForAllowUpdate = cardsForAllowUpdate.get(i)) == null) ? null : cardForAllowUpdate.isAllowUpdate;
        List<CardData> cardsForFingerPrint = serviceInfoData.cards;
        String fingerPrint = (cardsForFingerPrint == null || (cardForFingerPrint = cardsForFingerPrint.get(i)) == null) ? null : cardForFingerPrint.fingerPrint;
        List<CardData> cardsForMinVersion = serviceInfoData.cards;
        String minVersion = (cardsForMinVersion == null || (cardForMinVersion = cardsForMinVersion.get(i)) == null) ? null : cardForMinVersion.minVersion;
        List<CardData> cardsForMinApiLevel = serviceInfoData.cards;
        String minAndroidApiLevel = (cardsForMinApiLevel == null || (cardForMinApiLevel = cardsForMinApiLevel.get(i)) == null) ? null : cardForMinApiLevel.minAndroidApiLevel;
        List<CardData> cardsForInstalledApp = serviceInfoData.cards;
        // Both flags are Boolean objects, so a missing value stays null instead of becoming false.
        Boolean isInstalledApp = (cardsForInstalledApp == null || (cardForInstalledApp = cardsForInstalledApp.get(i)) == null) ? null : cardForInstalledApp.isInstalledApp;
        List<CardData> cardsForVersionMatched = serviceInfoData.cards;
        Boolean isVersionMatched = (cardsForVersionMatched == null || (cardForVersionMatched = cardsForVersionMatched.get(i)) == null) ? null : cardForVersionMatched.isVersionMatched;
        List<CardData> cardsForAppName = serviceInfoData.cards;
        String appName = (cardsForAppName == null || (cardForAppName = cardsForAppName.get(i)) == null) ? null : cardForAppName.appName;
        // The copied card is a new CardData built from the values read above, with a few
        // constructor slots given null instead of values from the source. dynamicMenu, needLogin,
        // serviceKey, iconUrl, isOnSelf, recallType, serviceStatus and classifyInfo come straight
        // from the service record.
        return new ServiceCardData(serviceId, serviceName, serviceBrief, new CardData(cardId, cardType, size, isDefault, cardDeeplink, preViewUri, name, introduction, widgetPackage, widgetClass, versionCode, pstate, minPlatformVersion, minVersion, minAndroidApiLevel, rpkDownloadUrl, previewType, showUrl, null, isAllowUpdate, fingerPrint, isInstalledApp, isVersionMatched, null, appName, 8650752, null), serviceInfoData.dynamicMenu, serviceInfoData.needLogin, serviceInfoData.serviceKey, serviceInfoData.iconUrl, serviceInfoData.isOnSelf, serviceInfoData.recallType, serviceInfoData.serviceStatus, appInfoData, list, serviceInfoData.classifyInfo);
    }

    /**
     * serverTime is stored on the result and also passed into every recursive call, so a whole
     * tree of related services shares one timestamp. The receiver must be non-null, and the check
     * throws before any work starts.
     */
    public static final ServiceInfo toServiceInfo(ServiceInfoData serviceInfoData, String serverTime) {
        ArrayList menus;
        ArrayList relatedServices;
        Intrinsics.checkNotNullParameter(serviceInfoData, "<this>");
        AppInfoData appInfoData = serviceInfoData.appInfoData;
        List<ServiceInfoData> relatedServiceDataList = serviceInfoData.relativeServiceList;
        ArrayList cardInfos = null;
        if (relatedServiceDataList == null) {
            relatedServices = null;
        } else {
            // Each related service is converted by a recursive call into a nested ServiceInfo, and
            // the recursion stops where a list is null or empty. The new list is presized to the
            // source list's size.
            relatedServices = new ArrayList(CollectionsKt.collectionSizeOrDefault(relatedServiceDataList, 10));
            Iterator<ServiceInfoData> relatedIterator = relatedServiceDataList.iterator();
            while (relatedIterator.hasNext()) {
                relatedServices.add(toServiceInfo(relatedIterator.next(), serverTime));
            }
        }
        // App info and the converted related services are bundled here and later written with
        // toJson, so the result carries them as one JSON string rather than as objects.
        ServiceExtraInfo serviceExtraInfo = new ServiceExtraInfo(appInfoData, relatedServices);
        String serviceId = serviceInfoData.serviceId;
        String serviceName = serviceInfoData.serviceName;
        String serviceBrief = serviceInfoData.serviceBrief;
        List<MenuData> menuDataList = serviceInfoData.dynamicMenu;
        // A null menu list stays null, while an empty one becomes an empty ArrayList; each entry
        // goes through toDynamicMenu.
        if (menuDataList == null) {
            menus = null;
        } else {
            menus = new ArrayList(CollectionsKt.collectionSizeOrDefault(menuDataList, 10));
            Iterator<MenuData> menuIterator = menuDataList.iterator();
            while (menuIterator.hasNext()) {
                menus.add(MenuDataMapperKt.toDynamicMenu(menuIterator.next()));
            }
        }
        List<CardData> cardDataList = serviceInfoData.cards;
        // cardInfos starts as null and is created only when the source has a card list, so a
        // service without cards gets null rather than an empty list.
        if (cardDataList != null) {
            cardInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardDataList, 10));
            Iterator<CardData> cardIterator = cardDataList.iterator();
            while (cardIterator.hasNext()) {
                CardData cardData = cardIterator.next();
                // Each card must be non-null and a null entry throws here, whereas
                // toServiceCardData tolerates a null entry.
                Intrinsics.checkNotNullParameter(cardData, "<this>");
                // The extra-info string is built from the card plus an entry such as
                // isAllowUpdate=true, or isAllowUpdate=null when the field is unset, and is logged
                // at debug level before use.
                String formatExtraInfo = CardExtraInfoFormatter.formatExtraInfo(cardData, "isAllowUpdate=" + cardData.isAllowUpdate);
                LogUtils.Companion.d("cardExtra is : " + formatExtraInfo);
                String cardId = cardData.cardId;
                Integer cardType = null;
                try {
                    String rawCardType = cardData.cardType;
                    // The type arrives as text: "3" becomes 3, and a null text skips parsing
                    // altogether.
                    cardType = rawCardType != null ? Integer.valueOf(Integer.parseInt(rawCardType)) : null;
                } catch (Exception ignored) {
                    // a card type that is not a number stays null
                }
                String size = cardData.size;
                String cardDeeplink = cardData.cardDeeplink;
                String name = cardData.name;
                String introduction = cardData.introduction;
                String preViewUri = cardData.preViewUri;
                // The preview string becomes a Uri only when present; Uri.parse does not validate,
                // so a malformed string still yields a Uri object.
                Uri uri = preViewUri != null ? Uri.parse(preViewUri) : null;
                String widgetPackage = cardData.widgetPackage;
                String widgetClass = cardData.widgetClass;
                String versionCode = cardData.versionCode;
                String minPlatformVersion = cardData.minPlatformVersion;
                String rpkDownloadUrl = cardData.rpkDownloadUrl;
                String previewType = cardData.previewType;
                String showUrl = cardData.showUrl;
                // CardInfo takes the type as a number, the preview as a Uri and the formatted
                // extra info; isDefault, pstate, fingerPrint, minVersion, the two Boolean flags
                // and appName get no separate argument.
                cardInfos.add(new CardInfo(cardId, cardType, name, introduction, size, uri, cardDeeplink, widgetPackage, widgetClass, formatExtraInfo, versionCode, minPlatformVersion, rpkDownloadUrl, null, previewType, showUrl, 8192, null));
            }
        }
        // The converted menus and cards go in together with serverTime and the JSON text of the
        // extra info; serviceIcon and iconUrl are both carried over as separate values.
        return new ServiceInfo(serviceId, serviceName, serviceBrief, serviceInfoData.serviceIcon, menus, cardInfos, null, serverTime, MoshiUtilsKt.toJson(serviceExtraInfo), serviceInfoData.iconUrl, serviceInfoData.serviceKey, serviceInfoData.needLogin, serviceInfoData.isOnSelf, serviceInfoData.recallType, serviceInfoData.serviceStatus, 64, null);
    }
}
