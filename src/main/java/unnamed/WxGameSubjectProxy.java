/*
 * Builds and binds the RecyclerView item for a mini-game subject shelf. createViewHolder gets the
 * layout binding and applies the padding and margins from onPositionChanged. It then sets up a
 * nested recycler view with an IconServiceAdapter. bindWithState and bindWithPayloads both hand
 * off to fillContent. fillContent sets the title, slogan and cover, wires the more and cover
 * clicks, and pushes the filtered mini-game list into the nested adapter on the activity's
 * lifecycle scope. paddingPx and marginPx start at zero and are read only in createViewHolder, so
 * they affect only holders created after onPositionChanged sets them.
 */
package unnamed;

import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;
import org.kodein.di.DIAwareKt;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutTopicLayoutBean;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.WxgameFloorLayoutSubjectBinding;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.iconservice.NoScrollLayoutManager;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import java.util.Objects;
import org.kodein.di.DI;
import org.kodein.di.DIAware;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WxGameSubjectProxy implements RecyclerViewCallbacks, DIAware {

    public final FragmentActivity activity;
    public final ViewGroup container;

    /**
     * Resolves once to the ui_8_dip size in pixels and becomes the bottom padding of every
     * category container.
     */
    public final Lazy bottomPaddingLazy;
    /**
     * DI container taken lazily from the application, which is cast to DIAware the first time
     * getDi runs.
     */
    public final Lazy diLazy;
    /**
     * Start and end margin of the category container, set by onPositionChanged and zero until
     * then.
     */
    public int marginPx;
    /**
     * Start and end padding of the category container, set together with marginPx.
     */
    public int paddingPx;

    /**
     * Opens the game "more" page only for models whose layout type is 10, and just logs null or
     * any other layout type. The category container is passed as a shared element named
     * "mTransitionName", together with the holder's layout position.
     */
    public final void onMoreClick(Context context, HomeShelfModel model, BindingViewHolder holder) {
        Logger.Companion companion = Logger.Companion;
        CategoryBeanObj category = model.getCategory();
        companion.d("WXGameSubjectItemViewHolderProxy",
                "onMoreClick " + (category != null ? category.getCategoryName() : null) + " "
                        + model.getResourceType());
        Integer layoutType = model.getLayoutType();
        if (layoutType == null || layoutType.intValue() != 10) {
            companion.i("WXGameSubjectItemViewHolderProxy",
                    "invalid resource type: " + model.getResourceType());
        } else {
            kotlin.Pair[] sharedElements = new kotlin.Pair[]{
                    new kotlin.Pair<>(holder.binding.cslCategoryContainer, "mTransitionName")};
            IconServiceClickUtils.INSTANCE.openGameMorePage(context, model, sharedElements,
                    holder.getLayoutPosition());
        }
    }

    /**
     * Binds one shelf model into a holder and is reached from both bind paths. Each getter chain
     * (category, layout info, topic layout) falls back to null. Missing data therefore gives empty
     * text or a null cover URL, not an exception.
     */
    public final void fillContent(BindingViewHolder holder, HomeShelfModel model, int position) {
        IconServiceAdapter adapter;
        Logger.Companion companion = Logger.Companion;
        companion.d("WXGameSubjectItemViewHolderProxy", "fillContent");
        // Click listeners are replaced on every bind so they capture the current model and holder.
        holder.binding.tvMore
                .setOnClickListener(new HomeShelfClickListener(this, model, holder));
        TextView tvCategoryName = holder.binding.tvCategoryName;
        CategoryBeanObj category = model.getCategory();
        tvCategoryName.setText(category != null ? category.getCategoryName() : null);
        TextView tvSlogan = holder.binding.tvSlogan;
        CategoryBeanObj category2 = model.getCategory();
        CategoryLayoutInfoBean layoutInfo = category2 != null ? category2.getLayoutInfo()
                : null;
        CategoryLayoutTopicLayoutBean topicLayout =
                layoutInfo != null ? layoutInfo.getTopicLayout() : null;
        tvSlogan.setText(topicLayout != null ? topicLayout.getSlogan() : null);
        CategoryBeanObj category3 = model.getCategory();
        CategoryLayoutInfoBean layoutInfo2 = category3 != null ? category3.getLayoutInfo()
                : null;
        CategoryLayoutTopicLayoutBean topicLayout2 =
                layoutInfo2 != null ? layoutInfo2.getTopicLayout() : null;
        String atmospherePicUrl =
                topicLayout2 != null ? topicLayout2.getAtmospherePicUrl() : null;
        Context context = holder.binding.getRoot().getContext();
        // Radius is read once per bind and captured by the load options lambda below.
        int cornerRadius = context.getResources()
                .getDimensionPixelSize(R.dimen.magic_corner_radius_mediums);
        HwImageView ivCoverPic = holder.binding.ivCoverPic;
        Intrinsics.checkNotNullExpressionValue(ivCoverPic, "holder.binding.ivCoverPic");
        // The cover loads as RGB_565 and center-cropped, with only the top corners rounded.
        ImageLoader.load(ivCoverPic, atmospherePicUrl, options -> {
            options.setBitmapConfig(android.graphics.Bitmap.Config.RGB_565);
            options.setCenterCrop(true);
            options.setCornerRadius(cornerRadius);
            options.setTopCornersOnly(true);
            return kotlin.Unit.INSTANCE;
        });
        holder.binding.ivCoverPic
                .setOnClickListener(new ShelfItemClickListener(this, model, holder));
        // Only an IconServiceAdapter, the kind createViewHolder installs, gets new data; any other
        // adapter is left untouched.
        RecyclerView.Adapter adapter2 = holder.binding.recyclerView.getAdapter();
        if (adapter2 instanceof IconServiceAdapter) {
            adapter = (IconServiceAdapter) adapter2;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            int layoutPosition = holder.getLayoutPosition();
            List serviceList = model.getServiceListAfterFilter();
            // A null filtered list becomes empty, so the nested grid gets an empty list rather
            // than keeping old items.
            if (serviceList == null) {
                serviceList = kotlin.collections.CollectionsKt.emptyList();
            }
            companion.d("WXGameSubjectAdapter", "setNewData -> dataSize = " + serviceList.size());
            // The selected position is the outer holder's layout position, not the index of a
            // game.
            adapter.setSelectedPosition(layoutPosition);
            // Update the adapter's data inside the activity's lifecycle scope
            final IconServiceAdapter target = adapter;
            // Only MiniGameModel entries are kept. For example, 5 services of which 3 are
            // MiniGameModel give the grid 3 items, even though the log above reports 5.
            final List<MiniGameModel> games = kotlin.collections.CollectionsKt.filterIsInstance(serviceList, MiniGameModel.class);
            // The update runs on the activity's lifecycleScope, which is cancelled when the
            // activity is destroyed, so a pending update does not reach a dead activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        target.setShelfModel(model);
                        target.setMiniGameModels(games);
                        target.notifyDataSetChanged();
                        return kotlin.Unit.INSTANCE;
                    });
        }
        // Exposure data pairs the category with its mapped resource type and the adapter position,
        // and the exposure percent is set to 100 on every bind.
        holder.binding.categoryContainer.setExposureBindData(
                new CategoryModel(model.getCategory(),
                        IconServiceUtils.mapResourceType(model), position));
        holder.binding.categoryContainer.setExposurePercent(100);
    }

    /**
     * Supplies the DI library's any-context, so bindings resolve without a scoped context.
     */
    @Override
    public final DIContext<?> getDiContext() {
        return DIAwareKt.getAnyDIContext();
    }

    @Override
    public final DITrigger getDiTrigger() { return null; }

    @Override
    public final void onAttachedToRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    /**
     * On Tahiti-open and pad devices, paddingPx and marginPx keep their previous values. Otherwise
     * card mode three gives 32 dip padding and 24 dip margin, and other phones get 24 dip padding
     * and 16 dip margin, all read as pixel sizes.
     */
    @Override
    public final void onPositionChanged(int index) {
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        if (!deviceUtils.isTahitiAndOpenState() && !deviceUtils.isPad()) {
            if (HiboardUtils.INSTANCE.isCardModeThree()) {
                this.paddingPx = AppContext.getApplication().getResources()
                        .getDimensionPixelSize(R.dimen.ui_32_dip);
                this.marginPx = AppContext.getApplication().getResources()
                        .getDimensionPixelSize(R.dimen.ui_24_dip);
                return;
            }
            this.paddingPx = AppContext.getApplication().getResources()
                    .getDimensionPixelSize(R.dimen.ui_24_dip);
            this.marginPx = AppContext.getApplication().getResources()
                    .getDimensionPixelSize(R.dimen.ui_16_dip);
        }
    }

    /**
     * Each holder is created with the paddingPx and marginPx current at that moment, so a later
     * onPositionChanged does not change existing holders.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int index) {
        Intrinsics.checkNotNullParameter(
                viewGroup,
                "parent"
        );
        WxgameFloorLayoutSubjectBinding wxgameFloorLayoutSubjectBinding = null;
        // On SDK 24 and above the view comes from RecommendCategoryFragment's layoutRegistry.
        // Below that, a fresh binding is inflated without a parent.
        if (Build.VERSION.SDK_INT >= 24) {
            RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
            Objects.requireNonNull(companion);
            wxgameFloorLayoutSubjectBinding = WxgameFloorLayoutSubjectBinding.bind(
                    RecommendCategoryFragment.layoutRegistry.obtainView(
                            viewGroup,
                            com.hihonor.servicecenter.feature_mainpage.R.layout.wxgame_floor_layout_subject,
                            1
                    ));
            Intrinsics.checkNotNullExpressionValue(wxgameFloorLayoutSubjectBinding, "{\n            WxgameFloo\u2026)\n            )\n        }");
        } else {
            Logger.Companion.d("IconServiceViewCache", "getSubjectLayout create new subject layout binding.");
            wxgameFloorLayoutSubjectBinding = WxgameFloorLayoutSubjectBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            Intrinsics.checkNotNullExpressionValue(wxgameFloorLayoutSubjectBinding, "{\n            Logger.d(T\u2026arent.context))\n        }");
        }
        wxgameFloorLayoutSubjectBinding.categoryContainer.setPaddingRelative(this.paddingPx, 0, this.paddingPx, ((Number) bottomPaddingLazy.getValue()).intValue());
        View view = wxgameFloorLayoutSubjectBinding.cslCategoryContainer;
        ViewGroup.LayoutParams marginLayoutParams = view.getLayoutParams();
        // Margins are set only when the params support them, but the params are assigned back in
        // every case, which requests a new layout.
        if (marginLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) marginLayoutParams;
            marginLayoutParams2.setMarginStart(this.marginPx);
            marginLayoutParams2.setMarginEnd(this.marginPx);
        }
        wxgameFloorLayoutSubjectBinding.cslCategoryContainer.setLayoutParams(marginLayoutParams);
        HwRecyclerView hwRecyclerView = wxgameFloorLayoutSubjectBinding.recyclerView;
        // A recycler view that already has a GridLayoutManager keeps it. Otherwise it gets a
        // NoScrollLayoutManager built with the activity and 4.
        if (!(hwRecyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            hwRecyclerView.setLayoutManager(new NoScrollLayoutManager(
                    activity, 4));
        }
        // The spacing decoration is added only when none exists, so a reused view does not get its
        // spacing twice.
        if (hwRecyclerView.getItemDecorationCount() == 0) {
            hwRecyclerView.addItemDecoration(new SubjectLayoutDelegate.ItemSpacingDecoration());
        }
        hwRecyclerView.setPaddingRelative(ContextExtendsKt.dp2px(activity, 4.0f), 0, ContextExtendsKt.dp2px(activity, 4.0f), 0);
        // Each holder gets its own IconServiceAdapter, which fillContent later recognizes and
        // fills.
        wxgameFloorLayoutSubjectBinding.recyclerView.setAdapter(new IconServiceAdapter(
                activity,
                container
        ));
        // Over-scroll, physical fling and item animations are all turned off for the nested grid.
        hwRecyclerView.enableOverScroll(false);
        hwRecyclerView.enablePhysicalFling(false);
        hwRecyclerView.setItemAnimator(null);
        return new BindingViewHolder(wxgameFloorLayoutSubjectBinding);
    }

    public WxGameSubjectProxy(FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        this.activity = fragmentActivity;
        this.container = viewGroup;
        bottomPaddingLazy = (Lazy) LazyKt.lazy(EightDipSizeSupplier.INSTANCE);
        // The application object must implement DIAware, or the first getDi call throws
        // ClassCastException.
        diLazy = (Lazy) LazyKt.lazy(() -> ((DIAware) AppContext.getApplication()).getDi());
    }

    @Override
    public final void onViewAttached(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
    }

    /**
     * Logs the filtered list size, or "null" when the list is absent, then hands binding to
     * fillContent with the adapter position.
     */
    @Override
    public final void bindWithState(RecyclerView.ViewHolder viewHolder, Object obj, int index,
            Parcelable parcelable) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        HomeShelfModel model = (HomeShelfModel) obj;
        Intrinsics.checkNotNullParameter(
                holder,
                "holder"
        );
        Logger.Companion companion = Logger.Companion;
        StringBuilder append = new StringBuilder().append("onBindView ");
        List list = model.getServiceListAfterFilter();
        String str = null;
        if (list != null) {
            str = String.valueOf(list.size());
        }
        companion.d("WXGameSubjectItemViewHolderProxy", append.append(str).toString());
        fillContent(holder, model, index);

    }

    /**
     * No saved state is returned, so nothing carries over from a recycled holder to its next bind.
     */
    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        return null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
    }

    /**
     * Detach is passed to the interface's default checkHolder after the holder is cast.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        RecyclerViewCallbacks.DefaultImpls.checkHolder((BindingViewHolder) holder);
    }

    @Override
    public final void onDetachedFromRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    /**
     * Payloads are only null-checked, so every partial update still re-runs the full fillContent.
     */
    @Override
    public final void bindWithPayloads(RecyclerView.ViewHolder holder, Object model, int position,
            List list, Parcelable state) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        HomeShelfModel model2 = (HomeShelfModel) model;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        fillContent(viewHolder, model2, position);
    }

    /**
     * Keeps the layout binding so that the binding code reaches child views through its fields
     * rather than by lookup.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final WxgameFloorLayoutSubjectBinding binding;

        public BindingViewHolder(WxgameFloorLayoutSubjectBinding layoutBinding) {
            super(layoutBinding.getRoot());
            this.binding = layoutBinding;
        }
    }
}
