/*
 * Binds one ranked game row in a RecyclerView grid. It inflates the row, fills icon, name,
 * category, brief and rank from a GameRankingItem's UniformModel, and wires click, long-click and
 * exposure data through the functions given to the constructor. Rank positions 1 to 3 show a
 * drawable from the lazily built sort-icon map, and other positions show their number. The
 * RecyclerView recorded on attach lets updateDividerState read the grid's span count, so dividers
 * in the last row are hidden; updateItemState reruns only that step. The class is also DIAware,
 * with its DI container built lazily on first access.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIAware;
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
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Map;
import org.kodein.di.DI;
import org.kodein.di.DIContext;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MoreGameItemProxy extends BaseItemProxy implements DIAware {
    /**
     * Click, exposure and long-click behaviour all come from these caller-supplied functions. The
     * listener objects built in bindClickListeners receive this proxy, through which these fields
     * can be reached.
     */
    public final TwoArgFunction<UniformModel, Integer, Unit> onGameClick;
    /**
     * Turns a model and position into the object bound to the exposure layout in setupExposure.
     */
    public final TwoArgFunction<UniformModel, Integer, Object> exposureDataCreator;
    public final Function3<UniformModel, View, Integer, Boolean> onGameLongClick;

    /**
     * Adds the zoom touch effect to each new row in onCreateViewHolder.
     */
    public final SmallGameManager smallGameManager;
    public final Lazy diLazy;
    public final Lazy sortIconsLazy;
    /**
     * Label put on every row's open button. It is not null-checked in the constructor.
     */
    public final String openButtonText;
    /**
     * Set while attached to a RecyclerView and cleared on detach. When it is null,
     * updateDividerState treats the list as one column.
     */
    public RecyclerView recyclerView;

    /**
     * The three functions and the manager are null-checked. The wildcard-typed functions are cast
     * to exact types so they can be invoked with UniformModel and Integer arguments. Neither lazy
     * value is built here.
     */
    public MoreGameItemProxy(String openButtonText, TwoArgFunction<? super UniformModel, ? super Integer, Unit> gameClickHandle, TwoArgFunction<? super UniformModel, ? super Integer, ? extends Object> gameExposureDataCreate, Function3<? super UniformModel, ? super View, ? super Integer, Boolean> gameLongClickListener, SmallGameManager smallGameManager) {
        Intrinsics.checkNotNullParameter(gameClickHandle, "gameClickHandle");
        Intrinsics.checkNotNullParameter(gameExposureDataCreate, "gameExposureDataCreate");
        Intrinsics.checkNotNullParameter(gameLongClickListener, "gameLongClickListener");
        Intrinsics.checkNotNullParameter(smallGameManager, "smallGameManager");
        this.openButtonText = openButtonText;
        this.onGameClick = (TwoArgFunction<UniformModel, Integer, Unit>) gameClickHandle;
        this.exposureDataCreator = (TwoArgFunction<UniformModel, Integer, Object>) gameExposureDataCreate;
        this.onGameLongClick = (Function3<UniformModel, View, Integer, Boolean>) gameLongClickListener;
        this.smallGameManager = smallGameManager;
        this.diLazy = LazyKt.lazy(DiProvider2.INSTANCE);
        this.sortIconsLazy = LazyKt.lazy(SortIconsProvider.INSTANCE);
    }

    /**
     * Full bind, in this order: padding, image, texts, rank, then listeners, exposure and divider.
     * Each text reads the model's IconInfo afresh and falls back to null when any link of the
     * chain is missing.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, Object obj, int position) {
        MoreGameViewHolder viewHolder = (MoreGameViewHolder) vh;
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        GameRankingItem item = (GameRankingItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = viewHolder.itemView.getContext();
        UniformModel uniformModel = item.uniformModel;
        ColumnSystemManager columnSystemManager = ColumnSystemManager.INSTANCE;
        // Start padding comes from the column system's max-start dimension, and card mode three
        // adds 8dp. For example, a 24px dimension plus 8dp at density 2 gives 40px.
        int paddingStart = columnSystemManager.getDimensionPixels(context, R.dimen.magic_dimens_max_start);
        if (HiboardUtils.INSTANCE.isCardModeThree()) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            paddingStart += ContextExtendsKt.dp2px(context, 8.0f);
        }
        // The same value goes to left and right, while top and bottom keep their inflated padding.
        viewHolder.itemView.setPadding(paddingStart, viewHolder.itemView.getPaddingTop(), paddingStart, viewHolder.itemView.getPaddingBottom());
        HwImageView iconView = viewHolder.iconImage;
        IconInfo iconInfo = uniformModel.getIconInfo();
        PresentInfo presentInfo;
        // The icon URL is null when IconInfo or its PresentInfo is missing. The load uses
        // rounded-corner options built from the row's context.
        ImageLoader.load(iconView, (iconInfo == null || (presentInfo = iconInfo.getPresentInfo()) == null) ? null : presentInfo.getIconUrl(), new RoundedCornerOptions(context));
        HwTextView nameView = viewHolder.serviceNameText;
        IconInfo nameIconInfo = uniformModel.getIconInfo();
        PresentInfo namePresentInfo;
        nameView.setText((nameIconInfo == null || (namePresentInfo = nameIconInfo.getPresentInfo()) == null) ? null : namePresentInfo.getServiceName());
        IconInfo categoryIconInfo = uniformModel.getIconInfo();
        IconBaseInfo iconBaseInfo;
        CategoryInfo categoryInfo;
        String leafCategoryName;
        if (categoryIconInfo == null || (iconBaseInfo = categoryIconInfo.getIconBaseInfo()) == null || (categoryInfo = iconBaseInfo.getCategoryInfo()) == null) {
            leafCategoryName = null;
        } else {
            leafCategoryName = categoryInfo.getLeafCategoryName();
        }
        IconInfo briefIconInfo = uniformModel.getIconInfo();
        PresentInfo briefPresentInfo;
        String brief;
        if (briefIconInfo == null || (briefPresentInfo = briefIconInfo.getPresentInfo()) == null) {
            brief = null;
        } else {
            brief = briefPresentInfo.getBrief();
        }

        viewHolder.categoryNameText.setText(leafCategoryName);
        viewHolder.briefText.setText(brief);
        // A font scale above 1.0, for example 1.15, gives the description block 8dp of top and
        // bottom padding. At 1.0 or below both are set to 0, so a recycled row never keeps padding
        // from an earlier bind.
        boolean largeFont = context.getResources().getConfiguration().fontScale > 1.0f;
        int verticalPadding = largeFont ? ContextExtendsKt.dp2px(context, 8.0f) : 0;
        View descRoot = viewHolder.descRoot;
        descRoot.setPadding(descRoot.getPaddingLeft(), verticalPadding, descRoot.getPaddingRight(), verticalPadding);
        // Top ranks show a medal icon, the rest show their rank number
        Unit sortIconShown = null;
        // Looks up the item's own position field, not the adapter position. Values 1, 2 or 3 find
        // a drawable, so the icon shows and the text hides. Any other value, for example 4, finds
        // nothing and leaves sortIconShown null.
        Integer sortIconRes = (Integer) ((Map) this.sortIconsLazy.getValue()).get(item.position);
        if (sortIconRes != null) {
            int value = sortIconRes.intValue();
            viewHolder.sortText.setVisibility(View.GONE);
            viewHolder.sortIcon.setVisibility(View.VISIBLE);
            viewHolder.sortIcon.setImageResource(value);
            sortIconShown = Unit.INSTANCE;
        }
        // Fallback when no drawable was found: the number is shown as text, for example "4", and
        // the icon is hidden, so a recycled row that showed an icon does not keep it.
        if (sortIconShown == null) {
            viewHolder.sortText.setVisibility(View.VISIBLE);
            viewHolder.sortIcon.setVisibility(View.GONE);
            viewHolder.sortText.setText(String.valueOf(item.position));
        }
        viewHolder.openButton.setText(this.openButtonText);
        bindClickListeners(viewHolder, item.uniformModel, viewHolder.getBindingAdapterPosition());
        setupExposure(viewHolder, item.uniformModel, viewHolder.getBindingAdapterPosition());
        updateDividerState(viewHolder, position);
    }

    @Override
    public final void onBindPayloads(RecyclerView.ViewHolder vh, Object obj, List list, int position) {
        MoreGameViewHolder viewHolder = (MoreGameViewHolder) vh;
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        GameRankingItem item = (GameRankingItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is checked. For "algo_info_changed", the click listeners and
        // exposure data are rebuilt from the current model and the rest of the row stays as bound.
        // Any other payload, or an empty list, goes to the base class.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "algo_info_changed")) {
            bindClickListeners(viewHolder, item.uniformModel, viewHolder.getBindingAdapterPosition());
            setupExposure(viewHolder, item.uniformModel, viewHolder.getBindingAdapterPosition());
            return;
        }
        super.onBindPayloads(viewHolder, item, list, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.hihonor.servicecenter.feature_small_game.R.layout.item_more_game_service_with_sort, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        MoreGameViewHolder viewHolder = new MoreGameViewHolder(view);
        // The zoom touch listener goes on the whole row, with the icon passed along. It is set
        // once per holder here, not on each bind.
        this.smallGameManager.setZoomTouchListener(view, viewHolder.iconImage, false);
        return viewHolder;
    }



    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    /**
     * Every item takes one span, so a full row holds spanCount items; the last-row count in
     * updateDividerState depends on this.
     */
    @Override
    public final Integer getSpanSize(Object item, int position) {
        return 1;
    }

    /**
     * The DI container is built from DiProvider2 on the first call and reused afterwards.
     */
    @Override
    public final DI getDi() {
        return (DI) this.diLazy.getValue();
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder holder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    /**
     * Recalculates only the divider, logging the position first; texts, images and listeners stay
     * as bound.
     */
    @Override
    public final void updateItemState(RecyclerView.ViewHolder vh, Object item, int position) {
        MoreGameViewHolder viewHolder = (MoreGameViewHolder) vh;
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        Intrinsics.checkNotNullParameter((GameRankingItem) item, "item");
        Logger.Companion.d("MoreGameDefaultItemProxyImpl", "updateServiceItemDividerState position = " + position);
        updateDividerState(viewHolder, position);
    }

    /**
     * Exposure percent is set to 1, and the bind data is whatever exposureDataCreator returns for
     * this model and position. Both are set again on every full bind and on an algo_info_changed
     * payload.
     */
    public final void setupExposure(MoreGameViewHolder viewHolder, UniformModel gameService, int position) {
        viewHolder.exposureLayout.setExposurePercent(1);
        viewHolder.exposureLayout.setExposureBindData(this.exposureDataCreator.invoke(gameService, Integer.valueOf(position)));
    }

    // Hides the divider for items in the last row of the grid
    public final void updateDividerState(MoreGameViewHolder viewHolder, int position) {
        // count is the inherited item count. With 0 items, the test below becomes position <
        // -spanCount, which fails for any position of 0 or above, so the divider hides.
        int itemCount = this.count;
        int lastRowCount;
        int spanCount;
        RecyclerView recyclerView = this.recyclerView;
        // Without a RecyclerView or a GridLayoutManager, spanCount is 1, so only the final item
        // hides its divider.
        RecyclerView.LayoutManager lm = recyclerView != null ? recyclerView.getLayoutManager() : null;
        GridLayoutManager grid = lm instanceof GridLayoutManager ? (GridLayoutManager) lm : null;
        int hideDivider = 1;
        if (grid != null) {
            spanCount = grid.getSpanCount();
        } else {
            spanCount = 1;
        }
        // Finds the size of the last row. With 7 items in 3 spans, 7 - 3*2 = 1, so only position 6
        // hides its divider. With 6 items in 3 spans the count divides evenly, so the last row is
        // full and positions 3 to 5 hide it.
        if (itemCount % spanCount != 0) {
            int fullRows = itemCount / spanCount;
            lastRowCount = itemCount - (spanCount * fullRows);
        } else {
            lastRowCount = spanCount;
        }
        if (position < itemCount - lastRowCount) {
            hideDivider = 0;
        }
        // INVISIBLE keeps the divider's space, so last-row items keep the same height as the
        // other rows.
        viewHolder.divider.setVisibility(hideDivider != 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public final void bindClickListeners(MoreGameViewHolder viewHolder, UniformModel model, int position) {
        // Both clicks open the game (double taps dropped); a long press goes to onGameLongClick with the holder's
        // current position.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, model, position));
        // The open button gets its own listener object, but with the same model and bind-time
        // position as the row.
        viewHolder.openButton.setOnClickListener(new ItemClickListener3(this, model, position));
        viewHolder.itemView.setOnLongClickListener(new MoreGameItemLongClickListener(this, model, viewHolder));
    }

    /**
     * Resolves every child view once, at creation. Each lookup is null-checked, so a layout
     * missing one of these ids fails here rather than at bind time. The ll_sort container is only
     * checked, not kept.
     */
    public static final class MoreGameViewHolder extends RecyclerView.ViewHolder {
        public final ExposureConstraintLayout exposureLayout;
        public final HwImageView iconImage;
        public final View divider;
        public final HwButton openButton;
        public final HwTextView serviceNameText;
        public final HwTextView categoryNameText;
        public final HwTextView briefText;
        public final View descRoot;
        public final HwImageView sortIcon;
        public final HwTextView sortText;

        public MoreGameViewHolder(View view) {
            super(view);
            View exposureView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.exposure_layout);
            Intrinsics.checkNotNullExpressionValue(exposureView, "itemView.findViewById(R.id.exposure_layout)");
            this.exposureLayout = (ExposureConstraintLayout) exposureView;
            View iconView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.iv_service_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.iv_service_icon)");
            this.iconImage = (HwImageView) iconView;
            View dividerView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.v_divider);
            Intrinsics.checkNotNullExpressionValue(dividerView, "itemView.findViewById(R.id.v_divider)");
            this.divider = dividerView;
            View openView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.bt_open);
            Intrinsics.checkNotNullExpressionValue(openView, "itemView.findViewById(R.id.bt_open)");
            this.openButton = (HwButton) openView;
            View nameView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.game_service_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.game_service_name)");
            this.serviceNameText = (HwTextView) nameView;
            View categoryView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.tv_leaf_category_name);
            Intrinsics.checkNotNullExpressionValue(categoryView, "itemView.findViewById(R.id.tv_leaf_category_name)");
            this.categoryNameText = (HwTextView) categoryView;
            View briefView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.tv_brief);
            Intrinsics.checkNotNullExpressionValue(briefView, "itemView.findViewById(R.id.tv_brief)");
            this.briefText = (HwTextView) briefView;
            View descRootView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.ll_desc_root);
            Intrinsics.checkNotNullExpressionValue(descRootView, "itemView.findViewById(R.id.ll_desc_root)");
            this.descRoot = descRootView;
            Intrinsics.checkNotNullExpressionValue(view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.ll_sort), "itemView.findViewById(R.id.ll_sort)");
            View sortIconView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.iv_sort);
            Intrinsics.checkNotNullExpressionValue(sortIconView, "itemView.findViewById(R.id.iv_sort)");
            this.sortIcon = (HwImageView) sortIconView;
            View sortTextView = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.tv_sort);
            Intrinsics.checkNotNullExpressionValue(sortTextView, "itemView.findViewById(R.id.tv_sort)");
            this.sortText = (HwTextView) sortTextView;
        }
    }
}
