/*
 * Function that takes a FastAppRankUiState and returns a copy whose load state is RefreshSuccess
 * and whose categories are the captured list.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryEmitLambda extends Lambda implements Function1 {
    public final List<Category> $categories;

    public CategoryEmitLambda(List<Category> list) {
        super(1);
        this.$categories = list;
    }

    @Override
    public final Object invoke(Object obj) {
        FastAppRankUiState state = (FastAppRankUiState) obj;
        // The parameter is the receiver of a copyAndEmit call, so a null state fails here before
        // any copy is made.
        Intrinsics.checkNotNullParameter(state, "$this$copyAndEmit");
        return FastAppRankUiState.copy(state, LoadState.RefreshSuccess.INSTANCE, this.$categories, null, 12);
    }
}
