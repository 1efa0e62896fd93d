/*
 * Adapts shelf category models into horizontally sliding rows of service groups. Categories with
 * too few services for the current screen class are dropped first. Each kept category has its
 * services wrapped with a 1-based rank and the row position, then split into groups of three. View
 * holders share one lazily built click listener. Each row's horizontal scroll state is saved when
 * its view is recycled and restored when it is bound again.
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

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShelfServiceGroupAdapter extends BasePageAdapter {

    /**
     * The listener is built on the first getValue in createViewHolder, using the page info
     * available at that time, and every later holder shares that instance.
     */
    public final Lazy itemEventListener;

    @Override
    public CategoryServiceFitProvider createUIModel(ShelfCategoryServicesFitModel categoryServiceFitModel, int pos) {
        List<UniformModel> services = categoryServiceFitModel.getServices();
        ArrayList serviceList = null;
        if (services != null) {
            // The counter runs from 1, so the first service gets rank 1 and the third gets rank 3.
            // A negative index means the int counter has wrapped, and the helper is called to
            // report the overflow.
            serviceList = new ArrayList(CollectionUtils.sizeOf(services));
            int index = 0;
            for (Object service : services) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                serviceList.add(new UiService.ShelfService((UniformModel) service, Integer.valueOf(nextIndex), categoryServiceFitModel.getCategory(), Integer.valueOf(pos)));
                index = nextIndex;
            }
        }
        // The wrapped services are partitioned into groups of three, and each group becomes one
        // slide page of the row.
        return new GroupedServiceCategoryModel(categoryServiceFitModel, CardServiceHelper.listInstance.partition(serviceList, 3, Integer.MAX_VALUE, false));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ServiceCategoryViewHolder viewHolder = ServiceCategoryViewHolder.FACTORY.create(parent);
        ListHorSlideServiceGroupRecycleView listHorSlideServiceGroupRecycleView = viewHolder.serviceGroupsView;
        listHorSlideServiceGroupRecycleView.setUiInfo(new UnifiedUIInfo(2, 100, true));
        listHorSlideServiceGroupRecycleView.setRecyclerViewExposureHelper(dataSource);
        listHorSlideServiceGroupRecycleView.setItemEventListener((ShelfServiceListener) itemEventListener.getValue());
        return viewHolder;
    }

    @Override
    public void bindWithState(RecyclerView.ViewHolder viewHolder, Object item, int position, Parcelable parcelable) {
        ServiceCategoryViewHolder infoHolder = (ServiceCategoryViewHolder) viewHolder;
        GroupedServiceCategoryModel categoryModel = (GroupedServiceCategoryModel) item;
        Intrinsics.checkNotNullParameter(infoHolder, "holder");
        infoHolder.bind(categoryModel.categoryServiceFitModel, getPageInfo());
        ListHorSlideServiceGroupRecycleView listHorSlideServiceGroupRecycleView = infoHolder.serviceGroupsView;
        String categoryName = categoryModel.categoryServiceFitModel.getCategory().getCategoryName();
        // A category without a name logs under an empty flag and does not pass null to setLogFlag.
        if (categoryName == null) {
            categoryName = "";
        }
        listHorSlideServiceGroupRecycleView.setLogFlag(categoryName);
        infoHolder.serviceGroupsView.setData(categoryModel.serviceListGroup);
        if (parcelable != null) {
            infoHolder.serviceGroupsView.restoreScrollState(parcelable);
        }
    }

    @Override
    public Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        ServiceCategoryViewHolder categoryHolder = (ServiceCategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryHolder, "holder");
        return categoryHolder.serviceGroupsView.saveScrollState();
    }

    public ShelfServiceGroupAdapter() {
        final class ItemEventListenerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new ShelfServiceListener(ShelfServiceGroupAdapter.this.getPageInfo());
            }

            public ItemEventListenerFactory() {
                super(0);
            }
        }

        itemEventListener = LazyKt.lazy(new ItemEventListenerFactory());
    }

    @Override
    public ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel categoryServiceFitModel) {
        Intrinsics.checkNotNullParameter(categoryServiceFitModel, "categoryServiceFitModel");
        ColumnSystemManager columnSystemManager = ColumnSystemManager.INSTANCE;
        int i = 3;
        if (ColumnSystemManager.isLargeScreen()) {
            i = 7;
        } else if (ColumnSystemManager.isTablet()) {
            i = 4;
        }
        List<UniformModel> services = categoryServiceFitModel.getServices();
        if ((services != null ? services.size() : 0) >= i) {
            return categoryServiceFitModel;
        }
        return null;
    }

    @Override
    public final int getItemLayoutType() {
        return computeScore(com.hihonor.servicecenter.feature_small_game.R.layout.item_list_slide_category, "3", "3");
    }
}
