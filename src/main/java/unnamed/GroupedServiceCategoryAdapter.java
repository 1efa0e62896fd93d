/*
 * Page-section adapter that shows a shelf category as a horizontally sliding grid of services.
 * filterCategory decides whether a category qualifies, and createUIModel turns its services into
 * numbered UiService entries handed to partition. createViewHolder configures the sliding view.
 * bindWithState fills it and applies any saved scroll state, such as the one onViewRecycled
 * returns. The item listener is built lazily on first use, so it reads the page info current at
 * that moment.
 */
package unnamed;

import kotlin.LazyKt;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.category.widget.ListHorSlideServiceGroupRecycleView;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecenter.feature_small_game.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupedServiceCategoryAdapter extends BasePageAdapter {
    /**
     * Filled by ItemEventListenerFactory on the first getValue, then shared by every holder this
     * adapter creates.
     */
    public final Lazy itemEventListenerLazy;

    public GroupedServiceCategoryAdapter() {
        final class ItemEventListenerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new ShelfServiceListener(GroupedServiceCategoryAdapter.this.getPageInfo());
            }
            public ItemEventListenerFactory() {
                super(0);
            }
        }
        this.itemEventListenerLazy = LazyKt.lazy(new ItemEventListenerFactory());
    }

    @Override
    public final ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel categoryServiceFitModel) {
        Intrinsics.checkNotNullParameter(categoryServiceFitModel, "categoryServiceFitModel");
        ColumnSystemManager columnSystemBase = ColumnSystemManager.INSTANCE;
        // Minimum service count: 7 on large screens, 4 on tablets, 3 otherwise. Large screen is
        // checked first, so it wins when both checks would be true.
        int i = 3;
        if (ColumnSystemManager.isLargeScreen()) {
            i = 7;
        } else if (ColumnSystemManager.isTablet()) {
            i = 4;
        }
        List<UniformModel> list = categoryServiceFitModel.getServices();
        // A null service list counts as 0. Returning null drops the category, e.g. on a tablet a
        // category with 3 services is dropped and one with 4 is kept.
        return (list != null ? list.size() : 0) >= i ? categoryServiceFitModel : null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ServiceCategoryViewHolder create = ServiceCategoryViewHolder.FACTORY.create(parent);
        create.serviceGroupsView.setUiInfo(new UnifiedUIInfo(2, 100, false));
        create.serviceGroupsView.setRecyclerViewExposureHelper(this.dataSource);
        create.serviceGroupsView.setItemEventListener((ShelfServiceListener) this.itemEventListenerLazy.getValue());
        return create;
    }

    @Override
    public final void bindWithState(RecyclerView.ViewHolder holder, Object obj, int position, Parcelable parcelable) {
        ServiceCategoryViewHolder view = (ServiceCategoryViewHolder) holder;
        GroupedServiceCategoryModel model = (GroupedServiceCategoryModel) obj;
        Intrinsics.checkNotNullParameter(view, "holder");
        view.bind(model.categoryServiceFitModel, getPageInfo());
        ListHorSlideServiceGroupRecycleView groupsView = view.serviceGroupsView;
        String categoryName = model.categoryServiceFitModel.getCategory().getCategoryName();
        groupsView.setLogFlag(categoryName == null ? "" : categoryName);
        view.serviceGroupsView.setData(model.serviceListGroup);
        // A null state leaves the view at its default scroll. A non-null one is applied after
        // setData, so it positions the new data.
        if (parcelable != null) {
            view.serviceGroupsView.restoreScrollState(parcelable);
        }
    }

    @Override
    public final GroupedServiceCategoryModel createUIModel(ShelfCategoryServicesFitModel shelfCategoryServicesFitModel, int i) {
        List<UniformModel> services = shelfCategoryServicesFitModel.getServices();
        List arrayList = null;
        if (services != null) {
            arrayList = new ArrayList(CollectionUtils.sizeOf(services));
            int index = 0;
            for (Object obj : services) {
                int position = index + 1;
                // index only turns negative after int overflow, and then the loop ends with an
                // exception.
                if (index < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                // Each service gets its 1-based place in the category and the 1-based section
                // index i + 1, e.g. the first service of section 0 becomes position 1 in section
                // 1.
                arrayList.add(new UiService.ShelfService((UniformModel) obj, Integer.valueOf(position), shelfCategoryServicesFitModel.getCategory(), Integer.valueOf(i + 1)));
                index = position;
            }
        }
        // The numbered list, which stays null when the category has no service list, goes to
        // partition with 3 and Integer.MAX_VALUE.
        return new GroupedServiceCategoryModel(shelfCategoryServicesFitModel, CardServiceHelper.listInstance.partition(arrayList, 3, Integer.MAX_VALUE, false));
    }

    @Override
    public final int getItemLayoutType() {
        return computeScore(R.layout.item_list_slide_category, "3", "4");
    }

    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ServiceCategoryViewHolder view = (ServiceCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(view, "holder");
        // Returns the sliding view's scroll state so the caller can hand it back to bindWithState
        // later.
        return view.serviceGroupsView.saveScrollState();
    }
}
