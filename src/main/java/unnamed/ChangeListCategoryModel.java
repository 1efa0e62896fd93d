/*
 * Value holder for a category's shelf services and its fit model, served to callers through
 * CategoryServiceFitProvider. Equality, hash code and text form all cover the same three fields,
 * as a Kotlin data class would.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeListCategoryModel implements CategoryServiceFitProvider {

    public final List<UiService.ShelfService> services;
    public final ShelfCategoryServicesFitModel categoryServiceFitModel;
    /**
     * This is the only mutable field, and it starts as null. Changing it after the object has been
     * put in a hash-based collection changes hashCode, so the object can no longer be found there.
     */
    public String firstServiceId;

    public ChangeListCategoryModel(List list, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
        this.services = list;
        this.categoryServiceFitModel = shelfCategoryServicesFitModel;
        this.firstServiceId = null;
    }

    @Override
    public final ShelfCategoryServicesFitModel getCategoryServiceFitModel() {
        return this.categoryServiceFitModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeListCategoryModel)) {
            return false;
        }
        ChangeListCategoryModel changeListCategoryModel = (ChangeListCategoryModel) obj;
        // Intrinsics.areEqual compares null-safely. Two models are equal only when the list, the
        // fit model and the id all match.
        return Intrinsics.areEqual(this.services, changeListCategoryModel.services) && Intrinsics.areEqual(this.categoryServiceFitModel, changeListCategoryModel.categoryServiceFitModel) && Intrinsics.areEqual(this.firstServiceId, changeListCategoryModel.firstServiceId);
    }

    public final int hashCode() {
        // The hash is (services*31 + fit)*31 + id, and a null id adds 0. For example, a services
        // hash of 1, a fit hash of 2 and a null id give (31+2)*31 = 1023. The services and the fit
        // model must be non-null, or this line throws.
        int hashCode = (this.categoryServiceFitModel.hashCode() + (this.services.hashCode() * 31)) * 31;
        String str = this.firstServiceId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        List list = this.services;
        ShelfCategoryServicesFitModel shelfCategoryServicesFitModel = this.categoryServiceFitModel;
        String str = this.firstServiceId;
        StringBuilder sb = new StringBuilder("ChangeListCategoryModel(services=");
        sb.append(list);
        sb.append(", categoryServiceFitModel=");
        sb.append(shelfCategoryServicesFitModel);
        sb.append(", firstServiceId=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
