/*
 * Immutable pair of source uniform models and the list mapped from them, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMoreUIModel<T> {
    /**
     * Required; the constructor throws when it is null.
     */
    public final List<UniformModel> origin;


    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final List<T> mapped;


    public CategoryMoreUIModel(List<UniformModel> origin, List<? extends T> mapped) {
        Intrinsics.checkNotNull(origin, "origin");
        this.origin = origin;
        // Unchecked cast to the stored element type; the given list is kept as is, not copied.
        this.mapped = (List<T>) mapped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryMoreUIModel)) {
            return false;
        }
        CategoryMoreUIModel other = (CategoryMoreUIModel) o;
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        return Intrinsics.areEqual(this.mapped, other.mapped);
    }

    @Override
    public final int hashCode() {
        // Combines with the usual factor of 31, and a null mapped list adds 0, so two models that
        // are equal always hash alike.
        int result = this.origin.hashCode() * 31;
        List<T> list = this.mapped;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "CategoryMoreUIModel(origin=" + this.origin + ", mapped=" + this.mapped + ")";
    }
}
