/*
 * Binds a home-page shelf row that holds a horizontal video list and opens a vertical video page
 * from its "more" control. setupRecyclerView installs a CategoryVideoAdapter that shares the
 * activity, container and player manager. bindItem and bindItemWithPayloads both end in refresh,
 * which pushes the shelf model and its filtered service list into that adapter. onMoreClick turns
 * the shelf into jump parameters, starts the page with them as JSON and tracks the click, and
 * onViewDetached stops each player entry the adapter tracks.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObjKt;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class VideoShelfTypeProxy extends CardPlayAndWxYYBVideoTypeBaseProxy {
    /**
     * Used both to build the adapter and as the context that starts the vertical video page.
     */
    public final FragmentActivity activity;

    public final ViewGroup container;

    public VideoShelfTypeProxy(final FragmentActivity activity, final ViewGroup container, PlayerManager playerManager) {
        super(activity, playerManager);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Title and exposure are bound on every call. The adapter steps run only when the
     * RecyclerView's adapter is a CategoryVideoAdapter, so without one refresh stops after the
     * binding.
     */
    public final void refresh(CardShelfTypeItemLayoutBinding vb, HomeShelfModel item, List payloads, Parcelable listRecycleViewState) {
        Logger.Companion companion = Logger.Companion;
        CategoryBeanObj category = item.getCategory();
        companion.d("WxYYBVideoTypeProxy ->", "refresh and categoryName = " + (category != null ? category.getCategoryName() : null) + ", preVersionCode = " + item.getPreVersionCode() + ", currentVersionCode = " + item.getCurrentVersionCode());
        bindTitle(vb, item);
        bindExposure(vb, item);
        Object adapterObj = vb.recyclerview.getAdapter();
        CategoryVideoAdapter categoryAdapter = adapterObj instanceof CategoryVideoAdapter ? (CategoryVideoAdapter) adapterObj : null;
        if (categoryAdapter != null) {
            // The model is reassigned only when it differs by equals, which also covers a null
            // shelfModel.
            if (!Intrinsics.areEqual(categoryAdapter.shelfModel, item)) {
                categoryAdapter.shelfModel = item;
            }
            List serviceList = item.getServiceListAfterFilter();
            // A null filtered list leaves the adapter's contents and item width as they were.
            if (serviceList != null) {
                int itemWidth = getItemWidth();
                // The saved list state and the binding go to CardShelfRestoreRunnable, which is
                // handed to submitList together with the new list.
                categoryAdapter.submitList(serviceList, new CardShelfRestoreRunnable(listRecycleViewState, vb));
                // A width change rebinds every submitted row. Example: a width going from 300 to
                // 320 with 5 services notifies positions 0 to 4, while an unchanged width notifies
                // nothing.
                if (categoryAdapter.itemWidth != itemWidth) {
                    categoryAdapter.itemWidth = itemWidth;
                    categoryAdapter.notifyItemRangeChanged(0, serviceList.size());
                }
            }
        }
    }

    @Override
    public final void bindItem(ViewDataBinding viewBinding, Object item, int position, Parcelable listRecycleViewState) {
        CardShelfTypeItemLayoutBinding vb = (CardShelfTypeItemLayoutBinding) viewBinding;
        HomeShelfModel itemData = (HomeShelfModel) item;
        Intrinsics.checkNotNullParameter(vb, "vb");
        Logger.Companion companion = Logger.Companion;
        CategoryBeanObj category = itemData.getCategory();
        companion.d("WxYYBVideoTypeProxy ->", "onBindView and categoryName = " + (category != null ? category.getCategoryName() : null) + ", preVersionCode = " + itemData.getPreVersionCode() + ", currentVersionCode = " + itemData.getCurrentVersionCode());
        // Start and end padding both come from the base class's horizontalMargin, top and bottom
        // are 0, and the padding is reset on every full bind.
        vb.recyclerview.setPaddingRelative(horizontalMargin, 0, horizontalMargin, 0);
        // An empty payload list marks this as a full bind rather than a partial update.
        refresh(vb, itemData, EmptyList.INSTANCE, listRecycleViewState);
    }

    @Override
    public final void onMoreClick(Object item, View view, int position) {
        HomeShelfModel itemData = (HomeShelfModel) item;
        Intrinsics.checkNotNullParameter(itemData, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.Companion companion = Logger.Companion;
        CategoryBeanObj category = itemData.getCategory();
        companion.d("WxYYBVideoTypeProxy ->", "more click." + (category != null ? category.getCategoryName() : null) + "," + itemData.getCategoryCode());
        FragmentActivity activity = this.activity;
        // The categoryIndex extra is the row position plus 2. Example: a row at position 3 sends
        // 5.
        int i = position + 2;
        Intrinsics.checkNotNullParameter(activity, "activity");
        CategoryBeanObj category2 = itemData.getCategory();
        ArrayList category3 = null;
        // Each guard logs an error and returns before any intent is built or any event is tracked.
        if (category2 == null) {
            companion.e("VerticalVideoUseCase", "can not convert category.");
            return;
        }
        Category category4 = CategoryBeanObjKt.toCategory(category2);
        if (category4 == null) {
            companion.e("VerticalVideoUseCase", "can not convert category.");
            return;
        }
        String mapResourceType = IconServiceUtils.mapResourceType(itemData);
        if (mapResourceType == null) {
            companion.e("VerticalVideoUseCase", "can not convert floor.");
            return;
        }
        // The vertical video list is named, not referenced (as ShelfJumpUtils names its page).
        String verticalVideosPage = "com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.skit.VerticalVideosActivity";
        String categoryCode = category4.getCategoryCode();
        // A missing category code is sent as an empty string.
        if (categoryCode == null) {
            categoryCode = "";
        }
        // Only the UniformModel of MiniGameModel and FastServiceModel items is collected. Other
        // item types and null models are skipped, and a null service list leaves category3 null.
        Iterable serviceList = itemData.getServiceListAfterFilter();
        if (serviceList != null) {
            category3 = new ArrayList();
            for (Object obj : serviceList) {
                UniformModel uniformModel = null;
                if (obj instanceof MiniGameModel) {
                    uniformModel = ((MiniGameModel) obj).getUniformModel();
                }
                else if (obj instanceof FastServiceModel) {
                    uniformModel = ((FastServiceModel) obj).getUniformModel();
                }
                if (uniformModel != null) {
                    category3.add(uniformModel);
                }
            }
        }
        ShelfCategoryMoreServicesJumpParams params = new ShelfCategoryMoreServicesJumpParams("SB7", "home_new_page", category4, "HOME_SHELF", categoryCode, category3, null, mapResourceType, null, null, null);
        Objects.requireNonNull(verticalVideosPage);
        Logger.Companion logger = Logger.Companion;
        String str2 = params.getCategory().getResourceType();
        LayoutInfo layoutInfo = params.getCategory().getLayoutInfo();
        // Logs the default data size, or null when there is none.
        logger.d("VerticalVideosActivity", "resource:" + str2 + ",layoutType:" + (layoutInfo != null ? layoutInfo.getLayoutType() : null) + ",defaultSize:" + (params.getDefaultData() != null ? Integer.valueOf(params.getDefaultData().size()) : null));
        // The page is targeted by class name within the package of the given context.
        Intent intent = new Intent().setClassName(activity, verticalVideosPage);
        // The parameters travel as Moshi JSON under this key, so the receiving page must read them
        // as ShelfCategoryMoreServicesJumpParams.
        intent.putExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra", MoshiUtilsKtKt.toJson(params, ShelfCategoryMoreServicesJumpParams.class));
        intent.putExtra("categoryIndex", i);
        if (((Object) activity) instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityUtilsKt.startActivitySafely(activity, intent);
        // The click is tracked after the start attempt, with the same resource type that went into
        // the parameters.
        TrackManagerImpl.instance.trackEvent(0, "880602102", IconServiceClickUtils.INSTANCE.buildShelfReportParams(itemData, mapResourceType));
    }

    @Override
    public final void onItemHelperAttached(BinderLazyProvider binders) {
        // Registers this proxy for clicks on the more_layout view of each item.
        binders.addClickListener(com.hihonor.servicecenter.feature_mainpage.R.id.more_layout, this);
    }

    @Override
    public final void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter gets the item spacing and width computed at setup time. refresh later
        // updates the width if it changes.
        recyclerView.setAdapter(new CategoryVideoAdapter(this.activity, this.container, this.playerManager, getItemSpacing(), getItemWidth()));
    }

    @Override
    public final void onViewDetached(ViewDataBinding viewBinding) {
        CardShelfTypeItemLayoutBinding vb = (CardShelfTypeItemLayoutBinding) viewBinding;
        Intrinsics.checkNotNullParameter(vb, "vb");
        Logger.Companion.d("WxYYBVideoTypeProxy ->", "onViewBingDetachedFromWindow");
        Object adapterObj = vb.recyclerview.getAdapter();
        CategoryVideoAdapter categoryAdapter = adapterObj instanceof CategoryVideoAdapter ? (CategoryVideoAdapter) adapterObj : null;
        if (categoryAdapter != null) {
            PlayerManager playerManager = categoryAdapter.playerManager;
            if (playerManager != null) {
                // Stops playback for every key and value pair in the adapter's uniqueIdMap. The
                // map itself is not cleared here.
                for (Map.Entry<String, String> entry : categoryAdapter.uniqueIdMap.entrySet()) {
                    playerManager.stopPlaying(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    @Override
    public final void bindItemWithPayloads(ViewDataBinding viewBinding, Object item, int position, List payloads, Parcelable listRecycleViewState) {
        // Partial binds go straight to refresh and do not reset the padding that bindItem sets.
        refresh((CardShelfTypeItemLayoutBinding) viewBinding, (HomeShelfModel) item, payloads, listRecycleViewState);
    }
}
