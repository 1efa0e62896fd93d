/*
 * Value object that pairs a needFilter flag, true by default, with an optional extra filter over a
 * category and a service model, null by default. Equality, hashing and toString all use both
 * fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfServiceFilterConfig {
    public final boolean needFilter;
    public final TwoArgFunction<Category, UniformModel, Boolean> serviceAdditionalFilter;

    public ShelfServiceFilterConfig() {
        this(true, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShelfServiceFilterConfig)) {
            return false;
        }
        ShelfServiceFilterConfig shelfServiceFilterConfig = (ShelfServiceFilterConfig) obj;
        return this.needFilter == shelfServiceFilterConfig.needFilter && Intrinsics.areEqual(this.serviceAdditionalFilter, shelfServiceFilterConfig.serviceAdditionalFilter);
    }

    @Override
    public final int hashCode() {
        int i;
        // Example: needFilter true with no filter hashes to 1 * 31 + 0 = 31, and false with no
        // filter hashes to 0.
        boolean z = this.needFilter;
        if (z) {
            i = 1;
        } else {
            // In this branch z is false, so i is 0.
            i = z ? 1 : 0;
        }
        int i2 = i * 31;
        TwoArgFunction<Category, UniformModel, Boolean> twoArgFunction = this.serviceAdditionalFilter;
        return i2 + (twoArgFunction == null ? 0 : twoArgFunction.hashCode());
    }

    @Override
    public final String toString() {
        return "ShelfServiceFilterConfig(needFilter=" + this.needFilter + ", serviceAdditionalFilter=" + this.serviceAdditionalFilter + ")";
    }

    @SuppressWarnings("unchecked")
    public ShelfServiceFilterConfig(boolean z, TwoArgFunction<? super Category, ? super UniformModel, Boolean> twoArgFunction) {
        this.needFilter = z;
        // The unchecked cast drops the wildcards. A function that accepts supertypes of Category
        // and UniformModel can also be called with those types.
        this.serviceAdditionalFilter = (TwoArgFunction<Category, UniformModel, Boolean>) twoArgFunction;
    }
}
