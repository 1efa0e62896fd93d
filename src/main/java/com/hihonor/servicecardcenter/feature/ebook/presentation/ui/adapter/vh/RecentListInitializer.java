/*
 * Builds the recent-books list on first use. It finds the list in the row, sets a shelf layout
 * manager, turns off item animations and forwards scroll-state changes through the holder's
 * listener. It also marks the list as fixed-size and attaches a snap helper.
 * RecentCategoryViewHolder wraps it in a lazy, so it runs at most once per holder.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.CardSnapHelper;

public final class RecentListInitializer extends Lambda implements Function0 {
    public final View itemView;
    public final RecentCategoryViewHolder holder;

    public RecentListInitializer(View view, RecentCategoryViewHolder recentCategoryViewHolder) {
        super(0);
        this.itemView = view;
        this.holder = recentCategoryViewHolder;
    }

    @Override
    public final Object invoke() {
        // The cast below requires this id to resolve to a RecyclerView in the row's layout.
        View findViewById = this.itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.rv_ebook_read_record);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        Context context = recyclerView.getContext();
        final View rootView = this.itemView;
        recyclerView.setLayoutManager(new ShelfRecentCategoryLayoutManager(rootView, context));
        // With no item animator, changes from submitList show up without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(this.holder.scrollListener);
        // This tells RecyclerView that adapter content changes do not alter the list's own size,
        // so it can avoid a full relayout of its parent on updates.
        recyclerView.setHasFixedSize(true);
        new CardSnapHelper().attachToRecyclerView(recyclerView);
        return findViewById;
    }
}
