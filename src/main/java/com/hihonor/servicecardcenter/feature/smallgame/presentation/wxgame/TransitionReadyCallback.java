/*
 * Starts the subject activity's postponed enter transition whenever it is called. The Boolean it
 * receives is unboxed but does not change the outcome, so true and false both release the
 * transition.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionReadyCallback extends Lambda implements Function1 {
    public final WXGameSubjectMoreServicesActivity activity;

    public TransitionReadyCallback(WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity) {
        super(1);
        this.activity = wXGameSubjectMoreServicesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.supportStartPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
