/*
 * Immutable request parameters for loading more games: a category, a privacy switch flag and a
 * list of resource items. Equality, hashing and text form cover all three fields and allow null
 * for the category and the list.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGamesReqParams {
    public final Category category;
    public final boolean privacySwitch;
    public final List<ResourceItem> serviceList;

    public MoreGamesReqParams(Category category, boolean privacySwitch, List<ResourceItem> list) {
        this.category = category;
        this.privacySwitch = privacySwitch;
        this.serviceList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreGamesReqParams)) {
            return false;
        }
        MoreGamesReqParams moreGamesReqParams = (MoreGamesReqParams) obj;
        // Intrinsics.areEqual treats two nulls as equal and compares non-null values with equals.
        if (!Intrinsics.areEqual(this.category, moreGamesReqParams.category)) {
            return false;
        }
        if (this.privacySwitch != moreGamesReqParams.privacySwitch) {
            return false;
        }
        return Intrinsics.areEqual(this.serviceList, moreGamesReqParams.serviceList);
    }

    @Override
    public final int hashCode() {
        int i = this.category == null ? 0 : this.category.hashCode();
        int i2 = this.privacySwitch ? 1 : 0;
        // Uses the usual 31-multiplier chain. A null category (0) with privacySwitch true (1)
        // gives (0*31+1)*31 = 31.
        int i3 = (i * 31 + i2) * 31;
        List<ResourceItem> list = this.serviceList;
        // A null list adds 0. An empty list adds 1, so the example above would hash to 32.
        return i3 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        Category category = this.category;
        boolean privacySwitch = this.privacySwitch;
        List<ResourceItem> list = this.serviceList;
        StringBuilder sb = new StringBuilder("MoreGamesReqParams(category=");
        sb.append(category);
        sb.append(", privacySwitch=");
        sb.append(privacySwitch);
        sb.append(", serviceList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
