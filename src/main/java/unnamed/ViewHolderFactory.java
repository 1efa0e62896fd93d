/*
 * Factory contract for BasePageAdapter instances over CategoryServiceFitProvider, built either
 * from a shelf category model or from a view type int.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

public interface ViewHolderFactory {
    BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> createHolderForModel(ShelfCategoryServicesFitModel shelfCategoryServicesFitModel);

    BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> createHolderForType(int viewType);
}
