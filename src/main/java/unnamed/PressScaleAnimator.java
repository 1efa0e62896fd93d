/*
 * Plays press feedback on a view. On touch down the view shrinks by a fixed pixel amount converted
 * from dp, and on up or cancel it springs back to the given base scale. Both animations move X and
 * Y together, using a spring interpolator and a duration that, like the shrink amount, come from
 * lazily loaded scene parameters with built-in defaults. The four lazy values are computed on
 * first use and then reused for every later touch.
 */
package unnamed;

import kotlin.LazyKt;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PressScaleAnimator {
    public static final PressScaleAnimator INSTANCE = new PressScaleAnimator();

    /**
     * Scene parameters shared by the other three loaders through getShadowLayout; whichever loader
     * runs first triggers this lookup.
     */
    public static final Lazy pressCardStyleProvider = LazyKt.lazy(PressCardResLoader.INSTANCE);

    public static final Lazy scaleDiffProvider = LazyKt.lazy(ScaleDiffLoader.INSTANCE);

    public static final Lazy durationProvider = LazyKt.lazy(PressDurationLoader.INSTANCE);

    public static final Lazy springSpecProvider = LazyKt.lazy(PressSpringLoader.INSTANCE);

    public final void onTouchScale(View view, float scale, MotionEvent event) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(event, "event");
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d(AttachedDbsExtractor.concatKey("addClickScale runs && event = ", event.getAction(), " "));
        int action = event.getAction();
        // MotionEvent action codes: 0 is down, 1 is up and 3 is cancel; moves and any other
        // actions are ignored.
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    return;
                }
                companion.d("ACTION_CANCEL");
            } else {
                companion.d("ACTION_UP");
            }
            // Up and cancel both spring back to the base scale.
            view.clearAnimation();
            animateScale(view, scale);
            return;
        }
        companion.d("ACTION_DOWN");
        companion.d(" view.scaleX = " + view.getScaleX());
        companion.d(" view.scaleY = " + view.getScaleY());
        // Shrink factor that narrows the view by scaleDiff dp in pixels. For example, a 300 px
        // wide view with a 12 dp diff at density 2 gives (300 - 24) / 300 = 0.92.
        float width = ((float) view.getWidth() - dpToPx(((Number) scaleDiffProvider.getValue()).floatValue())) / view.getWidth();
        // The factor comes from the width alone and is applied to both axes.
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), width * scale);
        ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), scale * width);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.setInterpolator(getPressSpring());
        animatorSet.setDuration(getPressDuration());
        ofFloat.addUpdateListener(AnimatorValueLogger.instance);
        ofFloat2.addUpdateListener(AnimatorValueLogger.instance);
        animatorSet.start();
    }

    public static final AnimSceneParams getShadowLayout() {
        // Callers treat null as no parameters and use their own defaults.
        return (AnimSceneParams) pressCardStyleProvider.getValue();
    }

    public final void animateScale(View view, float scale) {
        Intrinsics.checkNotNull(view, "view");
        // The new animators start from the current scaleX and scaleY, so a release mid-press
        // continues from wherever the shrink reached.
        view.clearAnimation();
        LogUtils.Companion log = LogUtils.Companion;
        log.d(" view.scaleX = " + view.getScaleX());
        log.d(" view.scaleY = " + view.getScaleY());
        float endScale = scale * 1.0f;
        ValueAnimator xAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), endScale);
        ValueAnimator yAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), endScale);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(xAnimator).with(yAnimator);
        scaleSet.setInterpolator(getPressSpring());
        scaleSet.setDuration(getPressDuration());
        xAnimator.addUpdateListener(AnimationValueLogger.INSTANCE);
        yAnimator.addUpdateListener(AnimationValueLogger.INSTANCE);
        scaleSet.start();
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel using the system display density. For example, 12 dp at
        // density 2.625 is 31.5, which becomes 32 after adding 0.5 and truncating.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public final long getPressDuration() {
        // Boxed value from PressDurationLoader: 250 unless the scene parameters set another
        // duration.
        return ((Number) durationProvider.getValue()).longValue();
    }

    public final SpringInterpolator getPressSpring() {
        // Built once, so every animation shares the same interpolator instance.
        return (SpringInterpolator) springSpecProvider.getValue();
    }
}
