/*
 * Value object that pairs a category with the new and previous lists of game models for it. It
 * defines equals, hashCode and toString over all three fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GameGroupChange {

    public final Category category;
    public final List<GameUniformModel> lastData;
    public final List<GameUniformModel> newData;

    /**
     * The parameters go category, newData, lastData, which differs from the order the fields are
     * declared in.
     */
    public GameGroupChange(Category category, List<GameUniformModel> newData, List<GameUniformModel> lastData) {
        this.category = category;
        this.newData = newData;
        this.lastData = lastData;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameGroupChange)) return false;
        final GameGroupChange gameGroupChange = (GameGroupChange) obj;
        // Intrinsics.areEqual counts two nulls as equal, and the lists are compared with their own
        // equals.
        return Intrinsics.areEqual(this.category, gameGroupChange.category) && Intrinsics.areEqual(this.newData, gameGroupChange.newData) && Intrinsics.areEqual(this.lastData, gameGroupChange.lastData);
    }


    @Override
    public final int hashCode() {
        Category category = this.category;
        // Computes (c*31 + n)*31 + l with null as 0; for example, hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        int result = (category == null ? 0 : category.hashCode()) * 31;
        List<GameUniformModel> newData = this.newData;
        result = (result + (newData == null ? 0 : newData.hashCode())) * 31;
        List<GameUniformModel> lastData = this.lastData;
        return result + (lastData != null ? lastData.hashCode() : 0);
    }


    @Override
    public final String toString() {
        Category category = this.category;
        final List<GameUniformModel> list = this.newData;
        final List<GameUniformModel> list2 = this.lastData;
        // The printed label is ChangeBatchGameGroup, followed by the field values.
        return "ChangeBatchGameGroup(category=" + category + ", newData=" + list + ", lastData=" + list2 + ")";
    }
}
