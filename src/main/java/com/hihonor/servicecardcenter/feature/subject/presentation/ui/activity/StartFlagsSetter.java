/*
 * Intent configurator bound to a launch source string. When the source equals
 * "RecommendPermanent", it sets the intent's flags to NEW_TASK plus CLEAR_TASK so the activity
 * starts in a fresh task. Any other source, including null, leaves the intent untouched.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import android.content.Intent;

import com.hihonor.servicecore.utils.LogUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StartFlagsSetter extends Lambda implements Function1 {
    public final String source;

    public StartFlagsSetter(String str) {
        super(1);
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Intent) obj, "it");
        if (Intrinsics.areEqual(this.source, "RecommendPermanent")) {
            LogUtils.Companion.d("start by recommend_permanent");
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            ((Intent) obj).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return Unit.INSTANCE;
    }
}
