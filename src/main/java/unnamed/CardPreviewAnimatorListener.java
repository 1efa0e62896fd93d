/*
 * Resets the view's card_preview_has_anim tag to false once an animation ends or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.hihonor.servicecenter.feature_service_card.R;
import kotlin.jvm.internal.Intrinsics;

public final class CardPreviewAnimatorListener extends AnimatorListenerAdapter {
    public CardPreviewAnimatorListener(View view) {
        super();
        this.view = view;
    }

    public final View view;

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationCancel(animator);
        // Android also calls onAnimationEnd after a cancel, so the tag is cleared twice then;
        // setting FALSE again changes nothing.
        this.view.setTag(R.id.card_preview_has_anim, Boolean.FALSE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.view.setTag(R.id.card_preview_has_anim, Boolean.FALSE);
    }
}
