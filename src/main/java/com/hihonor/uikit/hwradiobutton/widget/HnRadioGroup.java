package com.hihonor.uikit.hwradiobutton.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwcommon.anim.HwFastOutSlowInInterpolator;
import com.hihonor.uikit.hwradiobutton.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

import unnamed.CompatUtils;

/**
 * Radio group that can draw an animated background under the checked button.
 *
 */
public class HnRadioGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {
    private static final String LOG_TAG = "HnRadioGroup";

    /**
     * INIT_DATA (-1) marks both "nothing checked yet" and "no check". RadioGroup reports -1 when
     * its check is cleared.
     */
    private static final int INIT_DATA = -1;

    private static final int INSTANTIATE_FLAG = 15;

    private static final int DEFAULT_ANIMATOR_DURATION = 500;

    private int paddingBottom;

    private int paddingTop;

    private boolean needAnimation;

    /**
     * Starts at INIT_DATA so the first onCheckedChanged places the indicator directly instead of
     * animating to it.
     */
    private int checkedId = INIT_DATA;

    /**
     * -1 means the indicator has no bounds yet. onDraw draws nothing while left is negative, and
     * animateToCheckedPosition will not animate from it.
     */
    private int indicatorLeft = -1;

    private int indicatorRight = -1;

    private Drawable buttonBackground;

    private OnCheckedChangeListener checkedChangeListener;

    private ValueAnimator indicatorAnimator;

    private int animatorDuration;

    /**
     * Static factory method for constructing HnRadioGroup instance.
     *
     * @param context The Context the view is running in, through which it can access the current theme,
     *                resources, etc.
     * @return the instance of HnRadioGroup, <code>null</code> is returned if failed to construct the instance
     */
    public static HnRadioGroup instantiate(Context context) {
        Object instance = CompatUtils.instantiateWidget(context, INSTANTIATE_FLAG, 1, context, HnRadioGroup.class,
            context, HnRadioGroup.class);
        if (instance instanceof HnRadioGroup) {
            return (HnRadioGroup) instance;
        }
        return null;
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public HnRadioGroup(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public HnRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that
     *                     supplies default values for the view. Can be 0 to not look for defaults.
     */
    public HnRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        // initAttributes reads from getContext(), so attributes resolve against the wrapped theme,
        // not the caller's context.
        super(createWrappedContext(context, defStyleAttr), attrs);
        initAttributes(getContext(), attrs, defStyleAttr);
    }

    private static Context createWrappedContext(Context context, int defStyle) {
        return HwWidgetCompat.wrapContext(context, defStyle, R.style.Theme_Magic_HnRadioGroup);
    }

    /**
     * When initial HnRadioGroup or reset state after rearrange children, must call to reset the position.
     * updates and set the indicator bound.
     */
    private void updateIndicatorPosition() {
        if (!needAnimation) {
            return;
        }
        int targetLeft = -1;
        int targetRight = -1;
        // Before the first layout the child has zero width. The bounds then become -1/-1 and
        // nothing is drawn until onLayout calls this again.
        View selectedView = super.findViewById(checkedId);
        if (selectedView != null && selectedView.getWidth() > 0) {
            targetLeft = selectedView.getLeft();
            targetRight = selectedView.getRight();
        }
        setIndicatorBounds(targetLeft, targetRight);
    }

    private void animateToCheckedPosition(int newCheckedId, int duration) {
        if (!needAnimation) {
            return;
        }

        // Cancels a running animation.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }

        // Resets the bounds for indicator before trigger animation.
        View selectedView = super.findViewById(newCheckedId);
        // An id with no child view leaves checkedId unchanged, so the indicator is re-placed on
        // the previously checked button.
        if (selectedView == null) {
            updateIndicatorPosition();
            return;
        }
        checkedId = newCheckedId;
        final int targetLeft = selectedView.getLeft();
        final int targetRight = selectedView.getRight();
        final int curLeft = indicatorLeft;
        final int curRight = indicatorRight;
        // No animation if the indicator was never placed (layout has not run yet) or already sits
        // on the target. The next onLayout then sets the bounds directly.
        if (curLeft == INIT_DATA || (curLeft == targetLeft && curRight == targetRight)) {
            return;
        }
        indicatorAnimator = new ValueAnimator();

        // Sets the interpolator.
        indicatorAnimator.setInterpolator(new HwFastOutSlowInInterpolator());
        indicatorAnimator.setDuration(duration);
        indicatorAnimator.setFloatValues(0.0f, 1.0f);
        // Start and end bounds are captured once, so a later layout change does not alter an
        // animation already running.
        indicatorAnimator.addUpdateListener(
            animator -> onIndicatorAnimationUpdate(curLeft, targetLeft, curRight, targetRight, animator));
        indicatorAnimator.start();
    }

    private void onIndicatorAnimationUpdate(int oldLeft, int newLeft, int oldRight, int newRight,
                                            ValueAnimator animator) {
        if(animator == null) {
            HnLogger.warning(LOG_TAG,
                "Object animator in animateIndicatorToPosition should not be null.");
            return;
        }
        float elapse = animator.getAnimatedFraction();
        // Left truncates and right rounds. With 0→100, 50→150 and fraction 0.255, left = 25 and
        // right = 50 + round(25.5) = 76.
        int left = (int) (oldLeft + (newLeft - oldLeft) * elapse);
        int right = Math.round((newRight - oldRight) * elapse) + oldRight;
        setIndicatorBounds(left, right);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass listener is always this view. The public setter below only stores the
        // client listener, so indicator tracking cannot be replaced.
        super.setOnCheckedChangeListener(this);
        int defStyleRes = R.style.Widget_Magic_HnRadioGroup;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HnRadioGroup,
            defStyleAttr, defStyleRes);

        // Parse whether animation is needed
        needAnimation = array.getBoolean(R.styleable.HnRadioGroup_hnRadioGroupNeedAnimation, false);
        // With animation off, buttonBackground stays null and orientation is not forced. onDraw
        // then returns early.
        if (!needAnimation) {
            array.recycle();
            return;
        }
        buttonBackground = array.getDrawable(R.styleable.HnRadioGroup_hnRadioButtonBg);

        // Parse animation duration
        animatorDuration = array.getInt(R.styleable.HnRadioGroup_hnRadioGroupAnimatorDuration,
            DEFAULT_ANIMATOR_DURATION);
        array.recycle();
        // Only horizontal child positions are tracked, so the group is forced horizontal while the
        // indicator is enabled.
        setOrientation(android.widget.LinearLayout.HORIZONTAL);
        if(buttonBackground == null){
            buttonBackground = getResources().getDrawable(R.drawable.hnradiobutton_animation_bg);
        }
    }

    private void setIndicatorBounds(int left, int right) {
        // Invalidates only on a real change, so animation frames that round to the same bounds
        // request no redraw.
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left;
            indicatorRight = right;

            // Updates the indicator bounds.
            postInvalidateOnAnimation();
        }
    }

    private void setCurrentCheckedId(int checkedId) {
        // stops the animator before updating the checked id.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }
        // Checks new position
        this.checkedId = checkedId;
        updateIndicatorPosition();
    }

    /**
     * Returns the animation Drawable
     *
     * @return the indicator drawable.
     */
    public Drawable getButtonBackground() {
        return buttonBackground;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A cleared check (-1) is ignored entirely. The client listener is not told, and the
        // indicator stays on the last button.
        if (checkedId == INIT_DATA) {
            HnLogger.warning(LOG_TAG,"checkedId == INIT_DATA return");
            return;
        }
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(group, checkedId);
        }
        if (this.checkedId == INIT_DATA) {
            // Sets the initial checked bound for indicator.
            setCurrentCheckedId(checkedId);
        } else {
            // Moves indicator to new position.
            animateToCheckedPosition(checkedId, animatorDuration);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            HnLogger.warning(LOG_TAG, "Parameter canvas of draw should not be null.");
            return;
        }
        if (!needAnimation) {
            HnLogger.info(LOG_TAG,"no need animation");
            return;
        }
        if (buttonBackground == null) {
            HnLogger.error(LOG_TAG,"radiobutton animator background is null");
            return;
        }
        // Draws only once bounds are set and have positive width.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // Updates the indicator bounds.
            buttonBackground.setBounds(indicatorLeft, paddingTop, indicatorRight,
                    getHeight() - paddingBottom);
            // Draw indicator.
            buttonBackground.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called when the view layout is changed.
        if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
            updateIndicatorPosition();
        }

        // Vertical insets are recomputed on every layout. They are the group padding plus the
        // checked child's margins, and onDraw uses them.
        paddingBottom = getPaddingBottom();
        paddingTop = getPaddingTop();
        if (checkedId == INIT_DATA) {
            return;
        }
        View selectedView = super.findViewById(checkedId);
        if (selectedView != null && selectedView.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) selectedView.getLayoutParams();
            paddingBottom = paddingBottom + layoutParams.bottomMargin;
            paddingTop = paddingTop + layoutParams.topMargin;
        }
    }

    /**
     * Sets the animator duration when radio button state is changed.
     *
     * @param duration the animator duration.
     */
    public void setAnimatorDuration(int duration) {
        // Applies to the next check change; an animation already running keeps its duration.
        this.animatorDuration = duration;
    }

    /**
     * Sets the animation Drawable
     *
     * @param background the indicator drawable to use
     */
    public void setButtonBackground(Drawable background) {
        this.buttonBackground = background;
        invalidate();
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // super is not called, so this view stays the group's only registered listener and
        // forwards to this one.
        this.checkedChangeListener = listener;
    }
}
