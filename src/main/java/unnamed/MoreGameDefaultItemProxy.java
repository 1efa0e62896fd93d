/*
 * Binds one row type of a RecyclerView list where each UniformModel shows an icon, a name, a
 * category, brief text and an open button. The host supplies the button title, the click,
 * long-click and exposure callbacks, and a SmallGameManager. Between attach and detach the proxy
 * keeps the RecyclerView and reads its GridLayoutManager span count to choose horizontal padding
 * and to hide the divider on the last row. A full bind sets images, text, padding and listeners;
 * an "algo_info_changed" payload rebinds only the listeners and the exposure data. The DI
 * container is built lazily.
 */
package unnamed;

import org.kodein.di.DITrigger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import org.kodein.di.DIAware;
import org.kodein.di.DI;
import org.kodein.di.DIContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MoreGameDefaultItemProxy extends BaseItemProxy implements DIAware {
    /**
     * Shown as the open button's text on every row; it may be null, as it is the only constructor
     * argument that isn't checked.
     */
    public final String title;
    public final Function2<UniformModel, Integer, Unit> gameClickHandle;
    public final Function2<UniformModel, Integer, Object> gameExposureDataCreate;
    public final Function3<UniformModel, View, Integer, Boolean> gameLongClickListener;
    public final SmallGameManager smallGameManager;
    /**
     * Built from DiProvider2.INSTANCE on the first getDi call and reused after that.
     */
    public final Lazy diLazy;
    /**
     * Non-null only between attach and detach; while it is null, binding assumes one column.
     */
    public RecyclerView recyclerView;

    /**
     * Looks up the eight child views once per holder. checkNotNullExpressionValue throws
     * NullPointerException if the inflated layout lacks any of these ids, so the layout and the
     * ids must change together.
     */
    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final ExposureFrameLayout exposureLayout;
        public final HwImageView serviceIcon;
        public final View divider;
        public final HwButton openButton;
        public final HwTextView serviceName;
        public final HwTextView leafCategoryName;
        public final HwTextView briefText;
        public final View descRoot;

        public ServiceViewHolder(View view) {
            super(view);
            View findViewById = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.exposure_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.exposure_layout)");
            this.exposureLayout = (ExposureFrameLayout) findViewById;
            View findViewById2 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.iv_service_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_service_icon)");
            this.serviceIcon = (HwImageView) findViewById2;
            View findViewById3 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.v_divider);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.v_divider)");
            this.divider = findViewById3;
            View findViewById4 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.bt_open);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.bt_open)");
            this.openButton = (HwButton) findViewById4;
            View findViewById5 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.game_service_name);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.game_service_name)");
            this.serviceName = (HwTextView) findViewById5;
            View findViewById6 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.tv_leaf_category_name);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tv_leaf_category_name)");
            this.leafCategoryName = (HwTextView) findViewById6;
            View findViewById7 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.tv_brief);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.tv_brief)");
            this.briefText = (HwTextView) findViewById7;
            View findViewById8 = this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.ll_desc_root);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.ll_desc_root)");
            this.descRoot = findViewById8;
        }
    }

    public MoreGameDefaultItemProxy(String title, Function2<? super UniformModel, ? super Integer, Unit> gameClickHandle, Function2<? super UniformModel, ? super Integer, ? extends Object> gameExposureDataCreate, Function3<? super UniformModel, ? super View, ? super Integer, Boolean> gameLongClickListener, SmallGameManager smallGameManager) {
        Intrinsics.checkNotNullParameter(gameClickHandle, "gameClickHandle");
        Intrinsics.checkNotNullParameter(gameExposureDataCreate, "gameExposureDataCreate");
        Intrinsics.checkNotNullParameter(gameLongClickListener, "gameLongClickListener");
        Intrinsics.checkNotNullParameter(smallGameManager, "smallGameManager");
        this.title = title;
        this.gameClickHandle = (Function2<UniformModel, Integer, Unit>) gameClickHandle;
        this.gameExposureDataCreate = (Function2<UniformModel, Integer, Object>) gameExposureDataCreate;
        this.gameLongClickListener = (Function3<UniformModel, View, Integer, Boolean>) gameLongClickListener;
        this.smallGameManager = smallGameManager;
        this.diLazy = (Lazy) LazyKt.lazy(DiProvider2.INSTANCE);
    }

    @Override
    public Integer getItemViewType(Object obj, int i) {
        UniformModel uniformModel = (UniformModel) obj;
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(com.hihonor.servicecenter.feature_small_game.R.layout.item_more_game_service_default, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ServiceViewHolder serviceViewHolder = new ServiceViewHolder(itemView);
        // The item view and the icon are handed to smallGameManager once, when the holder is
        // created, not on each bind.
        this.smallGameManager.setZoomTouchListener(itemView, serviceViewHolder.serviceIcon, false);
        return serviceViewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    @Override
    public void updateItemState(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        UniformModel uniformModel = (UniformModel) obj;
        Intrinsics.checkNotNullParameter(serviceViewHolder, "vh");
        Intrinsics.checkNotNullParameter(uniformModel, "item");
        Logger.Companion.d("MoreGameDefaultItemProxyImpl", "updateServiceItemDividerState position = " + i);
        updateDividerState(serviceViewHolder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        UniformModel uniformModel = (UniformModel) obj;
        Intrinsics.checkNotNullParameter(serviceViewHolder, "vh");
        Intrinsics.checkNotNullParameter(uniformModel, "item");
        Context context = serviceViewHolder.itemView.getContext();
        // This value is applied to both sides here and reused below as the regular horizontal
        // padding.
        int dimensionPixels = ResourceUtils.getDimensionPixelSize(context, R.dimen.magic_dimens_max_start);
        // Card mode three gets 8dp more, as the more-services page's toolbar does.
        if (HiboardUtils.INSTANCE.isCardModeThree()) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            dimensionPixels += ContextExtendsKt.dp2px(context, 8.0f);
        }
        // The horizontal part is always overwritten by the span-count logic below; the top and
        // bottom survive only in the two-column case.
        serviceViewHolder.itemView.setPadding(dimensionPixels, serviceViewHolder.itemView.getPaddingTop(), dimensionPixels, serviceViewHolder.itemView.getPaddingBottom());
        HwImageView hwImageView = serviceViewHolder.serviceIcon;
        IconInfo iconInfo = uniformModel.getIconInfo();
        PresentInfo presentInfo;
        // Each lookup walks iconInfo, then presentInfo (or iconBaseInfo and categoryInfo), and
        // yields null when any link is missing, so a partial model still binds.
        ImageLoader.load(hwImageView, (iconInfo == null || (presentInfo = iconInfo.getPresentInfo()) == null) ? null : presentInfo.getIconUrl(), new RoundedCornerOptions(context));
        HwTextView hwTextView = serviceViewHolder.serviceName;
        IconInfo iconInfo2 = uniformModel.getIconInfo();
        hwTextView.setText((iconInfo2 == null || (presentInfo = iconInfo2.getPresentInfo()) == null) ? null : presentInfo.getServiceName());
        IconInfo iconInfo3 = uniformModel.getIconInfo();
        IconBaseInfo iconBaseInfo;
        CategoryInfo categoryInfo;
        String leafCategoryName = (iconInfo3 == null || (iconBaseInfo = iconInfo3.getIconBaseInfo()) == null || (categoryInfo = iconBaseInfo.getCategoryInfo()) == null) ? null : categoryInfo.getLeafCategoryName();
        IconInfo iconInfo4 = uniformModel.getIconInfo();
        String brief = null;
        if (!(iconInfo4 == null || (presentInfo = iconInfo4.getPresentInfo()) == null)) {
            brief = presentInfo.getBrief();
        }
        serviceViewHolder.leafCategoryName.setText(leafCategoryName);
        serviceViewHolder.briefText.setText(brief);
        int descPadding = 0;
        // Above the default font scale the description gets 8dp of top and bottom padding;
        // otherwise both are reset to 0, so a recycled holder never keeps the old padding.
        if (context.getResources().getConfiguration().fontScale > 1.0f) {
            descPadding = ContextExtendsKt.dp2px(context, 8.0f);
        }
        serviceViewHolder.descRoot.setPadding(serviceViewHolder.descRoot.getPaddingLeft(), descPadding, serviceViewHolder.descRoot.getPaddingRight(), descPadding);
        serviceViewHolder.openButton.setText(this.title);
        // Listeners and exposure take the holder's binding adapter position, not the i passed to
        // this method.
        bindClickListeners(serviceViewHolder, uniformModel, serviceViewHolder.getBindingAdapterPosition());
        bindExposure(serviceViewHolder, uniformModel, serviceViewHolder.getBindingAdapterPosition());
        View itemView = serviceViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "vh.itemView");
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = null;
        if (recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
        }
        GridLayoutManager gridLayoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        // No RecyclerView, or a layout manager that isn't a grid, counts as one column.
        int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        int horizontalPadding = dimensionPixels;
        if (spanCount == 1) {
            // Single column: the same padding on both sides and no vertical padding.
            itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        } else if (spanCount != 2) {
            // Any span count other than 1 or 2 clears all padding and logs an error.
            itemView.setPadding(0, 0, 0, 0);
            Logger.Companion.e("MoreGameDefaultItemProxyImpl", "spanCount error");
        } else {
            int startPadding;
            int endPadding;
            // Two columns: the outer edge of each column gets 20dp, the inner edge the regular padding
            int column = (i + 1) % 2;
            // Trace: i = 0 gives column 1, so the end gets 20dp and the start the regular padding;
            // i = 1 gives column 0, so the start gets 20dp and the end the regular padding. The
            // error branch is reached only when i + 1 is negative, e.g. i = -2 gives -1.
            if (column == 0) {
                Context context2 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                startPadding = ContextExtendsKt.dp2px(context2, 20.0f);
                endPadding = horizontalPadding;
            } else if (column != 1) {
                Logger.Companion.e("MoreGameDefaultItemProxyImpl", "check row  error");
                startPadding = 0;
                endPadding = 0;
            } else {
                Context context3 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                endPadding = ContextExtendsKt.dp2px(context3, 20.0f);
                startPadding = horizontalPadding;
            }
            // Relative padding makes start and end follow the layout direction; top and bottom
            // keep the values set earlier.
            itemView.setPaddingRelative(startPadding, itemView.getPaddingTop(), endPadding, itemView.getPaddingBottom());
        }
        updateDividerState(serviceViewHolder, i);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, Object obj, List list, int i) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        UniformModel uniformModel = (UniformModel) obj;
        Intrinsics.checkNotNullParameter(serviceViewHolder, "vh");
        Intrinsics.checkNotNullParameter(uniformModel, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is checked; an empty list gives null from getOrNull and falls
        // through to the superclass.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "algo_info_changed")) {
            // Replaces the model and position captured by the listeners and recomputes the
            // exposure data, without touching images or text.
            bindClickListeners(serviceViewHolder, uniformModel, serviceViewHolder.getBindingAdapterPosition());
            bindExposure(serviceViewHolder, uniformModel, serviceViewHolder.getBindingAdapterPosition());
            return;
        }
        super.onBindPayloads(serviceViewHolder, uniformModel, list, i);
    }

    public final void updateDividerState(ServiceViewHolder serviceViewHolder, int i) {
        // The inherited count is taken as the total number of items.
        int itemCount = this.count;
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager;
        if (recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
        } else {
            layoutManager = null;
        }
        GridLayoutManager gridLayoutManager = null;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        int lastRowCount;
        // lastRowCount is itemCount mod spanCount, except that a full last row counts as
        // spanCount: 7 items in 2 columns give 1, hiding only position 6; 6 items give 2, hiding 4
        // and 5; 0 items give 0.
        if (itemCount == 0 || itemCount % spanCount != 0) {
            lastRowCount = itemCount - ((itemCount / spanCount) * spanCount);
        } else {
            lastRowCount = spanCount;
        }
        // The divider is hidden for items in the last row
        View view = serviceViewHolder.divider;
        int isLastRow = 1;
        if (i < itemCount - lastRowCount) {
            isLastRow = 0;
        }
        // Uses INVISIBLE, not GONE, so the row keeps its height.
        view.setVisibility(isLastRow != 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Each call replaces the earlier listeners. The two click handlers keep the i captured at this
     * bind until the next bind.
     */
    public final void bindClickListeners(ServiceViewHolder serviceViewHolder, UniformModel uniformModel, int i) {
        // Both clicks open the game; a long press goes to the page's menu with the holder's current position.
        serviceViewHolder.itemView.setOnClickListener(v -> this.gameClickHandle.invoke(uniformModel, Integer.valueOf(i)));
        serviceViewHolder.openButton.setOnClickListener(v -> this.gameClickHandle.invoke(uniformModel, Integer.valueOf(i)));
        // Returns the callback's Boolean, so the callback decides whether the long press is
        // consumed.
        serviceViewHolder.itemView.setOnLongClickListener(v -> this.gameLongClickListener.invoke(uniformModel, v, Integer.valueOf(serviceViewHolder.getBindingAdapterPosition())));
    }

    public final void bindExposure(ServiceViewHolder serviceViewHolder, UniformModel uniformModel, int i) {
        // The exposure data is replaced on every full bind and on every payload rebind, from the
        // model and position passed in.
        serviceViewHolder.exposureLayout.setExposurePercent(1);
        serviceViewHolder.exposureLayout.setExposureBindData(this.gameExposureDataCreate.invoke(uniformModel, Integer.valueOf(i)));
    }

    @Override
    public DI getDi() {
        return (DI) this.diLazy.getValue();
    }

    @Override
    public DIContext<?> getDiContext() {
        DefaultKeyHolder defaultDiContext = DefaultKeyHolder.INSTANCE;
        // Every proxy reports the shared default key as its DI context.
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public DITrigger getDiTrigger() {
        return null;
    }
}
