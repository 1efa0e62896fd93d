/*
 * Listens to a transition of WXGameSubjectMoreServicesActivity and reacts only to cancellation, by
 * calling handleTransitionCancel. The other four callbacks do nothing except require a non-null
 * transition, so a finished transition starts no work here.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameSubjectMoreServicesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTransitionListener implements Transition.TransitionListener {
    public final WXGameSubjectMoreServicesActivity activity;

    public ActivityTransitionListener(WXGameSubjectMoreServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // checkNotNullParameter throws on a null transition before the activity is touched.
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.activity.handleTransitionCancel();
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
