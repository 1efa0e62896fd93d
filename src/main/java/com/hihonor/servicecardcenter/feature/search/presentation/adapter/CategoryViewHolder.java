/*
 * Holds the views of one category row in a ranked list. The title and row container are looked up
 * when the holder is built, while the nested recycler view and its adapter are created lazily on
 * first use. Reading categoryAdapter first forces the recycler view to be built and configured,
 * then attaches a fresh RankCategoryItemViewModel as its adapter, so the two lazy values stay tied
 * together.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.adapter;

import kotlin.LazyKt;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.RankCategoryItemViewModel;

public final class CategoryViewHolder extends BaseViewHolder {

    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    public final RelativeLayout categoryItemView;

    @NotNull
    public final Lazy categoryAdapter$delegate;

    /**
     * Looked up with findViewById, so it is null if the row layout lacks this id.
     */
    @Nullable
    public final HwTextView titleView;

    @NotNull
    public final Lazy recyclerView$delegate;

    public static final class Companion {
    }

    public CategoryViewHolder(@NotNull View view) {
        super(view);
        this.titleView = (HwTextView) view.findViewById(R.id.tv_title);
        this.categoryItemView = (RelativeLayout) view.findViewById(R.id.ll_category_item);
        this.recyclerView$delegate = LazyKt.lazy(() -> createRecyclerView(view));
        // The lambda captures the holder itself because the adapter creator needs the recycler
        // view delegate.
        this.categoryAdapter$delegate = LazyKt.lazy(() -> createCategoryAdapter(this));
    }

    private static final RankCategoryItemViewModel createCategoryAdapter(CategoryViewHolder categoryViewHolder) {
        RankCategoryItemViewModel rankCategoryItemViewModel = new RankCategoryItemViewModel();
        ((HwRecyclerView) categoryViewHolder.recyclerView$delegate.getValue()).setAdapter(rankCategoryItemViewModel);
        return rankCategoryItemViewModel;
    }

    private static final HwRecyclerView createRecyclerView(View view) {
        HwRecyclerView hwRecyclerView = (HwRecyclerView) view.findViewById(R.id.rv_item);
        // Throws if the layout has no rv_item view, rather than returning a holder with a null
        // list.
        Intrinsics.checkNotNullExpressionValue(hwRecyclerView, "itemView.findViewById(R.id.rv_item)");
        Context context = view.getContext();
        // Fling and overscroll are switched off along with a layout manager named for not
        // scrolling, so the nested list is not meant to move on its own.
        hwRecyclerView.setLayoutManager(new NonScrollLinearLayoutManager(context));
        hwRecyclerView.enablePhysicalFling(false);
        hwRecyclerView.enableOverScroll(false);
        return hwRecyclerView;
    }
}
