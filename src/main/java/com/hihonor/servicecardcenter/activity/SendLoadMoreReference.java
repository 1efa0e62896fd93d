/*
 * Wraps loadMore of one bound activity as a no-argument Kotlin function; each invoke calls
 * loadMore on that activity and returns Unit.
 */
package com.hihonor.servicecardcenter.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class SendLoadMoreReference extends FunctionReferenceImpl implements Function0 {
    public SendLoadMoreReference(Object obj) {
        super(0, obj, BaseShelfCategoryMoreServicesActivity.class, "loadMore", "loadMore()V", 0);
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ((BaseShelfCategoryMoreServicesActivity) this.receiver).loadMore();
        return Unit.INSTANCE;
    }
}
