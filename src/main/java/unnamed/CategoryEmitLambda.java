package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import java.util.List;

public final class CategoryEmitLambda extends bw3 implements ef2 {
    public final List<Category> $categories;

    public CategoryEmitLambda(List<Category> list) {
        super(1);
        this.$categories = list;
    }

    @Override
    public final Object invoke(Object obj) {
        FastAppRankUiState state = (FastAppRankUiState) obj;
        id3.g(state, "$this$copyAndEmit");
        // Marks the refresh as succeeded and stores the new categories. Mask 12 keeps the third
        // and fourth fields from the current state.
        return FastAppRankUiState.copy$default(state, LoadState.RefreshSuccess.INSTANCE, this.$categories, null, 12);
    }
}
