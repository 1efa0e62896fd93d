/*
 * Builds the horizontal card list of a normal category row on first use. It finds the list view in
 * the row, gives it a shelf layout manager and hooks the holder's scroll listener so that
 * scroll-state changes reach exposure tracking. It then attaches a snap helper.
 * NormalCategoryViewHolder wraps it in a lazy, so it runs at most once per holder.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.CardSnapHelper;

public final class CardListInitializer extends Lambda implements Function0 {
    public final View itemView;
    public final NormalCategoryViewHolder holder;

    public CardListInitializer(View view, NormalCategoryViewHolder normalCategoryViewHolder) {
        super(0);
        this.itemView = view;
        this.holder = normalCategoryViewHolder;
    }

    @Override
    public final Object invoke() {
        // The cast on the next line requires the view with this id to be a RecyclerView. The found
        // view is returned, so it becomes the lazy's cached value.
        View findViewById = this.itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.rv_ebook_normal_category_cards);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        Context context = recyclerView.getContext();
        final View rootView = this.itemView;
        recyclerView.setLayoutManager(new ShelfNormalCategoryLayoutManager(rootView, context));
        // The holder's scrollListener is assigned in its constructor body, so this is only
        // non-null when the lazy runs after construction has finished.
        recyclerView.addOnScrollListener(this.holder.scrollListener);
        new CardSnapHelper().attachToRecyclerView(recyclerView);
        return findViewById;
    }
}
