/*
 * Value object that pairs a type string with a UniformModel; its Moshi names match the field
 * names, and equality is value-based.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRankItem {
    @Json(name = "type")
    public final String type;
    @Json(name = "uniformModel")
    public final UniformModel uniformModel;

    public SearchRankItem(String type, UniformModel uniformModel) {
        // Both arguments are required and null throws here, which lets hashCode and equals use the
        // fields without null checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(uniformModel, "uniformModel");
        this.type = type;
        this.uniformModel = uniformModel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchRankItem)) {
            return false;
        }
        SearchRankItem searchRankItem = (SearchRankItem) other;
        return Intrinsics.areEqual(this.type, searchRankItem.type) && Intrinsics.areEqual(this.uniformModel, searchRankItem.uniformModel);
    }

    public int hashCode() {
        // Equals 31 * type.hashCode() + uniformModel.hashCode(), so equal items hash equally.
        return this.uniformModel.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        return "SearchRankUniformModel(type=" + this.type + ", uniformModel=" + this.uniformModel + ")";
    }
}
