/*
 * Value holder pairing a category with its list of game models; equality, hashing and text all use
 * both fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GameCategory {

    public final Category category;

    public final List<GameUniformModel> gameList;

    public GameCategory(Category category, List<GameUniformModel> list) {
        this.category = category;
        this.gameList = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameCategory)) {
            return false;
        }
        GameCategory gameCategory = (GameCategory) other;
        // Intrinsics.areEqual is a null-safe equals, so two holders match when their categories
        // are equal and their lists are equal element by element.
        return Intrinsics.areEqual(this.category, gameCategory.category) && Intrinsics.areEqual(this.gameList, gameCategory.gameList);
    }

    @Override
    public int hashCode() {
        // Only gameList is null-checked, and a null list adds 0. For a category hash of 5 and a
        // list hash of 7, the result is 5*31+7 = 162.
        int hashCode = this.category.hashCode() * 31;
        List<GameUniformModel> list = this.gameList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "GameCategory(category=" + this.category + ", gameList=" + this.gameList + ")";
    }
}
