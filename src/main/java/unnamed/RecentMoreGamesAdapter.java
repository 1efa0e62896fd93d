/*
 * Binds up to 25 game models into grid or list cells for a category page. Click, long-click, touch
 * and tracking helpers are created lazily and shared by every holder. onCreateViewHolder inflates
 * a cell and tags it and its open button with the holder so the shared listeners can reach it.
 * onBindViewHolder fills the icon and texts and attaches exposure data. It then reads the attached
 * RecyclerView's span count to hide dividers on the last row and to apply start and end spacing,
 * which is computed once and cached. Attaching and detaching keep the recyclerView field current,
 * and the span lookups depend on it.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.widget.R$id;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

@SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
public final class RecentMoreGamesAdapter extends RecyclerView.Adapter {
    // The category this page shows; it is passed into the tracking parameters that trackerLazy
    // builds.
    public final Category category;
    // Click listener created on first use; onCreateViewHolder installs this one instance on every
    // item view and every open button.
    public final Lazy clickListenerLazy;
    // Long-click listener created on first use and shared by all item views.
    public final Lazy longClickListenerLazy;
    // Data source for binding; it starts as an empty list, so getItemCount returns 0 until another
    // list is assigned.
    public List<GameUniformModel> models = EmptyList.INSTANCE;
    // Set while the adapter is attached and cleared on detach; when it is null, binding treats the
    // layout as having one span.
    public RecyclerView recyclerView;
    // Tracking parameter builder, created on first access through getTracker.
    public final Lazy trackerLazy;
    // Spacing cached on the first bind; every later bind reuses it instead of measuring the screen
    // again.
    public ItemUIStyle itemStyle;

    // Touch listener supplied by DefaultEmptyFactory and created without locking on first use.
    public final Lazy touchListenerLazy;

    // Looks up the cell's child views once per inflation. Each lookup is checked for null, so a
    // layout that lacks one of these ids fails when the holder is created rather than during
    // binding.
    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final View divider;
        public final HwImageView icon;
        public final HwTextView leafCategoryName;
        public final HwTextView brief;
        public final HwTextView openButton;
        public final ExposureFrameLayout exposureRoot;
        public final HwTextView serviceName;

        public ServiceViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(com.hihonor.servicecenter.R.id.v_divider);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(co….commonui.R.id.v_divider)");
            this.divider = findViewById;
            View findViewById2 = view.findViewById(com.hihonor.servicecenter.R.id.iv_service_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(co…nui.R.id.iv_service_icon)");
            this.icon = (HwImageView) findViewById2;
            View findViewById3 = view.findViewById(com.hihonor.servicecenter.R.id.tv_service_name);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(co…nui.R.id.tv_service_name)");
            this.serviceName = (HwTextView) findViewById3;
            View findViewById4 = view.findViewById(com.hihonor.servicecenter.R.id.tv_leaf_category_name);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(co…id.tv_leaf_category_name)");
            this.leafCategoryName = (HwTextView) findViewById4;
            View findViewById5 = view.findViewById(com.hihonor.servicecenter.R.id.tv_brief);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(co…r.commonui.R.id.tv_brief)");
            this.brief = (HwTextView) findViewById5;
            View findViewById6 = view.findViewById(com.hihonor.servicecenter.R.id.bt_open);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(co…er.commonui.R.id.bt_open)");
            this.openButton = (HwTextView) findViewById6;
            View findViewById7 = view.findViewById(com.hihonor.servicecenter.R.id.exposure_root);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(co…monui.R.id.exposure_root)");
            this.exposureRoot = (ExposureFrameLayout) findViewById7;
        }
    }

    // Value type holding the start and end margins and paddings of a cell, with equality, hash and
    // text form over all four fields.
    public static final class ItemUIStyle {
        public final int itemMarginStart;
        public final int itemMarginEnd;
        public final int itemPaddingStart;
        public final int itemPaddingEnd;

        public ItemUIStyle(int i, int i2, int i3, int i4) {
            this.itemMarginStart = i;
            this.itemMarginEnd = i2;
            this.itemPaddingStart = i3;
            this.itemPaddingEnd = i4;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemUIStyle)) {
                return false;
            }
            ItemUIStyle itemUIStyle = (ItemUIStyle) obj;
            return this.itemMarginStart == itemUIStyle.itemMarginStart && this.itemMarginEnd == itemUIStyle.itemMarginEnd && this.itemPaddingStart == itemUIStyle.itemPaddingStart && this.itemPaddingEnd == itemUIStyle.itemPaddingEnd;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier hash; for example (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 =
            // 31810.
            return (((((this.itemMarginStart * 31) + this.itemMarginEnd) * 31) + this.itemPaddingStart) * 31) + this.itemPaddingEnd;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ItemUIStyle(itemMarginStart=");
            sb.append(this.itemMarginStart);
            sb.append(", itemMarginEnd=");
            sb.append(this.itemMarginEnd);
            sb.append(", itemPaddingStart=");
            sb.append(this.itemPaddingStart);
            sb.append(", itemPaddingEnd=");
            sb.append(this.itemPaddingEnd);
            sb.append(')');
            return sb.toString();
        }
    }

    // Only stores the category and wraps each helper in a lazy holder. Nothing is built until the
    // first view holder is created or the tracker is requested.
    public RecentMoreGamesAdapter(Category category2) {
        this.category = category2;
        final class HomeTrackerFactory extends Lambda implements Function0 {
            public HomeTrackerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Builds the tracker from fixed values plus this adapter's category, leaving the
                // remaining arguments at 0, null or false.
                return new HomeFastServiceTrackParamsBuilder("SB5", "featured_game_sub_page", 0, null, RecentMoreGamesAdapter.this.category, null, false, null, null, null,
                        null, null, null);
            }
        }
        // Kotlin's lazy without a mode is synchronized, so the tracker is built at most once even
        // if several threads ask for it.
        this.trackerLazy = LazyKt.lazy(new HomeTrackerFactory());
        final class ItemClickListenerFactory extends Lambda implements Function0 {
            public ItemClickListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SmallGameClickListener(RecentMoreGamesAdapter.this, 0);
            }
        }
        // Each listener factory captures this adapter, so the listener it creates can reach the
        // adapter when an event arrives.
        this.clickListenerLazy = LazyKt.lazy(new ItemClickListenerFactory());
        final class ItemLongClickListenerFactory extends Lambda implements Function0 {
            public ItemLongClickListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new RecentGameLongClickListener(RecentMoreGamesAdapter.this);
            }
        }
        this.longClickListenerLazy = LazyKt.lazy(new ItemLongClickListenerFactory());
        // Uses LazyThreadSafetyMode.NONE, so the touch listener is fetched without any locking.
        this.touchListenerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultEmptyFactory.INSTANCE);
    }

    // Forces and returns the lazily built tracker of the given adapter; the first call on an
    // adapter builds it.
    public static final HomeFastServiceTrackParamsBuilder getTracker(RecentMoreGamesAdapter adapter) {
        return (HomeFastServiceTrackParamsBuilder) adapter.trackerLazy.getValue();
    }

    // Binds one cell in order: content, exposure tagging, divider visibility, and finally the
    // column-dependent spacing.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemUIStyle itemUIStyle;
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
        Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
        // getOrNull returns null for a position past the end. Every value derived below is then
        // null, so the texts are cleared rather than left over from an earlier bind.
        GameUniformModel gameUniformModel = CollectionsKt.getOrNull(this.models, i);
        // A single 12dp radius in pixels, shared by the icon rounding and the card background
        // corners.
        int cornerRadius = SystemUtils2.dpToPx(Float.valueOf(12.0f));
        HwImageView hwImageView = serviceViewHolder.icon;
        UniformModel uniformModel = gameUniformModel != null ? gameUniformModel.getUniformModel() : null;
        String str = null;
        ImageLoader.load(hwImageView, uniformModel != null ? UniformModelEtxKt.getIconUrl(uniformModel) : null, (kotlin.jvm.functions.Function1<ImageLoader.Options, kotlin.Unit>) options -> {
            // GUESS: the 12dp radius rounds the icon; RGB_565 as the configurer set it.
            options.roundedCorner(cornerRadius);
            options.setBitmapConfig(android.graphics.Bitmap.Config.RGB_565);
            return kotlin.Unit.INSTANCE;
        });
        Drawable background = serviceViewHolder.exposureRoot.getBackground();
        // mutate gives this view its own drawable state, so changing the radius does not change
        // other views built from the same background resource.
        Drawable drawable = background != null ? background.mutate() : null;
        GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
        if (gradientDrawable != null) {
            gradientDrawable.setCornerRadius((float) cornerRadius);
            // The radius is applied only when the background is a GradientDrawable; any other
            // background keeps its own corners.
            serviceViewHolder.exposureRoot.setBackground(gradientDrawable);
        }
        HwTextView hwTextView = serviceViewHolder.serviceName;
        hwTextView.setText(uniformModel != null ? UniformModelEtxKt.getServiceName(uniformModel) : null);
        HwTextView hwTextView2 = serviceViewHolder.leafCategoryName;
        IconInfo iconInfo = uniformModel != null ? uniformModel.getIconInfo() : null;
        IconBaseInfo iconBaseInfo = iconInfo != null ? iconInfo.getIconBaseInfo() : null;
        CategoryInfo categoryInfo = iconBaseInfo != null ? iconBaseInfo.getCategoryInfo() : null;
        hwTextView2.setText(categoryInfo != null ? categoryInfo.getLeafCategoryName() : null);
        HwTextView hwTextView3 = serviceViewHolder.brief;
        IconInfo iconInfo2 = uniformModel != null ? uniformModel.getIconInfo() : null;
        PresentInfo presentInfo = iconInfo2 != null ? iconInfo2.getPresentInfo() : null;
        if (presentInfo != null) {
            str = presentInfo.getBrief();
        }
        hwTextView3.setText(str);
        // The open button always shows the same string resource, whatever the model holds.
        serviceViewHolder.openButton.setText(serviceViewHolder.itemView.getContext().getString(com.hihonor.servicecenter.R.string.fast_service_instant_play));
        GameCardBinder gameCardBinder = new GameCardBinder(serviceViewHolder, gameUniformModel, this);
        String serviceId = uniformModel != null ? UniformModelEtxKt.getServiceId(uniformModel) : null;
        if (serviceId == null) {
            serviceId = "";
        }
        // Exposure data combines the card binder, the service id and the number 100; a missing id
        // becomes an empty string.
        ProvideExposureData exposureData = new ProvideExposureData(gameCardBinder, serviceId, 100, null);
        View view = serviceViewHolder.exposureRoot;
        view.setTag("Exposure_view_tg");
        // The plain tag and the keyed tag are stored separately, so the marker string and the
        // exposure data both stay on the view.
        view.setTag(R$id.bound_exposure_data_id, exposureData);
        // The last-row math uses the capped count from getItemCount. With 7 items and 2 spans, 7 %
        // 2 = 1, so lastRowCount = 7 - 3 * 2 = 1 and lastRowStart = 6. With 6 items the remainder
        // is 0, so lastRowCount stays 2 and positions 4 and 5 form the last row.
        int itemCount = getItemCount();
        RecyclerView recyclerView2 = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView2 != null ? recyclerView2.getLayoutManager() : null;
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Falls back to one span when the adapter is detached or the layout manager is not a grid.
        int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        int lastRowCount = spanCount;
        if (itemCount % spanCount != 0) {
            lastRowCount = itemCount - ((itemCount / spanCount) * spanCount);
        }
        int lastRowStart = itemCount - lastRowCount;
        // Items in the last row hide their divider.
        View view2 = serviceViewHolder.divider;
        // INVISIBLE hides the last row's divider but keeps the divider's layout space.
        view2.setVisibility(i >= lastRowStart ? View.INVISIBLE : View.VISIBLE);
        Context context = serviceViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        ItemUIStyle itemUIStyle2 = this.itemStyle;
        // Spacing is resolved only on the first bind of this adapter; the branches below choose it
        // by screen class.
        if (itemUIStyle2 == null) {
            int margin;
            int paddingStart;
            int paddingEnd;
            ColumnSystemManager columnSystemManager = ColumnSystemManager.INSTANCE;
            // Outside the large-or-portrait case the side margin is 0 and only the padding varies.
            // It is 24dp start and 20dp end on a tablet, 24dp on both sides normally, and 32dp on
            // both sides in card mode three.
            if (!columnSystemManager.isLargeOrPortrait(context)) {
                if (columnSystemManager.isTablet()) {
                    paddingStart = SystemUtils2.dpToPx(Float.valueOf(24.0f));
                    paddingEnd = SystemUtils2.dpToPx(Float.valueOf(20.0f));
                } else if (!HiboardUtils.INSTANCE.isCardModeThree()) {
                    paddingStart = SystemUtils2.dpToPx(Float.valueOf(24.0f));
                    paddingEnd = paddingStart;
                } else {
                    paddingStart = SystemUtils2.dpToPx(Float.valueOf(32.0f));
                    paddingEnd = SystemUtils2.dpToPx(Float.valueOf(32.0f));
                }
                margin = 0;
            } else {
                // Large-or-portrait uses 12dp padding and a margin that centres the grid column
                // width on screen, minus that padding. For a 1080px screen, a 960px column and
                // 36px of padding, margin = (1080 - 960) / 2 - 36 = 24.
                paddingStart = SystemUtils2.dpToPx(Float.valueOf(12.0f));
                int gridColumnWidth = columnSystemManager.getGridColumnWidth(context, "c4m24g12-c8m24g12-c12m24g12", 6);
                margin = ((columnSystemManager.getScreenWidth(context) - gridColumnWidth) / 2) - paddingStart;
                paddingEnd = paddingStart;
            }
            // The same margin is used on both sides.
            itemUIStyle = new ItemUIStyle(margin, margin, paddingStart, paddingEnd);
            this.itemStyle = itemUIStyle;
        } else {
            itemUIStyle = itemUIStyle2;
        }
        RecyclerView recyclerView3 = this.recyclerView;
        RecyclerView.LayoutManager layoutManager2 = recyclerView3 != null ? recyclerView3.getLayoutManager() : null;
        GridLayoutManager gridLayoutManager2 = layoutManager2 instanceof GridLayoutManager ? (GridLayoutManager) layoutManager2 : null;
        int spanCount2 = gridLayoutManager2 != null ? gridLayoutManager2.getSpanCount() : 1;
        // With one span, the cell gets the cached start and end margins and paddings. Its current
        // top and bottom margins and paddings are read back and kept.
        if (spanCount2 == 1) {
            View view3 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
            int marginStart = itemUIStyle.itemMarginStart;
            View view4 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
            ViewGroup.LayoutParams layoutParams = view4.getLayoutParams();
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            int topMargin = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
            int marginEnd = itemUIStyle.itemMarginEnd;
            View view5 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "holder.itemView");
            ViewGroup.LayoutParams layoutParams2 = view5.getLayoutParams();
            if (!(layoutParams2 instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams2 = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            SetMarginsKt.setMargins(view3, marginStart, topMargin, marginEnd, marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0);
            View view6 = serviceViewHolder.itemView;
            view6.setPadding(itemUIStyle.itemPaddingStart, view6.getPaddingTop(), itemUIStyle.itemPaddingEnd, serviceViewHolder.itemView.getPaddingBottom());
        } else if (spanCount2 != 2) {
            serviceViewHolder.itemView.setPadding(0, 0, 0, 0);
            View view7 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view7, "holder.itemView");
            SetMarginsKt.setMargins(view7, 0, 0, 0, 0);
            Logger.Companion.e("SmallGameTag->RecentMoreGamesAdapter=>", "spanCount error");
        } else {
            int paddingStart;
            int paddingEnd;
            int marginStart;
            int marginEnd;
            // The second column mirrors the start and end spacing.
            int column = (i + 1) % 2;
            if (column == 0) {
                paddingStart = itemUIStyle.itemPaddingEnd;
                paddingEnd = itemUIStyle.itemPaddingStart;
                marginStart = itemUIStyle.itemMarginEnd;
                marginEnd = itemUIStyle.itemMarginStart;
            } else if (column != 1) {
                Logger.Companion.e("SmallGameTag->RecentMoreGamesAdapter=>", "check row error");
                paddingStart = 0;
                paddingEnd = 0;
                marginStart = 0;
                marginEnd = 0;
            } else {
                paddingStart = itemUIStyle.itemPaddingStart;
                paddingEnd = itemUIStyle.itemPaddingEnd;
                marginStart = itemUIStyle.itemMarginStart;
                marginEnd = itemUIStyle.itemMarginEnd;
            }
            View view8 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view8, "holder.itemView");
            View view9 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view9, "holder.itemView");
            ViewGroup.LayoutParams layoutParams3 = view9.getLayoutParams();
            if (!(layoutParams3 instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams3 = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
            int topMargin = marginLayoutParams3 != null ? marginLayoutParams3.topMargin : 0;
            View view10 = serviceViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view10, "holder.itemView");
            ViewGroup.LayoutParams layoutParams4 = view10.getLayoutParams();
            if (!(layoutParams4 instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams4 = null;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
            // Top and bottom margins are read back from the current layout params, so only the
            // start and end margins change.
            SetMarginsKt.setMargins(view8, marginStart, topMargin, marginEnd, marginLayoutParams4 != null ? marginLayoutParams4.bottomMargin : 0);
            View view11 = serviceViewHolder.itemView;
            view11.setPadding(paddingStart, view11.getPaddingTop(), paddingEnd, serviceViewHolder.itemView.getPaddingBottom());
        }
    }

    // Inflates against the parent without attaching, because RecyclerView adds the view itself.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.hihonor.servicecenter.R.layout.common_ui_item_fast_service_default, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        ServiceViewHolder serviceViewHolder = new ServiceViewHolder(inflate);
        // The holder is stored as the tag of both the item view and its open button, so the shared
        // click listener can get the holder from whichever view was tapped.
        serviceViewHolder.itemView.setTag(serviceViewHolder);
        serviceViewHolder.itemView.setOnClickListener((View.OnClickListener) this.clickListenerLazy.getValue());
        serviceViewHolder.itemView.setOnLongClickListener((View.OnLongClickListener) this.longClickListenerLazy.getValue());
        serviceViewHolder.itemView.setOnTouchListener((View.OnTouchListener) this.touchListenerLazy.getValue());
        serviceViewHolder.openButton.setTag(serviceViewHolder);
        // The open button shares the item's click listener, so tapping either one runs the same
        // handler.
        serviceViewHolder.openButton.setOnClickListener((View.OnClickListener) this.clickListenerLazy.getValue());
        // Gives the whole cell the pressed-state selector background; binding later changes only
        // the exposure root's background.
        serviceViewHolder.itemView.setBackgroundResource(com.hihonor.servicecenter.R.drawable.common_ui_sele_listing_service_item_press);
        return serviceViewHolder;
    }

    // Caps the list at 25 cells: 40 models show 25, and 10 models show 10. Binding and the
    // last-row math both use this capped count.
    @Override
    public final int getItemCount() {
        int size = this.models.size();
        return 25 <= size ? 25 : size;
    }

    // Stores the RecyclerView so binding can read its layout manager's span count.
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView2);
        this.recyclerView = recyclerView2;
    }

    // Drops the reference; binds after this fall back to one span.
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView2);
        this.recyclerView = null;
    }
}
