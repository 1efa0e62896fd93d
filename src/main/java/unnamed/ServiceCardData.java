package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.AppInfoData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.MenuData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.PrivacyPolicyData;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Service card record that turns itself into a flat string map of reporting parameters. All fields
 * except eventId are set once at construction and may be null. eventId starts empty and is the
 * only mutable field. toMap combines card, service and recall fields with caller-supplied page
 * identifiers and adds only the values that are present. equals, hashCode and toString cover the
 * fourteen constructor fields and leave out eventId, so two cards that differ only in eventId
 * compare equal.
 */
public final class ServiceCardData implements ExposureEventSource {

    public final AppInfoData appInfoData;
    public final CardData card;
    public final List<ClassifyInfo> classifyInfo;
    /**
     * No constructor argument sets this field. It starts as "" and may be reassigned later.
     */
    public String eventId;
    public final String isOnSelf;
    public final String needLogin;
    public final List<PrivacyPolicyData> privacyPolicyList;
    /**
     * Written to the map in decimal under app_scan_install.
     */
    public final Integer recallType;
    public final String serviceBrief;
    public final String serviceId;
    public final String serviceKey;
    public final List<MenuData> serviceMenu;
    public final String serviceName;
    public final String serviceSmallIcon;
    public final String serviceStatus;

    /**
     * All fourteen fields are null here, so toMap yields only event_type, the tp and sp keys, and
     * floor when floor is not blank.
     */
    public ServiceCardData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final LinkedHashMap<String, String> toMap(int i, String tpId, String tpName, String spId, String spName, String floor) {
        String str;
        // Each of the five strings must be non-null or this throws before any map is built. i is
        // the event type.
        Intrinsics.checkNotNullParameter(tpId, "tpId");
        Intrinsics.checkNotNullParameter(tpName, "tpName");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        Intrinsics.checkNotNullParameter(floor, "floor");
        // Insertion order is kept, so keys come out in the order they are added below.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        CardData cardData = this.card;
        // Card values are added only when both the card and that value are non-null. Missing
        // values are left out rather than stored as empty strings.
        if (cardData != null && (str = cardData.getCardId()) != null) {
            linkedHashMap.put("card_id", str);
        }
        CardData cardData2 = this.card;
        if (cardData2 != null) {
            String str2 = cardData2.getName();
            if (str2 != null) {
                linkedHashMap.put("card_name", str2);
            }
        }
        CardData cardData3 = this.card;
        if (cardData3 != null) {
            String str3 = cardData3.getCardType();
            if (str3 != null) {
                linkedHashMap.put("card_type", str3);
            }
        }
        CardData cardData4 = this.card;
        if (cardData4 != null) {
            String str4 = cardData4.getSize();
            if (str4 != null) {
                linkedHashMap.put("card_size", str4);
            }
        }
        // event_type is always present, for example "4" when i is 4.
        linkedHashMap.put("event_type", String.valueOf(i));
        String str5 = this.serviceId;
        if (str5 != null) {
            linkedHashMap.put("service_id", str5);
        }
        String str6 = this.serviceName;
        if (str6 != null) {
            linkedHashMap.put("service_name", str6);
        }
        CardData cardData5 = this.card;
        if (cardData5 != null) {
            String str7 = cardData5.getWidgetPackage();
            if (str7 != null) {
                linkedHashMap.put("package_name", str7);
            }
        }
        // recallType is written as its decimal string, for example 2 becomes "2".
        Integer num = this.recallType;
        if (num != null) {
            linkedHashMap.put("app_scan_install", String.valueOf(num.intValue()));
        }
        // floor is dropped when it is empty or only whitespace. The tp and sp values below are
        // added even when empty.
        if (!kotlin.text.StringsKt.isBlank(floor)) {
            linkedHashMap.put("floor", floor);
        }
        linkedHashMap.put("tp_id", tpId);
        linkedHashMap.put("tp_name", tpName);
        linkedHashMap.put("sp_id", spId);
        linkedHashMap.put("sp_name", spName);
        CardData cardData6 = this.card;
        if (cardData6 != null) {
            String str8 = cardData6.getCardType();
            // Only event type 4 reaches the package keys.
            if (i == 4) {
                // A null card type counts as "3", so only a non-null type other than "3" adds
                // media_pkg, dist_pkg and landing_page.
                if (!Intrinsics.areEqual(str8 != null ? str8 : "3", "3")) {
                    // media_pkg is the running app's own package, read from the global context.
                    String packageName = AppContext.getGlobalContext().getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "globalContext.packageName");
                    linkedHashMap.put("media_pkg", packageName);
                    String str9 = cardData6.getWidgetPackage();
                    // A missing widget package becomes "", so dist_pkg is always present when this
                    // branch runs. For example, i=4 with card type "1" and widget package "p" adds
                    // dist_pkg=p and landing_page=1.
                    if (str9 == null) {
                        str9 = "";
                    }
                    linkedHashMap.put("dist_pkg", str9);
                    linkedHashMap.put("landing_page", "1");
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Arguments map in order to serviceId, serviceName, serviceBrief, card, serviceMenu,
     * needLogin, serviceKey, serviceSmallIcon, isOnSelf, recallType, serviceStatus, appInfoData,
     * privacyPolicyList and classifyInfo. None is checked for null, and eventId is set to "".
     */
    public ServiceCardData(String str, String str2, String str3, CardData cardData, List<MenuData> list, String str4, String str5, String str6, String str7, Integer num, String str8, AppInfoData appInfoData, List<PrivacyPolicyData> list2, List<ClassifyInfo> list3) {
        this.serviceId = str;
        this.serviceName = str2;
        this.serviceBrief = str3;
        this.card = cardData;
        this.serviceMenu = list;
        this.needLogin = str4;
        this.serviceKey = str5;
        this.serviceSmallIcon = str6;
        this.isOnSelf = str7;
        this.recallType = num;
        this.serviceStatus = str8;
        this.appInfoData = appInfoData;
        this.privacyPolicyList = list2;
        this.classifyInfo = list3;
        this.eventId = "";
    }

    @Override
    public final String getEventId() {
        return this.eventId;
    }

    @Override
    public final List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }

    @Override
    public final void recordExposureEvent() {
    }

    /**
     * Lists the fourteen constructor fields but not eventId.
     */
    public final String toString() {
        String str = this.serviceId;
        String str2 = this.serviceName;
        String str3 = this.serviceBrief;
        CardData cardData = this.card;
        List<MenuData> list = this.serviceMenu;
        String str4 = this.needLogin;
        String str5 = this.serviceKey;
        String str6 = this.serviceSmallIcon;
        String str7 = this.isOnSelf;
        Integer num = this.recallType;
        String str8 = this.serviceStatus;
        AppInfoData appInfoData = this.appInfoData;
        List<PrivacyPolicyData> list2 = this.privacyPolicyList;
        List<ClassifyInfo> list3 = this.classifyInfo;
        return "ServiceCardData(serviceId=" + str + ", serviceName=" + str2 + ", serviceBrief=" + str3 + ", card=" + cardData
                + ", serviceMenu=" + list + ", needLogin=" + str4 + ", serviceKey=" + str5 + ", serviceSmallIcon=" + str6
                + ", isOnSelf=" + str7 + ", recallType=" + num + ", serviceStatus=" + str8 + ", appInfoData=" + appInfoData
                + ", privacyPolicyList=" + list2 + ", classifyInfo=" + list3 + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceCardData)) {
            return false;
        }
        ServiceCardData serviceCardData = (ServiceCardData) obj;
        // Compares fields in constructor order with null-safe equality. The first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.serviceId, serviceCardData.serviceId) || !Intrinsics.areEqual(this.serviceName, serviceCardData.serviceName) || !Intrinsics.areEqual(this.serviceBrief, serviceCardData.serviceBrief) || !Intrinsics.areEqual(this.card, serviceCardData.card) || !Intrinsics.areEqual(this.serviceMenu, serviceCardData.serviceMenu) || !Intrinsics.areEqual(this.needLogin, serviceCardData.needLogin) || !Intrinsics.areEqual(this.serviceKey, serviceCardData.serviceKey) || !Intrinsics.areEqual(this.serviceSmallIcon, serviceCardData.serviceSmallIcon) || !Intrinsics.areEqual(this.isOnSelf, serviceCardData.isOnSelf) || !Intrinsics.areEqual(this.recallType, serviceCardData.recallType) || !Intrinsics.areEqual(this.serviceStatus, serviceCardData.serviceStatus) || !Intrinsics.areEqual(this.appInfoData, serviceCardData.appInfoData) || !Intrinsics.areEqual(this.privacyPolicyList, serviceCardData.privacyPolicyList) || !Intrinsics.areEqual(this.classifyInfo, serviceCardData.classifyInfo)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Applies the same 31-factor fold over the same fourteen fields, counting null as 0.
        // All-null gives 0, and a card with only classifyInfo set hashes to that list's hash.
        String str0 = this.serviceId;
        int hashCode0 = (str0 == null ? 0 : str0.hashCode()) * 31;
        String str = this.serviceName;
        int i = 0;
        int hashCode = (hashCode0 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.serviceBrief;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        CardData cardData = this.card;
        int hashCode3 = (hashCode2 + (cardData == null ? 0 : cardData.hashCode())) * 31;
        List<MenuData> list = this.serviceMenu;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.needLogin;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.serviceKey;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.serviceSmallIcon;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.isOnSelf;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.recallType;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.serviceStatus;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        AppInfoData appInfoData = this.appInfoData;
        int hashCode11 = (hashCode10 + (appInfoData == null ? 0 : appInfoData.hashCode())) * 31;
        List<PrivacyPolicyData> list2 = this.privacyPolicyList;
        int hashCode12 = (hashCode11 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<ClassifyInfo> list3 = this.classifyInfo;
        if (list3 != null) {
            i = list3.hashCode();
        }
        return hashCode12 + i;
    }
}
