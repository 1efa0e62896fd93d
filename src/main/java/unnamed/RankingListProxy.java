/*
 * Binds a category card that holds a horizontal, snapping list of ranking sub-categories.
 * createBinding inflates the layout and prepares the inner RecyclerView with a horizontal layout
 * manager, a snap helper, a scroll listener and a RankingListAdapter. bindItem and
 * bindItemWithPayloads both push the item's limited sub-categories into that inner adapter through
 * bindRankings. The inner list's layout-manager state can be saved on request and is restored on a
 * full bind.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryWxgameRankinglistBinding;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import java.util.List;
import java.util.Map;

public final class RankingListProxy extends BaseBindingAdapter {
    public final FragmentActivity activity;
    public RecyclerViewExposureHelper3<Object> callback;
    public final PageInfo2 pageInfo;

    public RankingListProxy(FragmentActivity fragmentActivity, PageInfo2 pageInfo) {
        this.activity = fragmentActivity;
        this.pageInfo = pageInfo;
    }

    /**
     * Updates the inner adapter only if it is a RankingListAdapter, then redraws the whole inner
     * list with notifyDataSetChanged.
     */
    public final void bindRankings(CategoryWxgameRankinglistBinding vb2, ShelfCategoryServicesFitModel item, int i, List payloads) {
        Logger.Companion.d("RankingListProxy-> ", "pageInfo = " + this.pageInfo);
        List<ShelfSubCategoryFitModel> listLimitSubCategories = ShelfSubCategoryLimiter.limitSubCategories(item);
        // The outer position plus one, so position 0 is stored as 1 in cardHeightUnused.
        int i2 = i + 1;
        RankingListAdapter rankingListAdapter = vb2.rvRanks.getAdapter() instanceof RankingListAdapter ? (RankingListAdapter) vb2.rvRanks.getAdapter() : null;
        if (rankingListAdapter != null) {
            Map<String, String> transMap = item.getTransMap();
            // For example, with a 1080 px screen and 3 px per dp, the width is (1080 - 48 * 2 -
            // 24) / 2 = 480 px; integer division drops any odd pixel.
            FragmentActivity fragmentActivity = this.activity;
            // Two cards per screen: screen width minus 16dp side margins and an 8dp gap.
            Integer itemWidth = ((ContextExtendsKt.getScreenWidth(fragmentActivity) - (ContextExtendsKt.dp2px(fragmentActivity, 16.0f) * 2)) - ContextExtendsKt.dp2px(fragmentActivity, 8.0f)) / 2;
            Integer position = i2;
            rankingListAdapter.models = listLimitSubCategories;
            // A missing trans map becomes an empty map, so the inner adapter never receives null.
            rankingListAdapter.extraParams = transMap == null ? MapsKt.emptyMap() : transMap;
            rankingListAdapter.cardWidth = itemWidth != null ? itemWidth.intValue() : 0;
            rankingListAdapter.cardHeightUnused = position != null ? position.intValue() : 0;
            rankingListAdapter.notifyDataSetChanged();
        }
    }

    @Override // unnamed.BaseBindingAdapter
    public final int getLayoutId() {
        return R.layout.category_wxgame_rankinglist;
    }

    @Override // unnamed.BaseBindingAdapter
    public final ViewDataBinding createBinding(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        CategoryWxgameRankinglistBinding categoryWxgameRankinglistBindingInflate = CategoryWxgameRankinglistBinding.inflate(layoutInflater, viewGroup, false);
        // Attached here, once per inflated binding, because a RecyclerView accepts only one fling
        // listener and binds happen repeatedly.
        new LinearSnapHelper().attachToRecyclerView(categoryWxgameRankinglistBindingInflate.rvRanks);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        categoryWxgameRankinglistBindingInflate.rvRanks.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), 0, false));
        categoryWxgameRankinglistBindingInflate.rvRanks.addOnScrollListener(new RankingScrollListener(this));
        categoryWxgameRankinglistBindingInflate.rvRanks.setAdapter(new RankingListAdapter(this.activity, this.pageInfo));
        return categoryWxgameRankinglistBindingInflate;
    }

    @Override // unnamed.BaseBindingAdapter
    public final void onViewAttached(ViewDataBinding vb2) {
        LogUtils.Companion.d("RankingList onViewBindAttachedToWindow");
    }

    @Override // unnamed.BaseBindingAdapter
    public final void onViewDetached(ViewDataBinding vb2) {
        LogUtils.Companion.d("RankingList onViewBingDetachedFromWindow");
    }

    @Override // unnamed.BaseBindingAdapter
    public final Parcelable saveItemState(ViewDataBinding binding) {
        CategoryWxgameRankinglistBinding vb2 = (CategoryWxgameRankinglistBinding) binding;
        RecyclerView.LayoutManager layoutManager = vb2.rvRanks.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.onSaveInstanceState();
        }
        return null;
    }

    @Override // unnamed.BaseBindingAdapter
    public final void bindItem(ViewDataBinding binding, Object item, int i, Parcelable parcelable) {
        CategoryWxgameRankinglistBinding categoryWxgameRankinglistBinding = (CategoryWxgameRankinglistBinding) binding;
        ShelfCategoryServicesFitModel shelfCategoryServicesFitModel = (ShelfCategoryServicesFitModel) item;
        LogUtils.Companion.d("RankingList==> onBindView");
        bindRankings(categoryWxgameRankinglistBinding, shelfCategoryServicesFitModel, i, EmptyList.INSTANCE);
        RecyclerView.LayoutManager layoutManager = categoryWxgameRankinglistBinding.rvRanks.getLayoutManager();
        if (parcelable != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(parcelable);
        }
    }

    @Override // unnamed.BaseBindingAdapter
    public final void bindItemWithPayloads(ViewDataBinding binding, Object item, int i, List payloads, Parcelable savedState) {
        bindRankings((CategoryWxgameRankinglistBinding) binding, (ShelfCategoryServicesFitModel) item, i, payloads);
    }
}
