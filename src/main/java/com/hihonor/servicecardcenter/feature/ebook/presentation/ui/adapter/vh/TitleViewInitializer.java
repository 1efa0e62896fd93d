/*
 * Creates the title bar wrapper over a category row's item view and sets its more link text to the
 * show_more string. NormalCategoryViewHolder caches the result in a lazy, so it is built at most
 * once per holder.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TitleBarViewHolder;

public final class TitleViewInitializer extends Lambda implements Function0 {
    public final View itemView;

    public TitleViewInitializer(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        TitleBarViewHolder titleBarViewHolder = new TitleBarViewHolder(this.itemView);
        titleBarViewHolder.setMoreText(com.hihonor.servicecenter.R.string.show_more);
        return titleBarViewHolder;
    }
}
