/*
 * Adapts a RankServiceListFragment into a one-argument Kotlin function that forwards each
 * RankServiceModel to startServiceCard with the string "3".
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment;

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Rank3ClickAction extends Lambda implements Function1 {
    public final RankServiceListFragment fragment;

    public Rank3ClickAction(RankServiceListFragment fragment) {
        // Declares arity 1 to the Lambda base class.
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RankServiceModel it = (RankServiceModel) obj;
        // A null model throws here before the fragment is used.
        Intrinsics.checkNotNullParameter(it, "it");
        RankServiceListFragment.startServiceCard(this.fragment, it, "3");
        return Unit.INSTANCE;
    }
}
