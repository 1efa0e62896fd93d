/*
 * Builds and memoizes the batch vertical item for a shelf category, keyed by the model's hashCode,
 * so repeated lookups for an equal model return the same object. On a miss, each of the category's
 * services is wrapped as a game model with "1". The wrapped list goes to CardServiceHelper's
 * partition with 3, Integer.MAX_VALUE and true. The result is stored together with the category
 * and the original service list.
 */
package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfCategoryCache {

    /**
     * Entries are only added, never removed, in this class. Models with the same hashCode share
     * one entry.
     */
    public final SparseArray<CategoryModels.BatchVerticalItem> cache;

    public ShelfCategoryCache(FragmentActivity fragmentActivity) {
        // The activity must be non-null. A ViewModelLazy for GameFeaturedViewModel is built from
        // the activity's store and default factory providers.
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.cache = new SparseArray<>();
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(fragmentActivity);
        new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GameFeaturedViewModel.class), new ViewModelStoreProvider(fragmentActivity), factoryProducer);
    }

    public final CategoryModels.BatchVerticalItem resolveCategoryState(ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
        Object cachedItem = this.cache.get(shelfCategoryServicesFitModel.hashCode());
        Object result = cachedItem;
        if (cachedItem == null) {
            Category category = shelfCategoryServicesFitModel.getCategory();
            CardServiceHelper helper = CardServiceHelper.listInstance;
            Iterable services = shelfCategoryServicesFitModel.getServices();
            ArrayList gameModels = null;
            // Null services leave gameModels null, and that null is what partition receives.
            if (services != null) {
                gameModels = new ArrayList<>(CollectionUtils.sizeOf(services));
                for (UniformModel service : (Iterable<UniformModel>) services) {
                    gameModels.add(new GameUniformModel("1", service));
                }
            }
            List partitioned = helper.partition(gameModels, 3, Integer.MAX_VALUE, true);
            List<UniformModel> allServices = shelfCategoryServicesFitModel.getServices();
            CategoryModels.BatchVerticalItem item = new CategoryModels.BatchVerticalItem(category, partitioned, allServices);
            this.cache.put(shelfCategoryServicesFitModel.hashCode(), item);
            result = item;
        }

        return (CategoryModels.BatchVerticalItem) result;
    }
}
