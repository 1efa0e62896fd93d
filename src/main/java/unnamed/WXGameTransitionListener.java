/*
 * Transition listener that reports the end of a transition to the activity by calling
 * onTransitionFinished. The start, pause, resume and cancel callbacks only check their argument.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameSubjectMoreServicesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WXGameTransitionListener implements Transition.TransitionListener {

    public final WXGameSubjectMoreServicesActivity activity;

    public WXGameTransitionListener(WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity) {
        this.activity = wXGameSubjectMoreServicesActivity;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Every callback throws for a null transition through Kotlin's parameter check.
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        // The only callback with an effect; it runs each time a transition this listener is
        // attached to ends.
        this.activity.onTransitionFinished();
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
