/*
 * Tells RecyclerView's DiffUtil how an old and a new list of rank game models differ. A null list
 * counts as empty for sizes and yields null items for comparisons. Item identity and content are
 * both judged by the models' equals, so any changed field makes an item look removed and
 * reinserted rather than updated.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RankGameDiffCallback extends DiffUtil.Callback {
    public final List<RankCategoryGameUniformModel> newUniformList;
    public final List<RankCategoryGameUniformModel> oldUniformList;

    public RankGameDiffCallback(List<RankCategoryGameUniformModel> oldUniformList, List<RankCategoryGameUniformModel> newUniformList) {
        this.oldUniformList = oldUniformList;
        this.newUniformList = newUniformList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        List<RankCategoryGameUniformModel> list = this.oldUniformList;
        // getOrNull returns null for an index outside the list, so an out-of-range position
        // compares as null instead of throwing.
        RankCategoryGameUniformModel oldModel = list == null ? null : (RankCategoryGameUniformModel) CollectionsKt.getOrNull(list, oldItemPosition);
        List<RankCategoryGameUniformModel> list2 = this.newUniformList;
        return Intrinsics.areEqual(oldModel, list2 == null ? null : (RankCategoryGameUniformModel) CollectionsKt.getOrNull(list2, newItemPosition));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List<RankCategoryGameUniformModel> list = this.oldUniformList;
        RankCategoryGameUniformModel oldModel = list == null ? null : (RankCategoryGameUniformModel) CollectionsKt.getOrNull(list, oldItemPosition);
        List<RankCategoryGameUniformModel> list2 = this.newUniformList;
        // Uses the same test as areContentsTheSame, so once two items match, DiffUtil always finds
        // their contents equal and never reports an in-place change.
        return Intrinsics.areEqual(oldModel, list2 == null ? null : (RankCategoryGameUniformModel) CollectionsKt.getOrNull(list2, newItemPosition));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        List<RankCategoryGameUniformModel> list = this.newUniformList;
        // A null list reports size 0; for example, a null old list and three new items give three
        // insertions.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        List<RankCategoryGameUniformModel> list = this.oldUniformList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
