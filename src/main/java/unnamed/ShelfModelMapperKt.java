/*
 * Converts a list of GameCategory into ShelfCategoryServicesFitModel in the same order, unwrapping
 * each GameUniformModel to its uniform model. A null game list stays null rather than becoming
 * empty. Example: two categories, one with three games and one with a null list, give two models
 * whose game lists are three long and null.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfModelMapperKt {
    public static final List<ShelfCategoryServicesFitModel> toFitModels(List<GameCategory> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<GameCategory> categoryList = list;
        // Presized to the input count, since exactly one model is produced per category.
        ArrayList<ShelfCategoryServicesFitModel> result = new ArrayList<>(CollectionUtils.sizeOf(categoryList));
        for (GameCategory it : categoryList) {
            List<GameUniformModel> list2 = it.gameList;
            ArrayList games = list2 != null ? new ArrayList<>(CollectionUtils.sizeOf(list2)) : null;
            if (list2 != null) {
                for (GameUniformModel it2 : list2) {
                    games.add(it2.getUniformModel());
                }
            }
            // The category and its translation map are taken from the same category object; the
            // last three arguments are always null here.
            result.add(new ShelfCategoryServicesFitModel(it.category, it.category.getTransMap(), games, null, null, null));
        }
        return result;
    }
}
