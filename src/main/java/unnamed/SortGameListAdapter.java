/*
 * RecyclerView adapter that shows one row per UniformModel game. onCreateViewHolder inflates a
 * data-bound row and sets its padding. The full bind fills the icon, name, category and brief from
 * the model's icon info, then wires the exposure data, the click listeners, the divider and the
 * small game manager's zoom touch. Partial binds, keyed by the first payload, redo only the
 * exposure data or only the divider. submitModels records whether the last row shows a divider
 * before handing the list to ListAdapter, which diffs it with the callback given to the
 * superclass.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeNormalCategoryGameInfoBinding;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemNormalCategoryGameBinding;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SortGameListAdapter extends ListAdapter {
    public final SmallGameManager smallGameManager;
    public final Category category;
    public final TwoArgFunction<Category, UniformModel, Unit> onItemClickBlock;
    public final TwoArgFunction<Category, UniformModel, LinkedHashMap<String, String>> exposureDataBlock;
    public final TwoArgFunction<Category, UniformModel, Unit> onGameClickBlock;
    /**
     * A single open-button listener shared by all rows; each row's position is stored in the
     * button's tag.
     */
    public final OpenButtonClickListener clickListener;
    /**
     * Set while the adapter is attached to a RecyclerView and reset to null on detach.
     */
    public RecyclerView recyclerView;
    /**
     * Item-row click listener, created on first use and shared by every row.
     */
    public final kotlin.Lazy itemClickListenerLazy;
    /**
     * Whether the last row shows its divider; updateDivider reads it.
     */
    public boolean showLastDivider;

    public SortGameListAdapter(
            final SmallGameManager smallGameManager,
            final Category category,
            final TwoArgFunction<? super Category, ? super UniformModel, Unit> onItemClickBlock,
            final TwoArgFunction<? super Category, ? super UniformModel, ? extends LinkedHashMap<String, String>> exposureDataBlock,
            final TwoArgFunction<? super Category, ? super UniformModel, Unit> onGameClickBlock
    ) {
        // UniformModelDiffCallback2 decides which items ListAdapter treats as the same or as
        // changed.
        super(new UniformModelDiffCallback2());
        this.smallGameManager = smallGameManager;
        this.category = category;
        // The casts drop the wildcard bounds so the callbacks can be stored with exact type
        // parameters; because generics are erased, they add no runtime check.
        this.onItemClickBlock = (TwoArgFunction<Category, UniformModel, Unit>) onItemClickBlock;
        this.exposureDataBlock = (TwoArgFunction<Category, UniformModel, LinkedHashMap<String, String>>) (TwoArgFunction) exposureDataBlock;
        this.onGameClickBlock = (TwoArgFunction<Category, UniformModel, Unit>) onGameClickBlock;

        // NONE creates the lazy value without locking, so its first read must not race with
        // another thread.
        this.itemClickListenerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ItemClickListenerFactory()
        );

        this.clickListener = new OpenButtonClickListener(this);
    }

    public final void submitModels(List<UniformModel> list, boolean lastItemFlag) {
        // The flag is stored before submitList, so binds that follow this submission read the new
        // value; rows bound earlier keep their previous divider until they are rebound.
        showLastDivider = lastItemFlag;
        submitList(list, new SubmitCallback(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        GameViewHolder gameHolder = (GameViewHolder) holder;
        // Only the first payload is inspected; an empty list yields null and falls through to a
        // full bind.
        Object payload = CollectionsKt.getOrNull(payloads, 0);
        // Exposure-only update: the views and listeners stay as they are.
        if (Intrinsics.areEqual(payload, "algo_info_changed")) {
            bindExposure(gameHolder, (UniformModel) getItem(position));
        } else if (Intrinsics.areEqual(payload, "PAYLOAD_UPDATE_ITEM_PARAMS")) {
            updateDivider(gameHolder, position);
        } else {
            // With no recognized payload, the base implementation calls the two-argument
            // onBindViewHolder below, which does the full bind.
            super.onBindViewHolder(gameHolder, position, payloads);
        }
    }

    public final void updateDivider(GameViewHolder holder, int position) {
        final int page = com.hihonor.servicecenter.feature_small_game.R.drawable.selector_listing_game_item_press;
        // The pressed-state background is reapplied on every divider update, not only when the row
        // is created.
        holder.itemView.setBackgroundResource(page);

        int totalCount = getItemCount();
        int lastIndex = totalCount - 1;
        // Example with 4 items: positions 0 to 2 show the divider, and position 3 follows
        // showLastDivider. The count is read at bind time, so the result matches the list size at
        // that moment.
        if (position < lastIndex) {
            View vDivider = holder.viewBinding.vDivider;
            vDivider.setVisibility(View.VISIBLE);
        } else {
            View vDivider = holder.viewBinding.vDivider;
            // INVISIBLE hides the divider but keeps its space, so the last row has the same height
            // either way.
            int nextState = showLastDivider ? View.VISIBLE : View.INVISIBLE;
            vDivider.setVisibility(nextState);
        }
    }

    /**
     * Supplies the lazy item-click listener; the lazy runs it once, on the first getValue.
     */
    private final class ItemClickListenerFactory extends Lambda implements Function0 {
        ItemClickListenerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SortGameListAdapter adapter = SortGameListAdapter.this;
            return new MultiTypeClickListener(adapter, 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int layout = com.hihonor.servicecenter.feature_small_game.R.layout.item_normal_category_game;
        // Passing false leaves attaching the view to RecyclerView itself.
        ItemNormalCategoryGameBinding viewBinding = (ItemNormalCategoryGameBinding) DataBindingUtil.inflate(inflater, layout, parent, false);

        HiboardUtils utils = HiboardUtils.INSTANCE;
        // Extra 8dp added to the end padding when required
        final int extraPadding = HiboardUtils.INSTANCE.isCardModeThree() ? SystemUtils2.dpToPx(Float.valueOf(8.0F)) : 0;

        View rootView = viewBinding.getRoot();
        // Start padding is fixed at 12dp, the end padding is the platform dimension plus the extra
        // padding above, and top and bottom are kept from the layout.
        rootView.setPaddingRelative(
                SystemUtils2.dpToPx(12.0F),     // start
                rootView.getPaddingTop(),
                parent.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start)
                        + extraPadding,         // end
                rootView.getPaddingBottom()
        );

        return new GameViewHolder(viewBinding);
    }

    /**
     * Rebuilds the exposure map from exposureDataBlock with this adapter's category and the given
     * model on every call, then tags the row as a game item with an exposure percent of 100.
     */
    public final void bindExposure(GameViewHolder holder, UniformModel model) {
        IncludeNormalCategoryGameInfoBinding info = holder.viewBinding.gameInfoContainer;
        info.exposureRoot.setExposureBindData(exposureDataBlock.invoke(category, model));
        info.exposureRoot.setItemType("track_item_type_game");
        info.exposureRoot.setExposurePercent(100);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the reference keeps the adapter from holding the RecyclerView after it is
        // detached.
        this.recyclerView = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder gameHolder = (GameViewHolder) holder;
        UniformModel model = (UniformModel) getItem(position);

        Context context = gameHolder.viewBinding.getRoot().getContext();
        IncludeNormalCategoryGameInfoBinding info = gameHolder.viewBinding.gameInfoContainer;
        final int cornerRadius = ResourceUtils.INSTANCE.getDimensionPixelSize(context,
                com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);

        // Load icon
        String iconUrl = "";
        // Any missing link in the icon-info chain leaves the URL as the empty string, so the
        // loader never receives null.
        IconInfo iconInfo = model.getIconInfo();
        if (iconInfo != null) {
            PresentInfo present = iconInfo.getPresentInfo();
            if (present != null) {
                String url = present.getIconUrl();
                if (url != null) {
                    iconUrl = url;
                }
            }
        }
        HwImageView iconView = info.ivServiceIcon;
        ImageLoader.load(iconView, iconUrl, new RoundedCornerOptions(context));

        // Set service name
        String serviceName = null;
        // Name, category and brief each re-read getIconInfo and fall back to null; setText(null)
        // shows empty text, which clears values left over from a recycled row.
        IconInfo iconInfoName = model.getIconInfo();
        if (iconInfoName != null) {
            PresentInfo present = iconInfoName.getPresentInfo();
            if (present != null) {
                serviceName = present.getServiceName();
            }
        }
        TextView tvName = info.tvServiceName;
        tvName.setText(serviceName);

        // Set category name
        String leafCategory = null;
        // The category comes from the base-info branch, not from the present-info branch that the
        // other texts use.
        IconInfo iconInfoCat = model.getIconInfo();
        if (iconInfoCat != null) {
            IconBaseInfo base = iconInfoCat.getIconBaseInfo();
            if (base != null) {
                CategoryInfo categoryInfo = base.getCategoryInfo();
                if (categoryInfo != null) {
                    leafCategory = categoryInfo.getLeafCategoryName();
                }
            }
        }
        TextView tvCategory = info.tvLeafCategoryName;
        tvCategory.setText(leafCategory);

        // Set brief
        String brief = null;
        IconInfo iconInfoBrief = model.getIconInfo();
        if (iconInfoBrief != null) {
            PresentInfo present = iconInfoBrief.getPresentInfo();
            if (present != null) {
                brief = present.getBrief();
            }
        }
        TextView tvBrief = info.tvBrief;
        tvBrief.setText(brief);

        // Bind exposure
        bindExposure(gameHolder, model);

        // Item click
        gameHolder.itemView.setOnClickListener((View.OnClickListener) itemClickListenerLazy.getValue());

        // Bind open button
        gameHolder.viewBinding.btOpen.setTag(Integer.valueOf(position));
        // All rows share clickListener, and the tag set just above holds the position as it was at
        // bind time.
        gameHolder.viewBinding.btOpen.setOnClickListener(clickListener);

        // Divider handling
        updateDivider(gameHolder, position);

        // Hand the item view and its icon to the small game manager
        HwImageView finalIconView = gameHolder.viewBinding.gameInfoContainer.ivServiceIcon;
        SmallGameManager manager = smallGameManager;
        View target = gameHolder.itemView;
        // Registered on every bind for the whole row, with the icon passed as the second view.
        manager.setZoomTouchListener(target, finalIconView, false);

        // Set long click on item view
        gameHolder.viewBinding.getRoot().setOnLongClickListener(new SortGameLongClickListener(this, finalIconView, model));
    }

    /**
     * Holds the row's data binding so that binds reach child views without lookups.
     */
    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public final ItemNormalCategoryGameBinding viewBinding;

        public GameViewHolder(ItemNormalCategoryGameBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }
    }
}
