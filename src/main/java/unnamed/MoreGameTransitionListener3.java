package unnamed;

import android.transition.Transition;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListWithBgActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the shared-element enter of the background more-games page as running, so back is ignored
 * until MoreGameTransitionListener2 (end) or MoreGameTransitionListener (cancel) marks it complete.
 */
public final class MoreGameTransitionListener3 implements Transition.TransitionListener {
    public final MoreGameListWithBgActivity activity;

    public MoreGameTransitionListener3(MoreGameListWithBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.activity.setMEnterShareElementComplete(false);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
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
