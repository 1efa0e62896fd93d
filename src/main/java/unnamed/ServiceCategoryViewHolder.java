/*
 * RecyclerView holder for a category row made of a subtitle bar and a horizontal service group
 * list. Factory.create inflates the row and builds the holder. The constructor looks up both child
 * views and sets the "more" label. bind then sets the title, wires exposure tracking, which
 * reports through putCount, and installs the "more" button listener, all using the model and page
 * info passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.widget.ListHorSlideServiceGroupRecycleView;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecenter.feature_small_game.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final Factory FACTORY = new Factory();
    public final SubTitleLayout subTitleLayout;
    public final ListHorSlideServiceGroupRecycleView serviceGroupsView;

    public static final class Factory {
        public final ServiceCategoryViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because RecyclerView attaches the item view itself. The parent
            // is still passed so the layout params are resolved against it.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_slide_category, viewGroup, false);
            Object factory = ServiceCategoryViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            return new ServiceCategoryViewHolder(inflate);
        }
    }

    public ServiceCategoryViewHolder(View view) {
        super(view);
        View findViewById = this.itemView.findViewById(R.id.sub_title_layout);
        // Throws at once if the layout has no view with this id, instead of failing later on use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.sub_title_layout)");
        this.subTitleLayout = (SubTitleLayout) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.rv_service_groups);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.rv_service_groups)");
        this.serviceGroupsView = (ListHorSlideServiceGroupRecycleView) findViewById2;
        // The label comes from the main app's string resources, not the feature module's R.
        this.subTitleLayout.setMoreText(com.hihonor.servicecenter.R.string.show_more);
    }

    public final void bind(ShelfCategoryServicesFitModel shelfCategoryServicesFitModel, PageInfo2 pageInfo) {
        Intrinsics.checkNotNullParameter(shelfCategoryServicesFitModel, "shelfModel");
        this.subTitleLayout.setTitle(shelfCategoryServicesFitModel.getCategory().getCategoryName());
        // 100 means exposure counts only when the whole subtitle is visible.
        this.subTitleLayout.getExposureLayout().setExposurePercent(100);
        this.subTitleLayout.getExposureLayout().setExposureBindData(new EventParams() {
            @Override
            public final Object getData() {
                // getData and getParams return null, so only putCount carries tracking data.
                return null;
            }

            @Override
            public final Map<String, Object> getParams() {
                return null;
            }

            @Override
            public final void putCount(String str, Integer num) {
                // Each count builds a track record from the page's tpId and tpName, 0, the bound
                // category and the string passed in, with the fixed code "29".
                CategoryTrackData bf = new CategoryTrackData(pageInfo.tpId, pageInfo.tpName, 0, shelfCategoryServicesFitModel.getCategory(), str, "29");
                GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(bf);
            }
        });
        // The listener captures this bind call's page info and model, so rebinding installs a new
        // one.
        this.subTitleLayout.getMoreBtn().setOnClickListener(new ShelfCategoryMoreServicesClickListener(pageInfo, shelfCategoryServicesFitModel, this));
    }
}
