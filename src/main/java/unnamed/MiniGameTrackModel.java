/*
 * Immutable value holding a UniformModel, an optional Category, two positions, a tpId and a
 * category index. Its equals, hashCode and toString all work over all six fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class MiniGameTrackModel {

    public final UniformModel model;

    public final Category category;

    public final int posCategory;

    public final int posCardInCategory;

    public final String tpId;

    public final int categoryIndexForChannelId;

    /**
     * Compares the fields in declaration order and stops at the first difference. areEqual treats
     * two nulls as equal, so a null category matches only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniGameTrackModel)) {
            return false;
        }
        MiniGameTrackModel miniGameTrackModel = (MiniGameTrackModel) obj;
        if (!Intrinsics.areEqual(this.model, miniGameTrackModel.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, miniGameTrackModel.category)) {
            return false;
        }
        if (this.posCategory != miniGameTrackModel.posCategory) {
            return false;
        }
        if (this.posCardInCategory != miniGameTrackModel.posCardInCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tpId, miniGameTrackModel.tpId)) {
            return false;
        }
        return this.categoryIndexForChannelId == miniGameTrackModel.categoryIndexForChannelId;
    }

    /**
     * Uses the usual multiply-by-31 combination, and int overflow simply wraps. model and tpId are
     * dereferenced, so they must be non-null here, while a null category adds 0. Example: model
     * hash 1, null category, posCategory 2, posCardInCategory 0, tpId "a" with hash 97 and channel
     * index 0 gives ((963*31+0)*31+97)*31+0 = 28691740.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.model.hashCode() * 31;
        Category category = this.category;
        return ((((hashCode + (category == null ? 0 : category.hashCode())) * 31 + this.posCategory) * 31 + this.posCardInCategory) * 31 + this.tpId.hashCode()) * 31 + this.categoryIndexForChannelId;
    }

    /**
     * Renders as MiniGameTrackModel(model=..., category=..., ...) in field order, with null values
     * printed as null.
     */
    @Override
    public final String toString() {
        UniformModel uniformModel = this.model;
        Category category = this.category;
        int posCategory = this.posCategory;
        int posCardInCategory = this.posCardInCategory;
        String tpId = this.tpId;
        int categoryIndexForChannelId = this.categoryIndexForChannelId;
        StringBuilder sb = new StringBuilder();
        sb.append("MiniGameTrackModel(model=");
        sb.append(uniformModel);
        sb.append(", category=");
        sb.append(category);
        sb.append(", posCategory=");
        sb.append(posCategory);
        sb.append(", posCardInCategory=");
        sb.append(posCardInCategory);
        sb.append(", tpId=");
        sb.append(tpId);
        sb.append(", categoryIndexForChannelId=");
        sb.append(categoryIndexForChannelId);
        sb.append(")");
        return sb.toString();
    }

    public MiniGameTrackModel(UniformModel uniformModel, Category category, int posCategory, int posCardInCategory, String tpId, int categoryIndexForChannelId) {
        this.model = uniformModel;
        this.category = category;
        this.posCategory = posCategory;
        this.posCardInCategory = posCardInCategory;
        this.tpId = tpId;
        this.categoryIndexForChannelId = categoryIndexForChannelId;
    }
}
