/*
 * The activity is captured at construction. The controller is looked up again on every run, so a
 * controller cleared in the meantime is skipped.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Task that refreshes the activity's bubble controller, if one is set.
 */
public final class FastAppEditRefreshTask implements Runnable {
	public final FastAppEditActivity activity;

	public FastAppEditRefreshTask(FastAppEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		FastAppEditActivity activity = this.activity;
		// KProperty<Object>[] properties = FastAppEditActivity.delegatedProperties;
		Intrinsics.checkNotNullParameter(activity, "");
		BubbleController bubbleController = activity.getBubbleController();
		// With no controller set, running the task has no effect.
		if (bubbleController != null) {
			bubbleController.update();
		}
	}
}
