/*
 * Zero-argument callback that stores the protocol agreement flag on the fragment's view model and
 * then rebuilds the rank list.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HistoryUpdateAction extends Lambda implements Function0 {

    @NotNull
    public final SearchDefaultFragment fragment;
    public final boolean enabled;

    public HistoryUpdateAction(@NotNull SearchDefaultFragment searchDefaultFragment, boolean z10) {
        super(0);
        this.fragment = searchDefaultFragment;
        this.enabled = z10;
    }

    @Override
    public final Object invoke() {
        // The flag is written before refreshRankList is called, so a refresh that reads it sees
        // the new value.
        this.fragment.getViewModel().setHiBoardProtocolAgreed(this.enabled);
        SearchDefaultFragment searchDefaultFragment = this.fragment;
        searchDefaultFragment.updateRankList(searchDefaultFragment.getViewModel().refreshRankList());
        // Returns Unit because this is a Kotlin Function0.
        return Unit.INSTANCE;
    }
}
