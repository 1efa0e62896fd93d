/*
 * Takes two integer positions and passes them, in the same order, to the subject activity's
 * services list through its L method, then returns Unit.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemMoveHandler extends Lambda implements Function2 {
    public final WXGameSubjectMoreServicesActivity activity;

    public ItemMoveHandler(WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity) {
        super(2);
        this.activity = wXGameSubjectMoreServicesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        this.activity.getMoreServicesBinding().rvMoreServices.L(intValue, intValue2);
        return Unit.INSTANCE;
    }
}
