/*
 * Lists ranked games, with one empty spacer footer after the last row. The rows come from its own
 * items field, which is set together with the submitted list. getItemCount adds the footer, view
 * type 3 marks it and type 4 marks the rows. Binding fills the icon, name, category and brief. It
 * shows the ranking as an icon when the lazily built map has one and as a number otherwise.
 * Padding is adjusted for large fonts, and click, long-click, zoom and exposure handlers are
 * attached. When the adapter is attached to a grid, it installs FooterSpanSizeLookup so the footer
 * fills the whole row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameRankListingBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@SuppressLint("NotifyDataSetChanged")
public final class GameRankListAdapter
        extends ListAdapter<RankCategoryGameUniformModel, RecyclerView.ViewHolder> {
    /**
     * Positions whose divider is drawn INVISIBLE. setNewData refills it with only the last item's
     * index.
     */
    public final ArrayList<Integer> spacerPositions;
    public final SmallGameManager smallGameManager;
    /**
     * Row action callback that takes the model, a string and a position. It is handed to the
     * adapter's users through the listeners, which receive this adapter.
     */
    public final Function3<RankCategoryGameUniformModel, String, Integer, Unit> onItemAction;
    /**
     * Called on every bind to build the exposure key/value map for that row and position.
     */
    public final Function2<RankCategoryGameUniformModel, Integer, LinkedHashMap<String, String>> exposureDataProvider;
    public final Function2<RankCategoryGameUniformModel, Integer, Unit> onItemBound;
    /**
     * Built on first access from GameSortIconProvider. It maps a ranking to a drawable resource
     * id, and rankings without an entry fall back to plain text.
     */
    public final Lazy sortIconMap$delegate;
    /**
     * Set while the adapter is attached and reset to null on detach.
     */
    public RecyclerView recyclerView;

    public static final class GameRankViewHolder extends RecyclerView.ViewHolder {
        public final ItemGameRankListingBinding binding;

        public GameRankViewHolder(ItemGameRankListingBinding itemGameRankListingBinding) {
            super(itemGameRankListingBinding.getRoot());
            this.binding = itemGameRankListingBinding;
        }
    }

    public GameRankListAdapter(SmallGameManager smallGameManager,
            Function3<? super RankCategoryGameUniformModel, ? super String, ? super Integer, Unit> onItemAction,
            Function2<? super RankCategoryGameUniformModel, ? super Integer, ? extends LinkedHashMap<String, String>> exposureDataProvider,
            Function2<? super RankCategoryGameUniformModel, ? super Integer, Unit> onItemBound) {
        super(new RankCategoryDiffCallback());
        this.smallGameManager = smallGameManager;
        this.onItemAction = (Function3<RankCategoryGameUniformModel, String, Integer, Unit>) onItemAction;
        this.exposureDataProvider = (Function2<RankCategoryGameUniformModel, Integer, LinkedHashMap<String, String>>) exposureDataProvider;
        this.onItemBound = (Function2<RankCategoryGameUniformModel, Integer, Unit>) onItemBound;
        // Starts empty, so getItemCount returns 0 and no footer appears before the first
        // setNewData.
        this.items = (List) EmptyList.INSTANCE;
        this.sortIconMap$delegate = kotlin.LazyKt.lazy(GameSortIconProvider.INSTANCE);
        this.spacerPositions = new ArrayList<Integer>();
    }

    public List<RankCategoryGameUniformModel> items;

    /**
     * Replaces the rows. A null list is treated as empty.
     */
    public void setNewData(List<RankCategoryGameUniformModel> list) {
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        this.items = (List<RankCategoryGameUniformModel>) list;
        // The count and the binding read `items` rather than the adapter's current list, so they
        // follow the new list at once, even while submitList is still diffing.
        submitList((List<RankCategoryGameUniformModel>) list);
        // remember the last item position, its divider is hidden
        spacerPositions.clear();
        // For 5 items this stores 4. For an empty list it stores -1, which matches no position, so
        // no divider is hidden.
        spacerPositions.add(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        // Example: 5 items give 6 positions, and the footer sits at position 5. An empty list
        // shows nothing, not even the footer.
        int size = this.items.size();
        if (size > 0) {
            return size + 1; // +1 spacingFooter
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 3), and every earlier position is a game row (type
        // 4). onCreateViewHolder and onBindViewHolder switch on these two values.
        if (position == this.getItemCount() - 1) { // spacingFooter at last position
            return 3;
        }
        return 4;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        GridLayoutManager gridLayoutManager = null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager needs the span lookup. For any other manager the method returns
        // after storing the RecyclerView.
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        if (gridLayoutManager == null) {
            return;
        }
        gridLayoutManager.setSpanSizeLookup(new FooterSpanSizeLookup(gridLayoutManager));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 3: {
                Space space = new Space(viewGroup.getContext());
                // The footer height is the default bottom fixed dimension minus 8dp, converted to
                // pixels for the parent's context.
                int dimensionPixelSize = viewGroup.getContext().getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_default_bottom_fixed);
                Context parentContext = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
                int footerHeight = dimensionPixelSize - ContextExtendsKt.dp2px(parentContext, 8.0f);
                space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
                viewHolder = new SpacerViewHolder(space);
                break;
            }
            case 4: {
                ItemGameRankListingBinding itemGameRankListing = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_game_rank_listing,
                        viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(itemGameRankListing, "binding");
                viewHolder = new GameRankViewHolder(itemGameRankListing);
                break;
            }
            // An unknown view type is logged and gets an empty View, so a holder is still
            // returned.
            default:
                Logger.Companion.e("GameRankListAdapter", "invalid viewType");
                Context context = viewGroup.getContext();
                View view = new View(context);
                viewHolder = new EmptyViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // The footer Space has nothing to bind.
        if (viewHolder.getItemViewType() == 3) {
            Logger.Companion.d("GameRankListAdapter", "spacingFooter ViewHolder");
            return;
        }
        if (viewHolder instanceof GameRankViewHolder) {
            // getOrNull returns null for a position outside `items`, for example one reached after
            // the list shrank, so such a position is skipped without binding.
            RankCategoryGameUniformModel model = CollectionsKt.getOrNull(items, position);
            if (model == null) {
                return;
            }

            final ItemGameRankListingBinding binding = ((GameRankViewHolder) viewHolder).binding;
            final View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            final Context context = binding.getRoot().getContext();
            binding.getRoot().setBackgroundResource(R.drawable.selector_listing_game_item_press);
            final HwImageView ivServiceIcon = binding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(ivServiceIcon, "ivServiceIcon");
            // Each link of icon info, present info and URL may be null. A null URL is passed on to
            // ImageLoader unchanged.
            IconInfo iconInfo = model.getGameUniformModel().getUniformModel().getIconInfo();
            PresentInfo presentInfo = null;
            if (iconInfo != null) {
                presentInfo = iconInfo.getPresentInfo();
            }
            String iconUrl = null;
            if (presentInfo != null) {
                iconUrl = presentInfo.getIconUrl();
            }
            final RoundedCornerOptions roundedCornerOptions = new RoundedCornerOptions(context);
            ImageLoader.load(ivServiceIcon, iconUrl, roundedCornerOptions);

            // hide the divider of the last item
            int spacerIndex = this.spacerPositions.indexOf(position);
            // indexOf returns -1 when the position is not listed, so only the stored last row
            // hides its divider.
            boolean isInList = spacerIndex != -1;
            // INVISIBLE keeps the divider's space.
            binding.vDivider.setVisibility(isInList ? View.INVISIBLE : View.VISIBLE);

            TextView gameServiceName = binding.gameServiceName;
            IconInfo iconInfo2 = model.getGameUniformModel().getUniformModel().getIconInfo();
            PresentInfo presentInfo2 = null;
            if (iconInfo2 != null) {
                presentInfo2 = iconInfo2.getPresentInfo();
            }
            String serviceName = null;
            if (presentInfo2 != null) {
                serviceName = presentInfo2.getServiceName();
            }
            gameServiceName.setText(serviceName);
            ItemGameRankListingBinding itemGameRankListing = binding;
            IconInfo iconInfo3 = model.getGameUniformModel().getUniformModel().getIconInfo();
            CategoryInfo categoryInfo = null;
            // The category name and the brief are looked up null-safely in the same way as the
            // icon, so missing info sets null text.
            IconBaseInfo iconBaseInfo = iconInfo3 == null ? null : iconInfo3.getIconBaseInfo();
            if (iconBaseInfo != null) {
                categoryInfo = iconBaseInfo.getCategoryInfo();
            }
            String leafCategoryName = null;
            if (categoryInfo != null) {
                leafCategoryName = categoryInfo.getLeafCategoryName();
            }
            IconInfo iconInfo4 = model.getGameUniformModel().getUniformModel().getIconInfo();
            String brief = null;
            PresentInfo presentInfo3 = iconInfo4 == null ? null : iconInfo4.getPresentInfo();
            if (presentInfo3 != null) {
                brief = presentInfo3.getBrief();
            }
            itemGameRankListing.tvLeafcategoryname.setText(leafCategoryName);
            itemGameRankListing.tvBrief.setText(brief);

            // extra vertical padding when the font is scaled up
            Context context2 = context;
            // Any font scale above 1.0 adds 8dp of vertical padding: to the root's top and to the
            // top and bottom of the description block. At scale 1.0 the padding is 0.
            boolean fontScaleUp = context2.getResources().getConfiguration().fontScale > 1.0f;
            int paddingVer = fontScaleUp ? ContextExtendsKt.dp2px(context2, 8.0f) : 0;
            // Card mode three uses 32dp horizontal padding on the root, and other modes use 24dp.
            // The root's bottom padding is always 0.
            if (HiboardUtils.INSTANCE.isCardModeThree()) {
                binding.getRoot().setPadding(ContextExtendsKt.dp2px(context2, 32.0f), paddingVer,
                        ContextExtendsKt.dp2px(context2, 32.0f), 0);
            } else {
                binding.getRoot().setPadding(ContextExtendsKt.dp2px(context2, 24.0f), paddingVer,
                        ContextExtendsKt.dp2px(context2, 24.0f), 0);
            }
            View llDescRoot = binding.llDescRoot;
            llDescRoot.setPadding(llDescRoot.getPaddingLeft(), paddingVer, llDescRoot.getPaddingRight(), paddingVer);

            final int ranking = model.getRanking();
            Context context3 = binding.getRoot().getContext();
            float fontScale = context3.getResources().getConfiguration().fontScale;
            Unit sortResult;
            // The ranking is boxed to an Integer key. A ranking with no entry yields null, and the
            // text badge is used instead.
            Integer sortIcon = (Integer) ((Map) sortIconMap$delegate.getValue()).get(ranking);
            if (sortIcon != null) {
                int iconRes = sortIcon;
                // GONE leaves the hidden text no space.
                binding.tvSort.setVisibility(View.GONE);
                binding.ivSort.setVisibility(View.VISIBLE);
                // The icon height steps with the font scale. For example, 1.5 gives 28dp, 1.3
                // gives 26dp, 1.2 gives 24dp and 1.0 gives 22dp.
                int sortIconSize = ContextExtendsKt.dp2px(context3, (fontScale >= 1.45f) ? 28.0f :
                        fontScale >= 1.3f ? 26.0f :
                                (fontScale >= 1.15f) ? 24.0f : 22.0f);
                binding.ivSort.getLayoutParams().height = sortIconSize;
                binding.ivSort.setImageResource(iconRes);
                sortResult = Unit.INSTANCE;
            } else {
                sortResult = null;
            }
            // sortResult stays null only when the map had no icon for this ranking, so the numeric
            // text is shown and the image is hidden.
            if (sortResult == null) {
                binding.tvSort.setVisibility(View.VISIBLE);
                binding.ivSort.setVisibility(View.GONE);
                binding.tvSort.setText(String.valueOf(ranking));
            }

            // The listeners are recreated on every bind, so a recycled view never keeps the
            // previous row's model or position.
            binding.getRoot().setOnClickListener(new GameRankItemClickListener(this, model,
                    position));
            binding.btOpen.setOnClickListener(new RankOpenButtonClickListener(this, model,
                    position));
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            HwImageView ivServiceIcon1 = binding.ivServiceIcon;
            Intrinsics.checkNotNullExpressionValue(ivServiceIcon1, "ivServiceIcon");
            // The zoom effect is attached to the whole item view and targets the icon.
            smallGameManager.setZoomTouchListener(itemView, ivServiceIcon1, false);
            root.setOnLongClickListener(new LongClickListener(this, ivServiceIcon1,
                    model, position));
            // The exposure data is rebuilt for each bind from the current model and position.
            binding.exposureLayout.setExposureBindData(
                    this.exposureDataProvider.invoke(model, position));
        } else {
            Logger.Companion.e("GameRankListAdapter", "invalid ViewHolder");
        }
    }
}
