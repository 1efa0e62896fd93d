/*
 * Click handler for a hot search entry that receives the entry and its zero-based position. It
 * passes the keyword to the fragment's session helper, then reports the click.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment;

import org.jetbrains.annotations.NotNull;

import unnamed.HotSearchEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SearchSessionHelper;
import unnamed.TwoArgFunction;
import kotlin.Unit;

public final class HotSearchClickAction extends Lambda<Unit> implements TwoArgFunction<HotSearchEntity, Integer, Unit> {

    @NotNull
    public final SearchDefaultFragment fragment;

    public HotSearchClickAction(@NotNull SearchDefaultFragment searchDefaultFragment) {
        super(2);
        this.fragment = searchDefaultFragment;
    }

    @Override
    public final Unit invoke(HotSearchEntity obj, Integer obj2) {
        HotSearchEntity hotSearchEntity = obj;
        // Unboxing throws if the position is null; the item itself is checked on the next line.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(hotSearchEntity, "item");
        SearchDefaultFragment searchDefaultFragment = this.fragment;
        String str = hotSearchEntity.getKeyword();
        SearchSessionHelper searchSessionHelper = searchDefaultFragment.hiBoardProtocolHolder;
        // Without a session helper the keyword is not passed on, but the click is still reported.
        if (searchSessionHelper != null) {
            searchSessionHelper.onKeywordSelected(str);
        }
        // The position is reported one-based, so index 0 is sent as 1, together with the category
        // "hot_search" and an empty last argument.
        this.fragment.reportHistoryClick(intValue + 1, hotSearchEntity.getKeyword(), "hot_search", "");
        return Unit.INSTANCE;
    }
}
