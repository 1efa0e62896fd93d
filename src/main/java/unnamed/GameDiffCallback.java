/*
 * Feeds DiffUtil the old and new game lists so a RecyclerView adapter can dispatch minimal
 * updates. A null list counts as empty, and positions outside a list read as null instead of
 * throwing.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GameDiffCallback extends DiffUtil.Callback {
    /**
     * Either list may be null; the size methods then report 0 for that side.
     */
    public final List<GameUniformModel> newList;
    public final List<GameUniformModel> oldList;

    public  GameDiffCallback(List<GameUniformModel> list, List<GameUniformModel> list2) {
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        GameUniformModel gameUniformModel;
        GameUniformModel gameUniformModel2;
        // getOrNull returns null for a missing list or an out-of-range index. If both sides end up
        // null, areEqual returns true.
        List<GameUniformModel> list = this.oldList;
        if (list != null) {
            gameUniformModel = (GameUniformModel) CollectionsKt.getOrNull((List) list, i);
        } else {
            gameUniformModel = null;
        }
        List<GameUniformModel> list2 = this.newList;
        if (list2 != null) {
            gameUniformModel2 = (GameUniformModel) CollectionsKt.getOrNull((List) list2, i2);
        } else {
            gameUniformModel2 = null;
        }
        // Contents are compared with the model's equals, which is the same test areItemsTheSame
        // uses. So whenever DiffUtil asks for contents, the answer is true.
        return Intrinsics.areEqual(gameUniformModel, gameUniformModel2);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        GameUniformModel gameUniformModel;
        GameUniformModel gameUniformModel2;
        List<GameUniformModel> list = this.oldList;
        if (list != null) {
            gameUniformModel = (GameUniformModel) CollectionsKt.getOrNull((List) list, i);
        } else {
            gameUniformModel = null;
        }
        List<GameUniformModel> list2 = this.newList;
        if (list2 != null) {
            gameUniformModel2 = (GameUniformModel) CollectionsKt.getOrNull((List) list2, i2);
        } else {
            gameUniformModel2 = null;
        }
        // Items count as the same only when the whole models are equal. Two positions with unequal
        // models therefore produce a removal plus an insertion, not a change.
        return Intrinsics.areEqual(gameUniformModel, gameUniformModel2);
    }

    @Override
    public final int getNewListSize() {
        List<GameUniformModel> list = this.newList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getOldListSize() {
        List<GameUniformModel> list = this.oldList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
