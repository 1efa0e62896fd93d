/*
 * Binds one normal shelf category, which is a title bar with a "more" link plus a horizontal list
 * of book cards. The list, the title bar and the card adapter are all created lazily. Asking for
 * the adapter first builds and configures the list through getRecyclerView, then sets the adapter
 * on it. bindData pads the list, submits the category's books and binds the title. Given a saved
 * state, it also restores the list's scroll position. getSavedState returns that state in the form
 * bindData accepts back. Scroll-state changes go through NormalScrollListener to the exposure
 * helper.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import kotlin.LazyKt;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import java.util.List;

import unnamed.StateSavingViewHolder;
import unnamed.CategoryCallbacks;
import unnamed.EbookShelfCategoryAdapter;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HiboardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.RecyclerViewExposureHelper3;
import unnamed.SystemUtils2;
import unnamed.TitleBarViewHolder;
import kotlin.Unit;

public final class NormalCategoryViewHolder extends StateSavingViewHolder<EBookShelfCategoryModel.NormalCategory> {
    public static final NormalCategoryCompanion companion = new NormalCategoryCompanion();
    /**
     * Supplies the exposure payload builder for the title and the handler fired by the title's
     * more link. It is also handed to the card adapter.
     */
    public final CategoryCallbacks callback;
    /**
     * May be null, in which case NormalScrollListener drops scroll-state events.
     */
    public final RecyclerViewExposureHelper3<?> listenerHolder;
    public final NormalScrollListener scrollListener;
    /**
     * Field initializers run before the constructor body, so scrollListener is still null at this
     * point. The lazy reads it only on the first getRecyclerView call.
     */
    public final Lazy recyclerViewLazy = LazyKt.lazy(new CardListInitializer(this.itemView, this));
    public final Lazy titleViewLazy = LazyKt.lazy(new TitleViewInitializer(this.itemView));
    /**
     * Reading adapterLazy forces recyclerViewLazy first, so the adapter is attached to a list that
     * already has its layout manager, scroll listener and snap helper.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new NormalCardAdapterInitializer());
    private final class NormalCardAdapterInitializer extends Lambda implements Function0 {
        NormalCardAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            EbookShelfCategoryAdapter ebookShelfCategoryAdapter = new EbookShelfCategoryAdapter(NormalCategoryViewHolder.this.callback, "");
            NormalCategoryViewHolder.this.getRecyclerView().setAdapter(ebookShelfCategoryAdapter);
            return ebookShelfCategoryAdapter;
        }
    }

    public static final class NormalCategoryCompanion {
        private NormalCategoryCompanion() {
        }
    }
    /**
     * A null category gives a null title, but exposure data and the more link are still wired,
     * using the null category.
     */
    public final void bindTitle(Category category) {
        TitleBarViewHolder titleView = this.getTitleView();
        String categoryName = null;
        if (category != null) {
            categoryName = category.getCategoryName();
        }
        titleView.setTitle(categoryName);
        ExposureLinearLayout exposureLayout = this.getTitleView().getExposureLayout();
        // The title layout is given an exposure percent of 100 and the category-title item type,
        // so it is tracked apart from the cards.
        exposureLayout.setExposurePercent(100);
        // The payload comes from the callback's builder, called with the category and null as its
        // second argument.
        exposureLayout.setExposureBindData(this.callback.buildExposureData.invoke(category, null));
        exposureLayout.setItemType("track_item_type_category_title");
        this.getTitleView().setOnMoreClickListener(new CategoryTitleClickListener(category));
    }
    public final void bind(Object obj, Parcelable parcelable) {
        bindData((EBookShelfCategoryModel.NormalCategory) obj, parcelable);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewLazy.getValue();
    }

    public final TitleBarViewHolder getTitleView() {
        return (TitleBarViewHolder) this.titleViewLazy.getValue();
    }

    public final void bindData(EBookShelfCategoryModel.NormalCategory categoryModel, Parcelable parcelable) {
        int dimensionPixelSize = this.itemView.getContext().getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start);
        HiboardUtils instance = HiboardUtils.INSTANCE;
        // Horizontal padding is the start dimension, plus a converted 8 in card mode three, minus
        // a converted 4. Example: if the dimension is 24 px and the converted values are 8 and 4
        // px, mode three gives 28 px and other modes give 20 px, on each side.
        int dpToPx = dimensionPixelSize + (HiboardUtils.INSTANCE.isCardModeThree() ? ContextExtendsKt.dp2px(this.itemView.getContext(), 8.0f) : 0) - SystemUtils2.dpToPx(4.0f);
        View recyclerView = getRecyclerView();
        // Only left and right change; the list's current top and bottom padding are kept.
        recyclerView.setPadding(dpToPx, this.getRecyclerView().getPaddingTop(), dpToPx, this.getRecyclerView().getPaddingBottom());
        // The title bar uses the plain start and end dimensions, without the card-mode adjustment.
        getTitleView().updatePadding(this.itemView.getContext().getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start), this.itemView.getContext().getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_end));
        List list;
        // A null model, or a model with null data, falls back to an empty list so the adapter
        // never receives null items.
        if (categoryModel == null || (list = categoryModel.getData()) == null) {
            list = EmptyList.INSTANCE;
        }
        ((EbookShelfCategoryAdapter) this.adapterLazy.getValue()).submitCategory(categoryModel != null ? categoryModel.getCategory() : null, list, null);
        // The title is bound after the cards have been submitted, and it uses the same
        // possibly-null category.
        bindTitle(categoryModel != null ? categoryModel.getCategory() : null);
        // Restoring happens only after the new data is submitted. With no layout manager the
        // restore is skipped, but the 1 px scroll still runs.
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
            // Nudge the list after restoring its scroll state
            this.getRecyclerView().smoothScrollBy(1, 0);
        }
    }
    /**
     * Only itemView is null-checked; the callback and the exposure helper are stored as given.
     */
    public NormalCategoryViewHolder(View view, CategoryCallbacks categoryCallbacks, RecyclerViewExposureHelper3<?> recyclerViewExposureHelper3) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.callback = categoryCallbacks;
        this.listenerHolder = recyclerViewExposureHelper3;
        this.scrollListener = new NormalScrollListener(this);
    }

    @Override
    public final void onUnbind() {
        // Clears any horizontal shift left on the list so a reused holder starts at offset zero.
        // The call also forces the list's lazy setup if it has not run yet.
        getRecyclerView().setTranslationX(0.0f);
    }

    @Override
    public final Parcelable getSavedState() {
        // The returned state is what bindData later passes to onRestoreInstanceState. The result
        // is null only when the list has no layout manager.
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.onSaveInstanceState();
        }
        return null;
    }

    /**
     * Keeps the category given at bind time, which may be null. Each click then reports the
     * category that was bound when the title was set.
     */
    private final class CategoryTitleClickListener extends Lambda implements Function1 {
        private final Category category;

        CategoryTitleClickListener(Category category) {
            super(1);
            this.category = category;
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // The second argument is null, as in bindTitle's exposure call.
            NormalCategoryViewHolder.this.callback.onMoreClick.invoke(this.category, null);
            return Unit.INSTANCE;
        }
    }
}
