/*
 * Immutable value holding a list of game categories and whether more are available, with equality,
 * hash and string built from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GameCategoriesModel {
    public final boolean hasMore;

    public final List<GameCategory> data;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameCategoriesModel)) {
            return false;
        }
        GameCategoriesModel gameCategoriesModel = (GameCategoriesModel) object;
        if (this.hasMore != gameCategoriesModel.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(this.data, gameCategoriesModel.data);
    }

    @Override
    public final int hashCode() {
        int hasMoreHash = this.hasMore ? 1 : 0;
        // The hash is 31 times the flag as 0 or 1, plus the list hash; for example, hasMore true
        // with an empty list gives 31 + 1 = 32.
        return (hasMoreHash * 31) + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "GameCategoriesModel(hasMore=" + this.hasMore + ", data=" + this.data + ")";
    }

    public GameCategoriesModel(boolean hasMore, List<GameCategory> data) {
        // data must be non-null; the list is stored as passed.
        Intrinsics.checkNotNullParameter(data, "data");
        this.hasMore = hasMore;
        this.data = data;
    }
}
