/*
 * Animates a TextView's text size between two fixed numbers during a scene transition. Both
 * capture methods store the constructor's sizes under one key, and only for TextView targets; the
 * view's real size is never read. createAnimator reads both values back. When both are Floats and
 * the end view is a TextView, it returns a ValueAnimator whose updates go to a
 * ViewAnimationUpdater. Otherwise it falls back to the base Transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hihonor.servicecore.utils.Logger;

import java.util.Map;

public final class TextSizeTransition extends Transition {


    public final Number startSize; // 初始字体大小数值
    public final Number endSize; // 结束字体大小数值

    /**
     * The same text is listed in TRANSITION_PROPERTIES, which getTransitionProperties reports to
     * the framework.
     */
    private static final String TEXT_SIZE_NAME = "com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.animal.ChangeTextSizeTransition:textSize";

    @Deprecated
    public static final String[] TRANSITION_PROPERTIES = {"com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.animal.ChangeTextSizeTransition:textSize"};

    public TextSizeTransition(Number initialSize, Number finalSize) {

        super();

        this.startSize = initialSize;
        this.endSize = finalSize;
    }

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if ((view instanceof TextView ? (TextView) view : null) != null) {
            Map<String, Object> map = transitionValues.values;
            // startSize is stored as a Float whatever its Number type; for example, an Integer 14
            // is stored as 14.0f.
            map.put(TEXT_SIZE_NAME, Float.valueOf(this.startSize.floatValue()));
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if ((view instanceof TextView ? (TextView) view : null) != null) {
            Map<String, Object> map = transitionValues.values;
            map.put(TEXT_SIZE_NAME, Float.valueOf(endSize.floatValue()));
        }
    }


    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // The framework passes null for a side where the view was not captured, such as a view
        // that appears or disappears; then no size animation is made.
        if (!(startValues == null || endValues == null)) {
            View view = endValues.view;
            TextView textView = null;
            if (view instanceof TextView) {
                textView = (TextView) view;
            }
            Object startValue = startValues.values.get(TEXT_SIZE_NAME);
            Float startTextSize = null;
            if (startValue instanceof Float) {
                startTextSize = (Float) startValue;
            }
            Object endValue = endValues.values.get(TEXT_SIZE_NAME);
            Float endTextSize = null;
            if (endValue instanceof Float) {
                endTextSize = (Float) endValue;
            }
            Logger.Companion.d("ChangeTextSizeTransition", "sTextSize = " + startTextSize + " , eTextSize = " + endTextSize);
            if (textView != null && startTextSize != null && endTextSize != null) {
                // For example, a start of 14 and an end of 20 give an animator that produces
                // values from 14.0 to 20.0.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(startTextSize.floatValue(), endTextSize.floatValue());
                ofFloat.addUpdateListener(new ViewAnimationUpdater(textView, 1));
                return ofFloat;
            }
        }

        // The base Transition's createAnimator returns null, so in this case no animation runs.
        return super.createAnimator(sceneRoot, startValues, endValues);

    }

}
