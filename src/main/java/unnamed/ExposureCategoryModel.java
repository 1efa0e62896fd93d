/*
 * Value type for one category shown at a list position, reported under a fixed event id with a
 * floor of "2". equals, hashCode and toString all cover category, floor and position, in the
 * manner of a data class. toMap turns it into the string parameters used for tracking.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureCategoryModel implements ExposureEventSource {

    public final RangeCategory category;

    public final String floor;

    public final int position;

    public ExposureCategoryModel(RangeCategory rangeCategory, int position) {
        this.category = rangeCategory;
        // The floor is the same for every instance, so in practice equality and hash vary only
        // with category and position.
        this.floor = "2";
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z10 = true;
        if (this != obj) {
            if (obj instanceof ExposureCategoryModel) {
                ExposureCategoryModel other = (ExposureCategoryModel) obj;
                // areEqual is null-safe, so two models with null categories and equal positions
                // are equal.
                z10 = Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.floor, other.floor) && this.position == other.position;
                return z10;
            }
            return false;
        }
        return z10;
    }

    @Override
    public final String getEventId() {
        return "880601123";
    }

    @Override
    public final List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        return null;
    }

    @Override
    public final int hashCode() {
        RangeCategory rangeCategory = this.category;
        String str = this.floor;
        // (h << 5) - h equals h * 31, so the result is (hash(category) * 31 + hash(floor)) * 31 +
        // position, with null fields counting as 0. For example, a null category with floor "2"
        // (hash 50) and position 3 gives 50 * 31 + 3 = 1553.
        int iHashCode = ((rangeCategory == null ? 0 : rangeCategory.hashCode()) * 31) + (str != null ? str.hashCode() : 0);
        return Integer.hashCode(this.position) + ((iHashCode << 5) - iHashCode);
    }

    @Override
    public final void recordExposureEvent() {
    }

    @Override
    public final String toString() {
        RangeCategory rangeCategory = this.category;
        String str = this.floor;
        int i = this.position;
        StringBuilder sb2 = new StringBuilder("ExposureCategoryModel(category=");
        sb2.append(rangeCategory);
        sb2.append(", floor=");
        sb2.append(str);
        sb2.append(", position=");
        sb2.append(i);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final LinkedHashMap<String, String> toMap(int i, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "tpId");
        Intrinsics.checkNotNullParameter(str2, "tpName");
        Intrinsics.checkNotNullParameter(str3, "spId");
        Intrinsics.checkNotNullParameter(str4, "spName");
        Intrinsics.checkNotNullParameter(str5, "floor");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("tp_id", str);
        linkedHashMap.put("tp_name", str2);
        RangeCategory rangeCategory = this.category;
        String categoryName = rangeCategory != null ? rangeCategory.categoryName : null;
        // A null category or a null name becomes "" so that no map value is null. The same applies
        // to category_id and floor below.
        if (categoryName == null) {
            categoryName = "";
        }
        linkedHashMap.put("category_name", categoryName);
        RangeCategory rangeCategory2 = this.category;
        String categoryCode = rangeCategory2 != null ? rangeCategory2.categoryCode : null;
        linkedHashMap.put("category_id", categoryCode != null ? categoryCode : "");
        String floor = this.floor;
        linkedHashMap.put("floor", floor != null ? floor : "");
        // The position is stored as text; position 4 becomes "4".
        linkedHashMap.put("category_index", String.valueOf(this.position));
        return linkedHashMap;
    }
}
