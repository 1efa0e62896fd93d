/*
 * Acts when the more-game list activity's transition ends. It marks the shared-element entry
 * complete, switches the presenter to a center-cropped header, redraws item 0 and then runs
 * initView.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListWithBgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameTransitionListener2 implements Transition.TransitionListener {
    public final MoreGameListWithBgActivity activity;

    public MoreGameTransitionListener2(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // The cancel, pause, resume and start callbacks only null-check the transition and
        // otherwise ignore it.
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        MoreGameListWithBgActivity activity = this.activity;
        // The completion flag and the header mode are set before initView runs.
        activity.setMEnterShareElementComplete(true);
        activity.getPresenter().setCenterCropHeader(true);
        // Item 0 is redrawn so the center-crop setting is applied to it.
        this.activity.getPresenter().notifyItemChanged(0);
        this.activity.initView();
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
