/*
 * Banner entry that holds a name, image, package name, type and bound services, and serves as an
 * exposure-event source. Value equality and hashing cover all five fields. toMap builds the report
 * parameters from those fields and the call's arguments. The event id is fixed, there is no
 * frequency-control list, and recording an exposure runs no code here.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerBindService;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BannerDetail implements ExposureEventSource {
    public String name;
    public String image;
    public String packageName;
    public String type;
    /**
     * Compared by List.equals in equals, so element order matters.
     */
    public List<BannerBindService> serviceList;

    public BannerDetail(String name, String image, String packageName, String type, List<BannerBindService> serviceList) {
        this.name = name;
        this.image = image;
        this.packageName = packageName;
        this.type = type;
        this.serviceList = serviceList;
    }

    /**
     * Compares all five fields with null-safe equality; two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerDetail)) return false;
        BannerDetail that = (BannerDetail) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.image, that.image)) return false;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.serviceList, that.serviceList)) return false;
        return true;
    }

    @Override
    public List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        // Returns null rather than an empty list, so callers must check before iterating.
        return null;
    }

    @Override
    public String getEventId() {
        // Fixed event id shared by every banner instance.
        return "880601104";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all five fields in declaration order, with null counted
        // as 0, which keeps it consistent with equals.
        return (((((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.image == null ? 0 : this.image.hashCode())) * 31 + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31 + (this.serviceList != null ? this.serviceList.hashCode() : 0));
    }

    @Override
    public void recordExposureEvent() {

    }

    /**
     * Builds an insertion-ordered map of report keys: optional fields first, then floor, event
     * type and the caller's ids. The image and service list are never included.
     */
    @Override
    public LinkedHashMap<String, String> toMap(int extendEventId, String tpId, String tpName, String spId, String spName, String floor) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String bannerType = this.type;
        // type, name and packageName are added only when non-null, so their keys may be absent
        // from the map.
        if (bannerType != null) {
            map.put("type", bannerType);
        }
        String appName = this.name;
        if (appName != null) {
            map.put("app_name", appName);
        }
        String showPackageName = this.packageName;
        if (showPackageName != null) {
            map.put("show_package_name", showPackageName);
        }
        // Determine floor value: if blank, use "4", otherwise use floor parameter
        String floorValue = StringsKt.isBlank(floor) ? "4" : floor;
        map.put("floor", floorValue);
        // The numeric event id is stored as its decimal text, for example 3 becomes "3".
        map.put("event_type", String.valueOf(extendEventId));
        // The caller's id and name strings are stored as given, even when null, because
        // LinkedHashMap accepts null values.
        map.put("tp_id", tpId);
        map.put("tp_name", tpName);
        map.put("sp_id", spId);
        map.put("sp_name", spName);
        return map;
    }

    @Override
    public String toString() {
        return "BannerDetail(name=" + this.name + ", image=" + this.image + ", packageName=" + this.packageName + ", type=" + this.type + ", serviceList=" + this.serviceList + ")";
    }
}
