/*
 * A RecyclerView ListAdapter for category rows that hands creation, binding, detaching and
 * recycling of each row to a BasePageAdapter proxy from the ViewHolderFactory, chosen by model or
 * by view type. Each row's view type and Category are stored as tags on its itemView, so the
 * attach, detach and recycle callbacks can find the proxy and category without an adapter
 * position. When a row is detached or recycled, the proxy returns a Parcelable state, which is
 * kept per Category in savedStates and passed back to the proxy on the next bind. submitList runs
 * pendingRunnable once a new list is committed.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GameFeaturedCategoryAdapter extends ListAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> {
    /**
     * Runs after each list passed to submitList is committed; if it is null, nothing runs.
     */
    public Runnable pendingRunnable;
    /**
     * Maps models and view types to BasePageAdapter proxies; every callback here goes through it.
     */
    public final ViewHolderFactory itemProxyHolder;
    /**
     * Holds the Parcelable state for each Category; it is filled on detach and recycle and read on
     * bind, and entries are keyed by Category equality and never removed.
     */
    public final LinkedHashMap savedStates;

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CategoryServiceFitProvider item = (CategoryServiceFitProvider) getItem(i);
        Category category = item.getCategoryServiceFitModel().getCategory();
        Logger.Companion.d("ShelfCategoriesAdapter->", category.getCategoryName() + " onBIndViewHolder");
        // The category tag set here is read back in onViewAttachedToWindow and
        // onViewDetachedFromWindow to name the row and key its saved state.
        viewHolder.itemView.setTag(R.id.shelf_category_item_view_category_info, category);
        BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> itemProxy = this.itemProxyHolder.createHolderForModel(item.getCategoryServiceFitModel());
        if (itemProxy != null) {
            // The saved state is null on a category's first bind, and the proxy then binds without
            // restoring anything.
            itemProxy.bindWithState(viewHolder, item, i, (Parcelable) this.savedStates.get(category));
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Logger.Companion.d("ShelfCategoriesAdapter->", "onCreateViewHolder,viewType = " + i);
        // The proxy is looked up by view type, because no model is available at creation time.
        BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> itemProxy = this.itemProxyHolder.createHolderForType(i);
        if (itemProxy != null) {
            RecyclerView.ViewHolder createdViewHolder = itemProxy.createViewHolder(viewGroup, i);
            // Tagging the view type lets the detach and recycle callbacks find the same proxy
            // later, even when the holder has no valid position.
            createdViewHolder.itemView.setTag(R.id.shelf_category_view_type_id, Integer.valueOf(i));
            return createdViewHolder;
        }
        Logger.Companion.e("ShelfCategoriesAdapter->", "onCreateViewHolder getCategoryItemProxy4ViewType Failure");
        // When no proxy matches, an empty View is returned so that RecyclerView still gets a
        // non-null holder.
        return new CategoryViewHolder(new View(viewGroup.getContext()));
    }

    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Unit unit;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewAttachedToWindow(viewHolder);
        Object tag = viewHolder.itemView.getTag(R.id.shelf_category_view_type_id);
        Integer num = null;
        if (tag instanceof Integer) {
            num = (Integer) tag;
        }
        // A missing or non-Integer tag gives -1, which is then passed to createHolderForType.
        int intValue = num != null ? num.intValue() : -1;
        Object categoryTag = viewHolder.itemView.getTag(R.id.shelf_category_item_view_category_info);
        Category category = categoryTag instanceof Category ? (Category) categoryTag : null;
        Logger.Companion companion = Logger.Companion;
        companion.d("ShelfCategoriesAdapter->", "onViewAttachedToWindow viewType = " + intValue + " categoryName = " + (category != null ? category.getCategoryName() : null));
        // Only checks that a proxy exists for the tagged type, logging an error when none does;
        // the proxy itself is not called on attach.
        unit = this.itemProxyHolder.createHolderForType(intValue) != null ? Unit.INSTANCE : null;
        if (unit == null) {
            companion.e("ShelfCategoriesAdapter->", "onViewAttachedToWindow getCategoryItemProxy4ViewType Failure,holderContent is " + viewHolder);
        }
    }

    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        int i;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object tag = viewHolder.itemView.getTag(R.id.shelf_category_view_type_id);
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        if (num != null) {
            i = num.intValue();
        } else {
            i = -1;
        }
        Logger.Companion.d("ShelfCategoriesAdapter->", "onViewRecycled viewType = " + i);
        // The tagged view type selects the proxy; if there is none, the method goes straight to
        // super.
        BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> itemProxy = this.itemProxyHolder.createHolderForType(i);
        if (itemProxy != null) {
            int bindingAdapterPosition;
            try {
                bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
            } catch (Exception e) {
                Logger.Companion.e("ShelfCategoriesAdapter->", "onViewRecycled: getHolderBindingAdapterPosition error: " + e);
                bindingAdapterPosition = -1;
            }
            // With no binding position the method returns early, before super.onViewRecycled, and
            // no state is stored.
            if (bindingAdapterPosition != -1) {
                Parcelable state = itemProxy.onViewRecycled(viewHolder);
                // getOrNull returns null for a position past the end of the current list, and then
                // the state is dropped instead of throwing.
                CategoryServiceFitProvider categoryServiceFitProvider = (CategoryServiceFitProvider) CollectionsKt.getOrNull(getCurrentList(), bindingAdapterPosition);
                if (categoryServiceFitProvider != null) {
                    this.savedStates.put(categoryServiceFitProvider.getCategoryServiceFitModel().getCategory(), state);
                }
            } else {
                return;
            }
        }
        super.onViewRecycled(viewHolder);
    }

    /**
     * savedStates starts empty, so each category's first bind gets a null state.
     */
    public GameFeaturedCategoryAdapter(DiffUtil.ItemCallback<CategoryServiceFitProvider> itemCallback, ViewHolderFactory viewHolderFactory) {
        super(itemCallback);
        Intrinsics.checkNotNullParameter(viewHolderFactory, "itemProxyHolder");
        this.itemProxyHolder = viewHolderFactory;
        this.savedStates = new LinkedHashMap();
    }

    public final long getItemId(int i) {
        // The id is the Category's hash code widened to long, so rows with equal categories get
        // equal ids.
        return (long) ((CategoryServiceFitProvider) getItem(i)).getCategoryServiceFitModel().getCategory().hashCode();
    }

    public final int getItemViewType(int i) {
        int viewType;
        BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> itemProxy = this.itemProxyHolder.createHolderForModel(((CategoryServiceFitProvider) getItem(i)).getCategoryServiceFitModel());
        if (itemProxy != null) {
            // The proxy chosen for the model supplies the layout type, which onCreateViewHolder
            // later passes back to createHolderForType.
            viewType = itemProxy.getItemLayoutType();
        } else {
            Logger.Companion.e("ShelfCategoriesAdapter->", "getCategoryItemProxy Failure");
            // ListAdapter's default view type is used when no proxy matches the model.
            viewType = super.getItemViewType(i);
        }
        return viewType;
    }

    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Calls createHolderForModel for every current item and ignores the results, before super
        // is told the adapter was attached.
        for (CategoryServiceFitProvider item : getCurrentList()) {
            this.itemProxyHolder.createHolderForModel(item.getCategoryServiceFitModel());
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full bind, and super sends it on to the two-argument
        // onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, list);
            return;
        }
        CategoryServiceFitProvider categoryServiceFitProvider = (CategoryServiceFitProvider) getItem(i);
        BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> itemProxy = this.itemProxyHolder.createHolderForModel(categoryServiceFitProvider.getCategoryServiceFitModel());
        if (itemProxy != null) {
            // With payloads, the proxy gets a partial bind along with the category's saved state.
            itemProxy.bindWithPayloads(viewHolder, categoryServiceFitProvider, i, list, (Parcelable) this.savedStates.get(categoryServiceFitProvider.getCategoryServiceFitModel().getCategory()));
        }
    }

    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        for (CategoryServiceFitProvider item : getCurrentList()) {
            this.itemProxyHolder.createHolderForModel(item.getCategoryServiceFitModel());
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Unit unit = null;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object tag = viewHolder.itemView.getTag(R.id.shelf_category_view_type_id);
        Integer num = null;
        if (tag instanceof Integer) {
            num = (Integer) tag;
        }
        int intValue = num != null ? num.intValue() : -1;
        Object categoryTag = viewHolder.itemView.getTag(R.id.shelf_category_item_view_category_info);
        Category category = categoryTag instanceof Category ? (Category) categoryTag : null;
        Logger.Companion companion = Logger.Companion;
        StringBuilder sb = new StringBuilder("onViewDetachedFromWindow categoryName = ");
        sb.append(category != null ? category.getCategoryName() : null);
        companion.d("ShelfCategoriesAdapter->", sb.toString());
        // The view type tag falls back to -1 as in onViewAttachedToWindow, and the proxy is found
        // from it.
        BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder> itemProxy = this.itemProxyHolder.createHolderForType(intValue);
        if (itemProxy != null) {
            itemProxy.onViewDetachedFromWindow(viewHolder);
            if (category != null) {
                // The proxy's onViewRecycled is also used on detach to capture state, so a row
                // scrolled off screen keeps its state even if it is never recycled.
                Parcelable state = itemProxy.onViewRecycled(viewHolder);
                // A null state leaves any earlier saved entry for the category unchanged.
                if (state != null) {
                    this.savedStates.put(category, state);
                    unit = Unit.INSTANCE;
                }
            }
        }
        // The error is logged whenever no state was stored, including when a proxy exists but the
        // category tag is missing or the returned state is null.
        if (unit == null) {
            companion.e("ShelfCategoriesAdapter->", "onViewDetachedFromWindow getCategoryItemProxy4ViewType Failure,holder is " + viewHolder);
        }
        super.onViewDetachedFromWindow(viewHolder);
    }

    /**
     * Overrides the one-argument submitList so that every list update goes through the commit
     * callback below.
     */
    public final void submitList(List list) {
        Logger.Companion.d("ShelfCategoriesAdapter->", "submitList");
        // The runnable passed here runs once the new list has been committed.
        // (DispatchTask2's kind 6, inlined: that multi-kind task does not compile.) With no
        // pending runnable, nothing runs.
        super.submitList(list, () -> {
            Runnable runnable = this.pendingRunnable;
            if (runnable != null) {
                runnable.run();
            }
        });
    }
}
