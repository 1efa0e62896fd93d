/*
 * Value holder that pairs a category fit model with its services split into groups, each group
 * being a list of shelf services. equals and hashCode both use exactly these two fields, so
 * instances with equal parts behave as the same key. getCategoryServiceFitModel exposes the first
 * field through the provider interface.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedServiceCategoryModel implements CategoryServiceFitProvider {

    public final ShelfCategoryServicesFitModel categoryServiceFitModel;

    /**
     * The outer list holds the groups and each inner list holds one group's services. Both levels
     * are compared by list equality, so group order and service order both matter.
     */
    public final List<List<UiService.ShelfService>> serviceListGroup;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupedServiceCategoryModel)) {
            return false;
        }
        GroupedServiceCategoryModel model = (GroupedServiceCategoryModel) other;
        if (!Intrinsics.areEqual(this.categoryServiceFitModel, model.categoryServiceFitModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceListGroup, model.serviceListGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as a*31 + b, over the same fields that equals compares;
        // for hashes 2 and 5 the result is 67.
        return this.categoryServiceFitModel.hashCode() * 31 + this.serviceListGroup.hashCode();
    }

    public GroupedServiceCategoryModel(ShelfCategoryServicesFitModel categoryServiceFitModel, List<? extends List<UiService.ShelfService>> serviceListGroup) {
        this.categoryServiceFitModel = categoryServiceFitModel;
        // The cast changes only the static element type; the given list itself is stored.
        this.serviceListGroup = (List<List<UiService.ShelfService>>) (List) serviceListGroup;
    }

    @Override
    public final String toString() {
        return "ServiceGroupCategoryModel(categoryServiceFitModel=" + this.categoryServiceFitModel + ", serviceListGroup=" + this.serviceListGroup + ")";
    }

    @Override
    public final ShelfCategoryServicesFitModel getCategoryServiceFitModel() {
        return this.categoryServiceFitModel;
    }
}
