/*
 * Transition listener for the list activity that reacts only to cancellation; the other callbacks
 * just null-check their argument. On cancel it marks the shared-element entry complete and
 * switches the presenter to a center-cropped header. It then refreshes the first item and
 * initializes the views.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListWithBgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameTransitionListener implements Transition.TransitionListener {

	public final MoreGameListWithBgActivity activity;

	public MoreGameTransitionListener(MoreGameListWithBgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTransitionStart(Transition transition) {
		Intrinsics.checkNotNullParameter(transition, "transition");
	}

	@Override
	public void onTransitionEnd(Transition transition) {
		Intrinsics.checkNotNullParameter(transition, "transition");
	}

	@Override
	public void onTransitionCancel(Transition transition) {
		Intrinsics.checkNotNullParameter(transition, "transition");
		// Both flags are set before position 0 is refreshed, so the rebind of that item can read
		// them. initView runs last.
		MoreGameListWithBgActivity activity = this.activity;
		activity.setMEnterShareElementComplete(true);
		activity.getPresenter().setCenterCropHeader(true);
		this.activity.getPresenter().notifyItemChanged(0);
		this.activity.initView();
	}

	@Override
	public void onTransitionPause(Transition transition) {
		Intrinsics.checkNotNullParameter(transition, "transition");
	}

	@Override
	public void onTransitionResume(Transition transition) {
		Intrinsics.checkNotNullParameter(transition, "transition");
	}
}
