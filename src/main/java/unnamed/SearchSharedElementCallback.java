/*
 * Shared-element callback that keeps views visible around an activity transition. When a snapshot
 * is captured, it forces alpha 1 on any element that is not a CustomSearchView. When the
 * transition ends, it forces each CustomSearchView element to alpha 1 and VISIBLE. Both overrides
 * log which branch they took and then defer to the platform's default behavior.
 */
package unnamed;

import android.app.SharedElementCallback;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSharedElementCallback extends SharedElementCallback {
	@Override
	public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
		Intrinsics.checkNotNullParameter(sharedElement, "sharedElement");
		Intrinsics.checkNotNullParameter(viewToGlobalMatrix, "viewToGlobalMatrix");
		Intrinsics.checkNotNullParameter(screenBounds, "screenBounds");
		String debugMessage;
		// A CustomSearchView keeps its current alpha here, and onSharedElementEnd restores it
		// later.
		if (sharedElement instanceof CustomSearchView) {
			debugMessage = "onCaptureSharedElementSnapshot sharedElement is CustomSearchView";
		} else {
			// 如果不是，强制设置透明度为 1
			sharedElement.setAlpha(1.0f);
			debugMessage = "onCaptureSharedElementSnapshot sharedElement is not CustomSearchView";
		}
		Logger.Companion.d("BaseSharedElementCallback->", debugMessage);
		// Returns the platform's default snapshot, taken after the alpha change above.
		return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
	}

	@Override
	public void onSharedElementEnd(
		List<String> sharedElementNames,
		List<View> sharedElements,
		List<View> sharedElementSnapshots) {
		Intrinsics.checkNotNullParameter(sharedElementNames, "sharedElementNames");
		Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
		Intrinsics.checkNotNullParameter(sharedElementSnapshots, "sharedElementSnapshots");
		for (View image : sharedElements) {
			if (image instanceof CustomSearchView) {
				// 如果是自定义的 SearchView。强制显示为1
				CustomSearchView sv = (CustomSearchView) image;

				// Logs the alpha and visibility before they are overwritten, so the log shows the
				// state the transition left behind.
				Logger.Companion.i("BaseSharedElementCallback->", "onSharedElementEnd sharedElement is CustomSearchView " + sv.getAlpha() + ",," + sv.getVisibility());
				sv.setAlpha(1.0f);
				sv.setVisibility(View.VISIBLE);
			} else {
				Logger.Companion.d("onSharedElementEnd sharedElement is not CustomSearchView");
			}
		}
		Logger.Companion.d("BaseSharedElementCallback->", "onSharedElementEnd");

		// The superclass is called only after every matching view has been fixed up.
		super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
	}
}
