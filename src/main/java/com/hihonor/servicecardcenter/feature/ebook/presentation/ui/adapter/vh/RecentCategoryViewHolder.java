/*
 * Binds the recently-read row, a horizontal list of recent books with no title bar. It uses the
 * same lazy chain as the normal category holder: adapterLazy builds the list through
 * getRecyclerView before attaching a recent-list adapter. bindData pads the list, submits the
 * recent books and, given a saved state, restores the scroll position. getSavedState returns that
 * state. Scroll-state events reach the exposure helper through RecentScrollListener.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import kotlin.LazyKt;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import unnamed.StateSavingViewHolder;
import unnamed.CategoryCallbacks;
import unnamed.EBookRecentListAdapter;
import kotlin.jvm.functions.Function0;
import unnamed.HiboardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.RecyclerViewExposureHelper3;
import unnamed.SystemUtils2;

public final class RecentCategoryViewHolder extends StateSavingViewHolder<EBookShelfCategoryModel.UserRecent> {
    public static final RecentCategoryCompanion companion = new RecentCategoryCompanion();
    public final CategoryCallbacks callback;
    /**
     * May be null, in which case RecentScrollListener drops scroll-state events.
     */
    public final RecyclerViewExposureHelper3<?> listenerHolder;
    public final RecentScrollListener scrollListener;
    /**
     * scrollListener is still null while field initializers run. The lazy reads it only on the
     * first getRecyclerView call, after the constructor body has set it.
     */
    public final Lazy recyclerViewLazy = LazyKt.lazy(new RecentListInitializer(this.itemView, this));
    /**
     * Reading adapterLazy forces recyclerViewLazy first, so the adapter lands on an already
     * configured list.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new RecentCardAdapterInitializer());
    private final class RecentCardAdapterInitializer extends Lambda implements Function0 {
        RecentCardAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            EBookRecentListAdapter eBookRecentListAdapter = new EBookRecentListAdapter(RecentCategoryViewHolder.this.callback);
            RecentCategoryViewHolder.this.getRecyclerView().setAdapter(eBookRecentListAdapter);
            return eBookRecentListAdapter;
        }
    }

    public static final class RecentCategoryCompanion {
        private RecentCategoryCompanion() {
        }
    }
    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewLazy.getValue();
    }

    /**
     * Unlike the normal category holder, a null model passes null straight to submitList instead
     * of an empty list.
     */
    public final void bindData(EBookShelfCategoryModel.UserRecent bookRecent, Parcelable parcelable) {
        int dimensionPixelSize = this.itemView.getContext().getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start);
        HiboardUtils instance = HiboardUtils.INSTANCE;
        // Example: with a 24 px start dimension and converted values of 8 and 4 px, card mode
        // three pads 28 px on each side and other modes pad 20 px.
        int dpToPx = dimensionPixelSize + (HiboardUtils.INSTANCE.isCardModeThree() ? ContextExtendsKt.dp2px(this.itemView.getContext(), 8.0f) : 0) - SystemUtils2.dpToPx(4.0f);
        View recyclerView = getRecyclerView();
        // Only left and right padding change; top and bottom are read back and kept.
        recyclerView.setPadding(dpToPx, this.getRecyclerView().getPaddingTop(), dpToPx, this.getRecyclerView().getPaddingBottom());
        ((EBookRecentListAdapter) this.adapterLazy.getValue()).submitList(bookRecent != null ? bookRecent.getData() : null);
        // The restore runs after the new list is submitted. With no layout manager it is skipped,
        // but the 1 px scroll still happens.
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
            // Nudge the list after restoring its scroll state
            this.getRecyclerView().smoothScrollBy(1, 0);
        }
    }
    public RecentCategoryViewHolder(View view, CategoryCallbacks categoryCallbacks, RecyclerViewExposureHelper3<?> recyclerViewExposureHelper3) {
        super(view);
        // Only itemView is null-checked; the callback and the exposure helper are stored as given.
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.callback = categoryCallbacks;
        this.listenerHolder = recyclerViewExposureHelper3;
        this.scrollListener = new RecentScrollListener(this);
    }

    @Override
    public final void onUnbind() {
        // Resets any horizontal shift so a reused holder starts at offset zero. The call forces
        // the list's lazy setup if needed.
        getRecyclerView().setTranslationX(0.0f);
    }

    @Override
    public final Parcelable getSavedState() {
        // Gives the state that bindData later restores, or null if the list has no layout manager.
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.onSaveInstanceState();
        }
        return null;
    }
}
