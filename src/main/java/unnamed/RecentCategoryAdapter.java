/*
 * RecyclerView list adapter for the small-game category rows: rows of kind 1 are bound as
 * recent-game groups, and any other kind gets an invisible 1×1 placeholder. It keeps the
 * RecyclerView it is attached to, so submitList can switch on a default item animator for half a
 * second when the list goes from empty to filled or back. It can also scroll to the top once, when
 * the first recent row appears. Saved-state holders store their state per Category in viewStates
 * when recycled or detached, and a GAME_LIST_CHANGED payload rebuilds only the group's floor
 * items.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RecentCategoryAdapter extends ListAdapter<CategoryModels, RecyclerView.ViewHolder> {
    /**
     * Passed into each recent-group holder when it is created, so setting it later does not reach
     * holders that already exist.
     */
    public RecyclerViewExposureHelper3<Object> clickListener;
    /**
     * Set once a list containing a kind-1 row is submitted and never reset here, so the scroll to
     * the top happens at most once per adapter.
     */
    public boolean hasScrolledToTop;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; every use
     * checks for null because posted tasks can run after detaching.
     */
    public RecyclerView recyclerView;
    /**
     * Saved holder states keyed by Category; a later save for the same category replaces the
     * earlier one.
     */
    public final LinkedHashMap viewStates = new LinkedHashMap();
    /**
     * Created on first use without locking (NONE mode), so it must be touched from one thread
     * only; the same animator instance is reused on every switch.
     */
    public final kotlin.Lazy itemAnimator = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultAnimatorProvider.INSTANCE);

    /**
     * The view type is the item's kind, so kind 1 selects the recent-group holder in
     * onCreateViewHolder; a null item falls back to the base type, 0.
     */
    public final int getItemViewType(int position) {
        CategoryModels item = getItem(position);
        if (item != null) {
            return item.kind;
        }
        return super.getItemViewType(position);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof FeaturedGameGroupHolder) {
            CategoryModels data = getItem(position);
            // The Category tag lets onViewDetachedFromWindow find this row's key in viewStates
            // without relying on its adapter position.
            holder.itemView.setTag(data.category);
            FeaturedGameGroupHolder f = (FeaturedGameGroupHolder) holder;
            // An item that is not a RecentItem is bound as null.
            CategoryModels.RecentItem game = data instanceof CategoryModels.RecentItem ? (CategoryModels.RecentItem) data : null;
            f.bindData(game);
        } else {
            Logger.Companion.d("SmallGameTag->", "unknown type");
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Only kind 1 has a real layout; any other view type is logged and given a 1×1 Space, so
        // the adapter still returns a holder but shows nothing.
        if (viewType == 1) {
            FeaturedGameGroupHolder.Companion companion = FeaturedGameGroupHolder.companion;
            RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper3 = this.clickListener;
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_category, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            holder = new FeaturedGameGroupHolder(view, recyclerViewExposureHelper3);
        } else {
            Logger.Companion.e("SmallGameTag->", "unknown viewType");
            Context context = parent.getContext();
            Space space = new Space(context);
            space.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
            holder = new EmptyCategoryViewHolder(space);
        }
        return holder;
    }

    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // Only saved-state holders keep state; a holder with no adapter position (-1) or a
        // position past the current list's end is skipped, because no category can be found for
        // it.
        if (!(holder instanceof SavedStateViewHolder)) {
            return;
        }
        SavedStateViewHolder categoryViewHolder = (SavedStateViewHolder) holder;
        int bindingAdapterPosition = categoryViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition == -1) {
            return;
        }
        List<CategoryModels> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        CategoryModels category = CollectionsKt.getOrNull(currentList, bindingAdapterPosition);
        if (category == null) {
            return;
        }
        // A null state is not stored, so an earlier saved state for the same category stays in
        // place.
        Parcelable parcelable = categoryViewHolder.saveState();
        if (parcelable != null) {
            viewStates.put(category.category, parcelable);
        }
    }

    public RecentCategoryAdapter() {
        super(new GameListDiffCallback());
    }

    @Override
    public final void submitList(List list) {
        // Any change in content, compared with List equals, tells the card manager to refresh the
        // game card data before the new list is applied.
        if (!Intrinsics.areEqual(list, getCurrentList())) {
            SmallGameCardManager.INSTANCE.informCardRefresh(AppContext.getContext(), "refreshGameCardData");
        }
        // Empty to filled, for example 0 current rows and 3 new ones, switches the default
        // animator on; 500 ms later resetItemAnimator removes it, so only this first fill is
        // animated.
        if (getCurrentList().isEmpty() && list != null && !list.isEmpty()) {
            RecyclerView view = this.recyclerView;
            if (view != null) {
                view.setItemAnimator((DefaultItemAnimator) itemAnimator.getValue());
            }
            view = this.recyclerView;
            if (view != null) {
                view.postDelayed(this::resetItemAnimator, 500L);
            }
        }
        Collection currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        // The opposite change, from filled to an empty or null list, gets the same 500 ms animator
        // window, so the clearing is animated too.
        if (!currentList.isEmpty() && (list == null || list.isEmpty())) {
            RecyclerView view = this.recyclerView;
            if (view != null) {
                view.setItemAnimator((DefaultItemAnimator) itemAnimator.getValue());
            }
            view = this.recyclerView;
            if (view != null) {
                view.postDelayed(this::resetItemAnimator, 500L);
            }
        }
        // Both checks above read getCurrentList, so they must run before this call replaces the
        // list; the base class diffs the lists with GameListDiffCallback.
        super.submitList(list);

        // scroll to the top once, as soon as a recent category item shows up
        if (!this.hasScrolledToTop) {
            if (list != null) {
                // Looks for the first row of kind 1; other rows are skipped, and the loop stops at
                // the first match or at the end of the list.
                Iterator iterator = list.iterator();
                while (true) {
                    Object match;
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        CategoryModels item = (CategoryModels) next;
                        boolean isRecent;
                        if (item.kind == 1) {
                            isRecent = true;
                        } else {
                            isRecent = false;
                        }
                        if (!isRecent) {
                            continue;
                        }
                        match = next;
                    } else {
                        match = null;
                    }
                    CategoryModels firstRecent = (CategoryModels) match;
                    if (firstRecent != null) {
                        // The flag is set even when no RecyclerView is attached, so in that case
                        // the scroll is skipped for good.
                        hasScrolledToTop = true;
                        View view = this.recyclerView;
                        if (view != null) {
                            // The view is read again inside the delayed task because the adapter
                            // may have been detached during the 200 ms wait.
                            view.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    RecyclerView target = RecentCategoryAdapter.this.recyclerView;
                                    if (target != null) {
                                        target.smoothScrollToPosition(0);
                                    }
                                }
                            }, 200L);
                        }
                    }
                    break;
                }
            }
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        if (holder instanceof FeaturedGameGroupHolder) {
            FeaturedGameGroupHolder targetHolder = (FeaturedGameGroupHolder) holder;
            Object obj = getItem(position);
            CategoryModels.RecentItem game = obj instanceof CategoryModels.RecentItem ? (CategoryModels.RecentItem) obj : null;
            Logger.Companion.d("RecentCategoryViewHolder->",
                    "payLoad is " + CollectionsKt.getOrNull(payloads, 0));
            // Only the first payload is checked; anything other than GAME_LIST_CHANGED falls back
            // to a full bindData on the holder.
            if (!Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0),
                    "GAME_LIST_CHANGED")) {
                targetHolder.bindData(game);
                return;
            }
            // Stays null when the item is not a RecentItem or has no data, and that null is then
            // passed to setNewData.
            ArrayList<RecentFloorItem> floorList = null;
            if (game != null) {
                Iterable data = game.data;
                if (data != null) {
                    int index = 0;
                    floorList = new ArrayList<>(CollectionUtils.sizeOf(data));
                    Iterator iterator = data.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Ranks start at 1: for three games the floor items get ranks 1, 2 and 3.
                        int rank = index + 1;
                        // index can only become negative if the counter overflows, and that case
                        // is handed to CloudAccountHelper.throwIndexOverflow.
                        if (index < 0) {
                            CloudAccountHelper.throwIndexOverflow();
                            throw null;
                        }

                        GameUniformModel model = (GameUniformModel) element;
                        String serviceName = UniformModelEtxKt.getServiceName(model.getUniformModel());
                        String name = serviceName;
                        // A missing service name becomes an empty string, so each floor item gets
                        // a non-null name.
                        if (serviceName == null) {
                            name = "";
                        }

                        floorList.add(new RecentFloorItem(model.getIconUrl(), name, model, rank, "1"));
                        index = rank;
                    }
                }
            }

            ((RecentServicesGroupFrameLayout) targetHolder.groupLayout.getValue()).setNewData(floorList);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that submitList and its posted tasks can reach the view.
        this.recyclerView = recyclerView;
    }

    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach; pending posted tasks then read null and do nothing.
        this.recyclerView = null;
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unlike onViewRecycled, the key here is the Category tag set in onBindViewHolder, not the
        // adapter position; a missing tag, or one that is not a Category, skips the save.
        if (holder instanceof SavedStateViewHolder) {
            ((SavedStateViewHolder) holder).unbind();
            Object tag = holder.itemView.getTag();
            Category category = tag instanceof Category ? (Category) tag : null;

            if (category != null) {
                Parcelable saved = ((SavedStateViewHolder) holder).saveState();
                if (saved != null) {
                    viewStates.put(category, saved);
                }
            }
        }

        super.onViewDetachedFromWindow(holder);
    }

    /** Drops the animator set for the first fill or the clearing, so later updates are not animated. */
    private void resetItemAnimator() {
        RecyclerView view = this.recyclerView;
        if (view != null) {
            view.setItemAnimator(null);
        }
    }

    /**
     * Supplier for the lazy itemAnimator field; each call makes a new DefaultItemAnimator, but the
     * Lazy calls it only once.
     */
    public static final class DefaultAnimatorProvider extends Lambda implements Function0 {
        public static final DefaultAnimatorProvider INSTANCE;

        static {
            INSTANCE = new DefaultAnimatorProvider();
        }

        public DefaultAnimatorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new DefaultItemAnimator();
        }
    }

    /**
     * Holder for the 1×1 Space used with unknown view types; onBindViewHolder only logs for it.
     */
    public static final class EmptyCategoryViewHolder extends RecyclerView.ViewHolder {
        public EmptyCategoryViewHolder(Space space) {
            super(space);
        }
    }
}
