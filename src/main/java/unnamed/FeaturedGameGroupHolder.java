/*
 * View holder for a featured-game group: bindData stores the group's category, turns each game
 * model into a RecentFloorItem with a 1-based position, fills the header and its More button, and
 * hands the items to the group layout. The group layout and More listener are created lazily on
 * first use in bindData. The category field is shared state read later by the item click,
 * long-press and exposure callbacks, so they report the category of the latest bind.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecenter.R;

import java.util.ArrayList;

/**
 * 精选游戏页面推荐区域 FeaturedGameGroupHolder
 */
public final class FeaturedGameGroupHolder extends SavedStateViewHolder {
    public static final Companion companion = new Companion();
    public final SubTitleLayout subTitleLayout;
    public final kotlin.Lazy moreClickListener;
    public final kotlin.Lazy groupLayout;

    public final RecyclerViewExposureHelper3<?> exposureHelper;
    public final ItemEventListener itemEventListener;
    public Category category;

    public FeaturedGameGroupHolder(View view, RecyclerViewExposureHelper3<?> exposureHelper) {
        super(view);
        this.exposureHelper = exposureHelper;
        this.itemEventListener = new ItemEventListener(this, view);
        // Created after exposureHelper and itemEventListener are set; the factory reads both only
        // when first evaluated, which happens in bindData. NONE mode skips locking, so access is
        // expected from a single thread.
        this.groupLayout = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new RecentGroupLayoutFactory(view, this));
        this.subTitleLayout = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.sub_title_layout);
        this.moreClickListener = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                MoreClickListenerFactory.INSTANCE);
    }

    public static final class Companion {
    }

    public void bindData(CategoryModels.RecentItem tag) {
        this.category = tag != null ? tag.category : null;

        Iterable models;
        ArrayList<RecentFloorItem> items;

        if (tag != null && (models = tag.data) != null) {
            items = new ArrayList<>(CollectionUtils.sizeOf(models));
            int index = 0;
            for (Object item : models) {
                int position = index + 1;
                // Guards against int overflow of the counter; for three models the positions are
                // 1, 2 and 3.
                if (index < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }

                // Every element must be a GameUniformModel or this cast throws ClassCastException;
                // a null service name becomes an empty string below.
                GameUniformModel model = (GameUniformModel) item;
                String serviceName = UniformModelEtxKt.getServiceName(model.getUniformModel());
                RecentFloorItem floorItem = new RecentFloorItem(
                        model.getIconUrl(),
                        serviceName == null ? "" : serviceName,
                        model,
                        position,
                        "1"
                );

                items.add(floorItem);
                index = position;
            }
        } else {
            // A null tag or null data passes null to setNewData.
            items = null;
        }

        this.subTitleLayout.setMoreText(R.string.show_more);
        SubTitleLayout desc = this.subTitleLayout;

        String title = null;
        if (tag != null) {
            Category category = tag.category;
            if (category != null) {
                title = category.getCategoryName();
            }
        }

        desc.setTitle(title);
        ExposureLinearLayout exposureLayout = this.subTitleLayout.getExposureLayout();
        exposureLayout.setExposurePercent(100);
        // Replaced on each bind so header exposure tracks the current tag.
        exposureLayout.setExposureBindData(new ExposureCallback(tag));
        // The More button carries the current tag, and every holder installs the same shared
        // listener instance.
        this.subTitleLayout.getMoreBtn().setTag(tag);
        this.subTitleLayout.getMoreBtn()
                .setOnClickListener((View.OnClickListener) this.moreClickListener.getValue());
        ((RecentServicesGroupFrameLayout) this.groupLayout.getValue())
                .setNewData(items);
    }

}
