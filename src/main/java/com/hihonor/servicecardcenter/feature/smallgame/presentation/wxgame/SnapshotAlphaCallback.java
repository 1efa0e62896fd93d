package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import unnamed.p07;

public final class SnapshotAlphaCallback extends p07 {
    @Override
    public final Parcelable a(View view, Matrix matrix, RectF rectF) {
        // Full opacity is forced before the parent capture runs, so the captured state never
        // carries a faded alpha. A null view is passed on unchanged.
        if (view != null) {
            view.setAlpha(1.0f);
        }
        Parcelable parcelable = super.a(view, matrix, rectF);
        Intrinsics.checkNotNullExpressionValue(parcelable, "super.onCaptureSharedEle…obalMatrix, screenBounds)");
        return parcelable;
    }
}
