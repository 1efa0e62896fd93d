/*
 * Declares suspend-style lookups of category lists, each returning its result through the given
 * continuation: two local lists, and one remote list keyed by locale and category id.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CategorySource {
    Object getLocalRankList(Continuation<? super List<Category>> continuation);

    Object getLocalSortList(Continuation<? super List<Category>> continuation);

    Object getRemoteSortList(String locale, boolean preferRemote, String categoryId,
                             Continuation<? super List<Category>> continuation);
}
