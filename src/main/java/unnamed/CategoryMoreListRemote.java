/*
 * Contract for a suspending remote lookup that takes a category, a flag, resource items and a
 * string, and produces a MoreGameModel through the Kotlin continuation.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface CategoryMoreListRemote {
    Object remoteCategoryMoreList(Category category, boolean z, List<ResourceItem> list, String str, Continuation<? super MoreGameModel> continuation);
}
