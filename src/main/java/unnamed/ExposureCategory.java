/*
 * Immutable value holding a category, an optional floor label and a position, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureCategory {
    public final Category category;
    public final String floor;
    public final int position;

    /**
     * category must be non-null or checkNotNullParameter throws; floor may be null.
     */
    public ExposureCategory(Category category, String floor, int position) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.floor = floor;
        this.position = position;
    }

    /**
     * Equal only to another ExposureCategory whose category and floor match (null-safe through
     * areEqual) and whose position is the same.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExposureCategory)) {
            return false;
        }
        ExposureCategory exposureCategory = (ExposureCategory) object;
        if (!Intrinsics.areEqual(this.category, exposureCategory.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floor, exposureCategory.floor)) {
            return false;
        }
        return this.position == exposureCategory.position;
    }

    public final int hashCode() {
        // Gives (category hash * 31 + floor hash) * 31 + position, with a null floor as 0; e.g.
        // category hash 1, null floor, position 2 gives 31 * 31 + 2 = 963.
        return (((this.floor == null ? 0 : this.floor.hashCode()) + (this.category.hashCode() * 31)) * 31) + this.position;
    }

    public final String toString() {
        Category category = this.category;
        String floor = this.floor;
        int position = this.position;
        StringBuilder sb = new StringBuilder();
        sb.append("ExposureCategory(category=");
        sb.append(category);
        sb.append(", floor=");
        sb.append(floor);
        sb.append(", position=");
        sb.append(position);
        sb.append(")");
        return sb.toString();
    }
}
