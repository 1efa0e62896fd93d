/*
 * Wraps one category with its floor label and list position as a source of exposure events. toMap
 * turns it into an ordered string map of reporting fields. A missing category, name, code or floor
 * becomes an empty string, and the experiment policy code and layout type are added only when
 * present. The event id is fixed, and equality and hashing combine the category, floor and
 * position.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ExpInfoBean;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel implements ExposureEventSource {
    public final CategoryBeanObj category;
    /**
     * Written as decimal text under category_index by toMap.
     */
    public final int position;
    /**
     * May be null; toMap then reports an empty floor.
     */
    public final String realFloor;

    public CategoryModel(CategoryBeanObj category, String realFloor, int position) {
        this.category = category;
        this.realFloor = realFloor;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryModel)) {
            return false;
        }
        CategoryModel categoryModel = (CategoryModel) obj;
        // Value equality over all three fields; Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.category, categoryModel.category) && Intrinsics.areEqual(this.realFloor, categoryModel.realFloor) && this.position == categoryModel.position;
    }

    @Override // unnamed.ExposureEventSource
    public final String getEventId() {
        return "880601123";
    }

    @Override // unnamed.ExposureEventSource
    public final List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        // No frequency-control list is supplied for categories.
        return null;
    }

    @Override
    public final int hashCode() {
        CategoryBeanObj categoryBeanObj = this.category;
        // Combines the fields with multiplier 31 and nulls as 0; e.g. a null category, a null
        // floor and position 3 hash to (0*31 + 0)*31 + 3 = 3.
        int hashCode = (categoryBeanObj == null ? 0 : categoryBeanObj.hashCode()) * 31;
        String realFloor = this.realFloor;
        return (hashCode + (realFloor != null ? realFloor.hashCode() : 0)) * 31 + this.position;
    }

    @Override // unnamed.ExposureEventSource
    public final void recordExposureEvent() {
    }

    @Override // unnamed.ExposureEventSource
    public final LinkedHashMap<String, String> toMap(int i, String tpId, String tpName, String spId, String spName, String floor) {
        CategoryLayoutInfoBean layoutInfo;
        // All five string arguments must be non-null; a null throws before any map is built.
        Intrinsics.checkNotNullParameter(tpId, "tpId");
        Intrinsics.checkNotNullParameter(tpName, "tpName");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        Intrinsics.checkNotNullParameter(floor, "floor");
        // LinkedHashMap keeps insertion order, so keys come out as tp_id, tp_name, category_name,
        // category_id, floor, category_index, then the optional keys.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("tp_id", tpId);
        linkedHashMap.put("tp_name", tpName);
        CategoryBeanObj categoryBeanObj = this.category;
        String categoryName = categoryBeanObj != null ? categoryBeanObj.getCategoryName() : null;
        // A missing category or name maps to an empty string, so the key is always present.
        if (categoryName == null) {
            categoryName = "";
        }
        linkedHashMap.put("category_name", categoryName);
        CategoryBeanObj categoryBeanObj2 = this.category;
        String categoryCode = categoryBeanObj2 != null ? categoryBeanObj2.getCategoryCode() : null;
        if (categoryCode == null) {
            categoryCode = "";
        }
        linkedHashMap.put("category_id", categoryCode);
        String realFloor = this.realFloor;
        linkedHashMap.put("floor", realFloor != null ? realFloor : "");
        linkedHashMap.put("category_index", String.valueOf(this.position));
        CategoryBeanObj categoryBeanObj3 = this.category;
        ExpInfoBean expInfo = categoryBeanObj3 != null ? categoryBeanObj3.getExpInfo() : null;
        // exp_policy_code is added only when the category, its experiment info and the code are
        // all non-null.
        if (expInfo != null) {
            String expPolicyCode = expInfo.getExpPolicyCode();
            if (expPolicyCode != null) {
                linkedHashMap.put("exp_policy_code", expPolicyCode);
            }
        }
        CategoryBeanObj categoryBeanObj4 = this.category;
        String layoutType = (categoryBeanObj4 == null || (layoutInfo = categoryBeanObj4.getLayoutInfo()) == null) ? null : layoutInfo.getLayoutType();
        // layout_type is likewise omitted when the category, its layout info or the type is null.
        if (layoutType != null) {
            linkedHashMap.put("layout_type", layoutType);
        }
        return linkedHashMap;
    }

    @Override
    public final String toString() {
        return "CategoryModel(category=" + this.category + ", realFloor=" + this.realFloor + ", position=" + this.position + ")";
    }
}
