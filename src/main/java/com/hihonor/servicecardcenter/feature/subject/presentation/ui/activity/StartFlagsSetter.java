package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import android.content.Intent;

import com.hihonor.servicecore.utils.LogUtils;

import unnamed.bw3;
import unnamed.ct7;
import unnamed.ef2;
import unnamed.id3;

public final class StartFlagsSetter extends bw3 implements ef2 {
    public final String source;

    public StartFlagsSetter(String str) {
        super(1);
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        id3.g((Intent) obj, "it");
        // Only this source changes the intent; any other source, including null, leaves its flags
        // as they are.
        if (id3.b(this.source, "RecommendPermanent")) {
            LogUtils.Companion.d("start by recommend_permanent");
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            ((Intent) obj).setFlags(268468224);
        }
        return ct7.a;
    }
}
