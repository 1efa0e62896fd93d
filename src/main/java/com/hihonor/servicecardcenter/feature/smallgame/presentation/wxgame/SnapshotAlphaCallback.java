/*
 * Shared-element callback that makes a view fully opaque just before the default snapshot is
 * captured, so the snapshot shows the view at full alpha. A null view goes straight to the default
 * capture, and a null snapshot from it throws instead of being returned.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.SharedElementCallback;

public final class SnapshotAlphaCallback extends SharedElementCallback {
    @Override
    public final Parcelable onCaptureSharedElementSnapshot(View view, Matrix matrix, RectF rectF) {
        if (view != null) {
            view.setAlpha(1.0f);
        }
        Parcelable parcelable = super.onCaptureSharedElementSnapshot(view, matrix, rectF);
        Intrinsics.checkNotNullExpressionValue(parcelable, "super.onCaptureSharedEle…obalMatrix, screenBounds)");
        return parcelable;
    }
}
