/*
 * Shows e-book shelf categories in a RecyclerView: a recent-category holder for view type 1, and a
 * 1x1 blank placeholder for any other type. Each holder's saved state is kept in a shared cache
 * keyed by the item's category info. onViewRecycled stores it and both bind methods pass it back,
 * so a holder rebound for that category gets the state saved at its last recycle. The RecyclerView
 * is held only between attach and detach, which lets the data observer scroll to the top when a
 * UserRecent item is inserted at position 0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel;
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh.RecentCategoryViewHolder;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@SuppressLint({"NotifyDataSetChanged"})
public final class EBookShelfCategoryAdapter extends ListAdapter<EBookShelfCategoryModel, RecyclerView.ViewHolder> {
    // Handed to each new recent-category holder as it is created; it is passed as null if never
    // set.
    public RecyclerViewExposureHelper3<Object> eventFlow;
    public final CategoryCallbacks params;
    // Non-null only while attached, so the insert observer skips scrolling otherwise.
    public RecyclerView recyclerView;

    public EBookShelfCategoryAdapter(CategoryCallbacks params) {
        super(new EBookShelfCategoryDiffCallback());
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
            public final void onItemRangeInserted(int i, int i2) {
                EBookShelfCategoryModel firstModel;
                super.onItemRangeInserted(i, i2);
                // Only inserts at the head matter; getOrNull makes an empty list yield null, so
                // nothing scrolls.
                if (i == 0) {
                    List<EBookShelfCategoryModel> currentList = EBookShelfCategoryAdapter.this.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    firstModel = CollectionsKt.getOrNull(currentList, i);
                    if (firstModel instanceof EBookShelfCategoryModel.UserRecent) {
                        RecyclerView recyclerView = EBookShelfCategoryAdapter.this.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        EBookShelfCategoryModel item = getItem(position);
        // The model's own type code picks the holder, and onCreateViewHolder handles only type 1.
        return item != null ? item.getModelType() : super.getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Non-UserRecent items bind as null, together with whatever state onViewRecycled last
        // stored under the item's category info.
        if (holder instanceof RecentCategoryViewHolder) {
            EBookShelfCategoryModel item = getItem(position);
            ((RecentCategoryViewHolder) holder).bindData(item instanceof EBookShelfCategoryModel.UserRecent ? (EBookShelfCategoryModel.UserRecent) item : null, (Parcelable) CardSubPageRegistry.INSTANCE.getStateCache().get(item.getCategoryInfo()));
        } else {
            LogUtils.Companion.d("unknown type");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // With payloads, a recent-category holder is still rebound in full; the payload contents
        // are not inspected.
        if (holder instanceof RecentCategoryViewHolder) {
            EBookShelfCategoryModel item = getItem(position);
            ((RecentCategoryViewHolder) holder).bindData(item instanceof EBookShelfCategoryModel.UserRecent ? (EBookShelfCategoryModel.UserRecent) item : null, (Parcelable) CardSubPageRegistry.INSTANCE.getStateCache().get(item.getCategoryInfo()));
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Holders that save state are told to unbind when they leave the window.
        if (holder instanceof StateSavingViewHolder) {
            ((StateSavingViewHolder) holder).onUnbind();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        if (holder instanceof StateSavingViewHolder) {
            StateSavingViewHolder baseViewHolder3 = (StateSavingViewHolder) holder;
            int bindingAdapterPosition = baseViewHolder3.getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION: the holder's item is gone from the adapter, so there
            // is no key to save under.
            if (bindingAdapterPosition == -1) {
                return;
            }
            List<EBookShelfCategoryModel> currentList = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            EBookShelfCategoryModel model = CollectionsKt.getOrNull(currentList, bindingAdapterPosition);
            if (model == null) {
                return;
            }
            // A null state leaves any earlier cache entry for the category in place.
            Parcelable savedState = baseViewHolder3.getSavedState();
            if (savedState != null) {
                CardSubPageRegistry.INSTANCE.getStateCache().put(model.getCategoryInfo(), savedState);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 inflates the recent-category layout through the registry's shared inflater and
        // gives the holder the callbacks and eventFlow.
        if (viewType == 1) {
            RecentCategoryViewHolder.RecentCategoryCompanion recentCategoryCompanion = RecentCategoryViewHolder.companion;
            CategoryCallbacks params = this.params;
            RecyclerViewExposureHelper3<Object> eventFlow = this.eventFlow;
            Intrinsics.checkNotNullParameter(params, "params");
            return new RecentCategoryViewHolder(CardSubPageRegistry.INSTANCE.getInflater().obtainView(parent, R.layout.item_ebook_shelf_recent_category, 0), params, eventFlow);
        }
        LogUtils.Companion.e("unknown viewType");
        // Unknown types still need a holder, so a 1x1 Space is returned, which takes almost no
        // room in the list.
        Space space = new Space(parent.getContext());
        space.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        return new EmptyViewHolder(space);
    }
}
