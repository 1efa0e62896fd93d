/*
 * Turns a RankServiceModel into whatever the fragment's buildRankTrackMap returns, letting the
 * fragment act as a one-argument Kotlin function.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment;

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RankItemDefaultAction extends Lambda implements Function1 {
    public final RankServiceListFragment fragment;

    public RankItemDefaultAction(RankServiceListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RankServiceModel it = (RankServiceModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes 0 as the first argument and null as the third, the same for every model.
        return this.fragment.buildRankTrackMap(0, it, null);
    }
}
