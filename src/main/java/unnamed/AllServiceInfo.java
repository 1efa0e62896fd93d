/*
 * Holds one app's entry in a service listing (icon, names, package, card count, service items,
 * recall type) and turns it into a string map of event fields through toMap. equals, hashCode and
 * toString cover the eight constructor values.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AllServiceInfo implements ExposureEventSource {

    public final String appIconUrl;

    public String appName;

    public final Integer cardNum;

    public final List<ServiceListItem> serviceList;

    public final String showPackageName;

    public final String type;

    public final Integer recallType;

    public final String appDisplayName;

    /**
     * Starts as an empty string in the constructor and is the only field left out of equals,
     * hashCode and toString, so changing it never changes equality.
     */
    public String eventId;

    public final String getEventId() {
        return this.eventId;
    }

    public AllServiceInfo(String appIconUrl, String appName, Integer cardNum, List<ServiceListItem> serviceList, String showPackageName, String type, Integer recallType, String appDisplayName) {
        this.appIconUrl = appIconUrl;
        this.appName = appName;
        this.cardNum = cardNum;
        this.serviceList = serviceList;
        this.showPackageName = showPackageName;
        this.type = type;
        this.recallType = recallType;
        this.appDisplayName = appDisplayName;
        this.eventId = "";
    }

    public final String toString() {
        return "AllService(appIconUrl=" + this.appIconUrl + ", appName=" + this.appName + ", cardNum=" + this.cardNum + ", serviceList=" + this.serviceList + ", showPackageName=" + this.showPackageName + ", type=" + this.type + ", recallType=" + this.recallType + ", appDisplayName=" + this.appDisplayName + ")";
    }

    public final int hashCode() {
        // Folds the eight fields with the usual multiply-by-31 step in declaration order; every
        // field after appIconUrl contributes 0 when null.
        return (((((((((((((this.appIconUrl.hashCode() * 31) + (this.appName == null ? 0 : this.appName.hashCode())) * 31) + (this.cardNum == null ? 0 : this.cardNum.hashCode())) * 31) + (this.serviceList == null ? 0 : this.serviceList.hashCode())) * 31) + (this.showPackageName == null ? 0 : this.showPackageName.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.recallType == null ? 0 : this.recallType.hashCode())) * 31) + (this.appDisplayName != null ? this.appDisplayName.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllServiceInfo)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so objects whose
        // fields are null in the same places can still match.
        AllServiceInfo allServiceInfo = (AllServiceInfo) obj;
        if (!Intrinsics.areEqual(this.appIconUrl, allServiceInfo.appIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, allServiceInfo.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNum, allServiceInfo.cardNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceList, allServiceInfo.serviceList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showPackageName, allServiceInfo.showPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, allServiceInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recallType, allServiceInfo.recallType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appDisplayName, allServiceInfo.appDisplayName)) {
            return false;
        }
        return true;
    }

    public final void recordExposureEvent() {
    }

    /**
     * Builds the event parameter map: i becomes event_type, and the id and name arguments are
     * stored as given. The LinkedHashMap keeps keys in first-insertion order, so the map's
     * iteration order follows the order of these steps.
     */
    public final LinkedHashMap<String, String> toMap(int i, String tpId, String tpName, String spId, String spName, String floor) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String str = this.type;
        if (str != null) {
            linkedHashMap.put("type", str);
        }
        String str2 = this.appName;
        if (str2 != null) {
            linkedHashMap.put("app_name", str2);
        }
        String str3 = this.showPackageName;
        if (str3 != null) {
            linkedHashMap.put("show_package_name", str3);
        }
        // Only the first card of the first service item is consulted; when it has an appName, that
        // value overrides the app_name put above.
        Collection collection = this.serviceList;
        CardList cardList = null;
        if (collection != null && !collection.isEmpty()) {
            List<CardList> list2 = this.serviceList.get(0).cardList;
            if (list2 != null) {
                cardList = list2.get(0);
            }
        }
        if (cardList != null) {
            String str4 = cardList.appName;
            if (str4 != null) {
                // Re-putting app_name replaces its value but keeps the key's original position in
                // the LinkedHashMap.
                linkedHashMap.put("app_name", str4);
            }
        }
        // showPackageName is written twice, under show_package_name and under package_name.
        String str5 = this.showPackageName;
        if (str5 != null) {
            linkedHashMap.put("package_name", str5);
        }
        Integer num = this.recallType;
        if (num != null) {
            // Stored as a decimal string, so a recallType of 1 becomes "1".
            linkedHashMap.put("app_scan_install", String.valueOf(num.intValue()));
        }
        // An empty floor falls back to "3": floor "" gives "3", while floor "5" stays "5". floor
        // must be non-null because length() is called on it.
        linkedHashMap.put("floor", floor.length() > 0 ? floor : "3");
        linkedHashMap.put("event_type", String.valueOf(i));
        linkedHashMap.put("", tpId);
        linkedHashMap.put("tp_name", tpName);
        linkedHashMap.put("", spId);
        linkedHashMap.put("sp_name", spName);
        return linkedHashMap;
    }

    public final List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        return null;
    }
}
