/*
 * RecyclerView adapter for an e-book shelf whose rows are normal categories or parent-child
 * categories, chosen by each model's type. It creates and binds the matching holder, passing the
 * shared CategoryCallbacks and click helper, and handles partial updates by payload. When a row is
 * recycled, its saved state goes into CardSubPageRegistry's state cache keyed by category info,
 * and the holder gets it back on its next full bind. Rows of an unknown type become a 1×1 empty
 * Space.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel;
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh.NormalCategoryViewHolder;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShelfCategoryAdapter extends ListAdapter<EBookShelfCategoryModel, RecyclerView.ViewHolder> {
    /**
     * Read only when a holder is created, so assigning it later reaches only holders created
     * afterwards; may be null.
     */
    public RecyclerViewExposureHelper3<Object> itemClickListener;
    /**
     * Given to every category holder; the constructor requires it to be non-null.
     */
    public final CategoryCallbacks params;

    @Override
    public final int getItemViewType(int i) {
        EBookShelfCategoryModel item = getItem(i);
        // A null item falls back to the default type 0, which onCreateViewHolder treats as unknown
        // and shows as the 1×1 spacer.
        if (item != null) {
            return item.getModelType();
        }
        return super.getItemViewType(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder shelfParentChildCategoryViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 2 is a normal category and type 3 a parent-child one; anything else is logged and
        // gets a 1×1 Space so the list still renders.
        switch (i) {
            case 2:
                NormalCategoryViewHolder.NormalCategoryCompanion companion2 = NormalCategoryViewHolder.companion;
                CategoryCallbacks categoryCallbacks = this.params;
                RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper = this.itemClickListener;
                Intrinsics.checkNotNullParameter(categoryCallbacks, "params");
                shelfParentChildCategoryViewHolder = new NormalCategoryViewHolder(CardSubPageRegistry.INSTANCE.getInflater().inflate(viewGroup, R.layout.item_ebook_shelf_normal_category, 5), categoryCallbacks, recyclerViewExposureHelper);
                break;
            case 3:
                ShelfParentChildCategoryViewHolder.Companion companion3 = ShelfParentChildCategoryViewHolder.Companion;
                CategoryCallbacks categoryCallbacks2 = this.params;
                RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper2 = this.itemClickListener;
                Intrinsics.checkNotNullParameter(categoryCallbacks2, "params");
                shelfParentChildCategoryViewHolder = new ShelfParentChildCategoryViewHolder(CardSubPageRegistry.INSTANCE.getInflater().inflate(viewGroup, R.layout.item_ebook_shelf_parent_child_category, 5), categoryCallbacks2, recyclerViewExposureHelper2);
                break;
            default:
                LogUtils.Companion.e("unknown viewType");
                Space space = new Space(viewGroup.getContext());
                space.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
                shelfParentChildCategoryViewHolder = new SpacerViewHolder(space);
                break;
        }
        return shelfParentChildCategoryViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof NormalCategoryViewHolder) {
            // The cached state for this category is passed on every full bind; a model of the
            // other category class is bound as null.
            EBookShelfCategoryModel item = getItem(i);
            ((NormalCategoryViewHolder) viewHolder).bindData(item instanceof EBookShelfCategoryModel.NormalCategory ? (EBookShelfCategoryModel.NormalCategory) item : null, (Parcelable) CardSubPageRegistry.INSTANCE.getStateCache().get(getItem(i).getCategoryInfo()));
        } else if (viewHolder instanceof ShelfParentChildCategoryViewHolder) {
            EBookShelfCategoryModel item2 = getItem(i);
            ((ShelfParentChildCategoryViewHolder) viewHolder).bind(item2 instanceof EBookShelfCategoryModel.ParentChildCategory ? (EBookShelfCategoryModel.ParentChildCategory) item2 : null, (Parcelable) CardSubPageRegistry.INSTANCE.getStateCache().get(getItem(i).getCategoryInfo()));
        } else {
            LogUtils.Companion.d("spacingFooter ViewHolder or unknown type");
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With no payloads the base class performs a full bind through the two-argument
        // onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, list);
        } else if (viewHolder instanceof NormalCategoryViewHolder) {
            EBookShelfCategoryModel item = getItem(i);
            if (!(item instanceof EBookShelfCategoryModel.NormalCategory)) {
                item = null;
            }
            EBookShelfCategoryModel.NormalCategory normalCategory = (EBookShelfCategoryModel.NormalCategory) item;
            // Only the first payload is read; any others are ignored for normal rows.
            Object orNull = CollectionsKt.getOrNull(list, 0);
            LogUtils.Companion.d("ShelfNormalCategoryViewHolder partial refresh, payload = " + orNull);
            // The lower-case payload rebinds only the title, and the upper-case one resubmits the
            // category and its cards to the inner adapter, with null data sent as an empty list.
            // Any other payload rebinds the whole row without cached state.
            if (Intrinsics.areEqual(orNull, "category_card_list_changed")) {
                ((NormalCategoryViewHolder) viewHolder).bindTitle(normalCategory == null ? null : normalCategory.getCategory());
            } else if (Intrinsics.areEqual(orNull, "CATEGORY_CARD_LIST_CHANGED")) {
                EbookShelfCategoryAdapter ebookShelfCategoryAdapter = (EbookShelfCategoryAdapter) ((NormalCategoryViewHolder) viewHolder).adapterLazy.getValue();
                Category category = normalCategory == null ? null : normalCategory.getCategory();
                List data = normalCategory == null ? null : normalCategory.getData();
                if (data == null) {
                    data = EmptyList.INSTANCE;
                }
                ebookShelfCategoryAdapter.submitCategory(category, data, null);
            } else {
                ((NormalCategoryViewHolder) viewHolder).bind(normalCategory, null);
            }
        } else if (viewHolder instanceof ShelfParentChildCategoryViewHolder) {
            // Parent-child rows interpret the full payload list themselves.
            EBookShelfCategoryModel item2 = getItem(i);
            ((ShelfParentChildCategoryViewHolder) viewHolder).updateWithPayloads(item2 instanceof EBookShelfCategoryModel.ParentChildCategory ? (EBookShelfCategoryModel.ParentChildCategory) item2 : null, list);
        } else {
            // Other holders fall back to a full bind through the base class.
            super.onBindViewHolder(viewHolder, i, list);
            LogUtils.Companion.d("spacingFooter ViewHolder or unknown type");
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewDetachedFromWindow(viewHolder);
        // Only holders that implement StateSavingViewHolder are told to unbind.
        if (viewHolder instanceof StateSavingViewHolder) {
            ((StateSavingViewHolder) viewHolder).onUnbind();
        }
    }

    // Keeps the scroll state of a recycled row so it can be restored on rebind.
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        if (viewHolder instanceof StateSavingViewHolder) {
            // Skips holders no longer bound to a position (-1) and positions past the current
            // list, where there is no category to key the state by.
            int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition != -1) {
                List<EBookShelfCategoryModel> currentList = getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                EBookShelfCategoryModel orNull = CollectionsKt.getOrNull(currentList, bindingAdapterPosition);
                if (orNull != null) {
                    Parcelable stateToCache = ((StateSavingViewHolder) viewHolder).getSavedState();
                    // A null saved state is not stored, so any earlier cache entry for this
                    // category stays.
                    if (stateToCache != null) {
                        CardSubPageRegistry.INSTANCE.getStateCache().put(orNull.getCategoryInfo(), stateToCache);
                    }
                }
            }
        }
    }

    public ShelfCategoryAdapter(CategoryCallbacks categoryCallbacks) {
        // Submitted lists are diffed with EBookShelfCategoryDiffCallback.
        super(new EBookShelfCategoryDiffCallback());
        Intrinsics.checkNotNullParameter(categoryCallbacks, "params");
        this.params = categoryCallbacks;
    }
}
