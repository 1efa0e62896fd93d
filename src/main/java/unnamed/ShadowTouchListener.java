/*
 * Touch listener that runs a press-scale effect on the owner's HnShadowLayout for every touch
 * event, passing scale 1.0f and the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowTouchListener implements View.OnTouchListener {
    public final ShadowOwner owner;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ShadowOwner owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        PressScaleAnimator pressScaleAnimator = PressScaleAnimator.INSTANCE;
        HnShadowLayout shadowLayout = owner.shadowLayout;
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        pressScaleAnimator.onTouchScale(shadowLayout, 1.0f, motionEvent);
        // Not consuming the event leaves the view's own click and touch handling working.
        return false;
    }

    public ShadowTouchListener(ShadowOwner owner) {
        this.owner = owner;
    }
}
