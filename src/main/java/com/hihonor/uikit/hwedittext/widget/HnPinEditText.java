/*
 * Draws a PIN entry field as a row of circles instead of text. Each text change goes through
 * onTextChanged into updateCircle, which sets a drawing state on the affected PinCircle objects.
 * The next onDraw turns each state into a shape and starts that circle's fade or shake animator on
 * the first frame that sees the state; the animators' listeners redraw on every tick and move
 * circles to a resting state when they end. filledCount records how many characters the circles
 * already reflect, and the caret is kept at the end of the text. When the last digit arrives,
 * input is blocked and the PinEnteredListener is notified on a later message-loop pass, while
 * setError shakes the filled circles from right to left and clears the field when the shake
 * reaches the first circle.
 */
package com.hihonor.uikit.hwedittext.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwcommon.anim.HwCubicBezierInterpolator;
import com.hihonor.uikit.hwedittext.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

import java.util.ArrayList;
import java.util.List;

public class HnPinEditText extends HwEditText implements TextView.OnEditorActionListener {
    private static final String TAG = "HnPinEditText";
    private static final int DEFAULT_PIN_LENGTH = 6;
    private static final int PIN_LENGTH_FOUR = 4;
    private static final int PIN_LENGTH_SIX = 6;
    private static final int PIN_LENGTH_EIGHT = 8;
    /**
     * These dimension defaults go straight to TypedArray.getDimension, which returns a default
     * unconverted, so they are raw pixels; only the password size default is first converted from
     * sp.
     */
    private static final float DEFAULT_BOUND_OFFSET = 5f;
    private static final float DEFAULT_LEFT_OFFSET = -5f;
    private static final float DEFAULT_RIGHT_OFFSET = 2.5f;
    private static final float DEFAULT_RADIUS = 6f;
    private static final float DEFAULT_PADDING = 24f;
    private static final float DEFAULT_HEIGHT = 12f;
    private static final float DEFAULT_STROKE = 1.5f;
    private static final float DEFAULT_PASSWORD_SIZE = 20f;
    /**
     * Durations are in milliseconds; the error animator's value also runs from 0 to
     * PIN_ERROR_DURATION.
     */
    private static final int PIN_ANIM_DURATION = 50;
    private static final int PIN_ERROR_DURATION = 150;
    /**
     * One third of the error range (50): the shake has three segments of this length, and a
     * circle's left neighbour starts its own shake once the circle's value reaches it.
     */
    private static final int ERROR_DISAPPEAR_TIME = PIN_ERROR_DURATION / 3;

    public interface PinEnteredListener {
        void onPinEntered(CharSequence pinSequence);
    }

    public enum PinType { PIN_TYPE_FOUR, PIN_TYPE_SIX, PIN_TYPE_EIGHT }
    public enum DrawType { DRAW_TYPE_STROKE_CIRCLE, DRAW_TYPE_SOLID_CIRCLE, DRAW_TYPE_APPEAR_CIRCLE,
        DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE, DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE, DRAW_TYPE_NUMBER }

    /**
     * Installed by setInputEnabled(false) in place of the length filter, so no digits can be typed
     * while the completion callback is pending.
     */
    private final InputFilter[] blockingFilters = new InputFilter[] {
        new EmptyInputFilter()
    };

    /**
     * One PinCircle per PIN position, where circle i stands for the i-th character; the list is
     * rebuilt whenever pinCount changes.
     */
    private List<PinCircle> circles;
    private PinEnteredListener pinListener;
    private int pinCount = DEFAULT_PIN_LENGTH;
    private PinType pinType = PinType.PIN_TYPE_SIX;
    private float pinViewHeight;
    private float circleStroke;
    private float circleRadius;
    private float circleLeftOffset;
    private float circleRightOffset;
    private float circlePadding;
    private float circleSpacing;
    private float boundOffset;
    private float passwordSize;
    private boolean showPassword = false;
    private boolean error;
    private int drawColor;
    /**
     * Holds the LengthFilter that caps the text at pinCount, kept so setInputEnabled(true) can
     * restore it after blocking.
     */
    private InputFilter[] lengthFilters;
    /**
     * Text length the circle states were last updated for; onTextChanged compares against it, and
     * updateCircleRange uses it as one bound of the changed range.
     */
    private int filledCount;
    private InputMethodManager inputMethodManager;
    /**
     * The caller's touch listener; the internal interceptor forwards each event to it.
     */
    private OnTouchListener touchListener;
    /**
     * The caller's editor-action listener, reached only through onEditorAction once
     * setOnEditorActionListener has installed this view as the real listener.
     */
    private OnEditorActionListener editorActionListener;
    private int measuredWidth;
    private int measuredHeight;

    /**
     * Every touch event focuses the field and asks for the soft keyboard; on release, cancel or an
     * outside touch the caret is moved back to the end. The caller's listener decides the return
     * value, which is false when none is set.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        boolean result = false;
        if (view == null || motionEvent == null) {
            return result;
        }
        focus();
        int motionAction = motionEvent.getActionMasked();
        switch (motionAction) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                int length = getText() == null ? 0 : getText().length();
                setSelection(length, length);
                break;
            default:
                break;
        }

        if (touchListener != null) {
            result = touchListener.onTouch(view, motionEvent); 
        }
        return result;
    }

    /**
     * Registers through super because setOnTouchListener is overridden to only store the caller's
     * listener, so calling it would never install the interceptor.
     */
    private void setTouchInterceptor() {
        super.setOnTouchListener(new OnTouchListener() { 
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return handleTouch(view, motionEvent);
            }
        });
    }

    public HnPinEditText(Context context) {
        this(context, null);
    }

    public HnPinEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnPinEditTextStyle);
    }

    /**
     * Attributes are read from super.getContext(), the wrapped context, so values from the theme
     * applied in wrapContext are visible.
     */
    public HnPinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context, defStyleAttr), attrs, defStyleAttr);

        readAttributes(super.getContext(), attrs, defStyleAttr);
    }

    private static Context wrapContext(Context context, int defStyleAttr) {
        return HwWidgetCompat.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HwEditText);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HnPinEditText, defStyleAttr, 0);
        boundOffset = typedArray.getDimension(R.styleable.HnPinEditText_hnViewBoundOffset, DEFAULT_BOUND_OFFSET);
        circlePadding = typedArray.getDimension(R.styleable.HnPinEditText_hnCirclePadding, DEFAULT_PADDING);
        circleRadius = typedArray.getDimension(R.styleable.HnPinEditText_hnCircleRadius, DEFAULT_RADIUS);
        circleStroke = typedArray.getDimension(R.styleable.HnPinEditText_hnCircleStroke, DEFAULT_STROKE);
        pinViewHeight = typedArray.getDimension(R.styleable.HnPinEditText_hnPinViewHeight, DEFAULT_HEIGHT);

        circleLeftOffset = typedArray.getDimension(R.styleable.HnPinEditText_hnCircleLeftOffset, DEFAULT_LEFT_OFFSET);
        circleRightOffset = typedArray.getDimension(R.styleable.HnPinEditText_hnCircleRightOffset, DEFAULT_RIGHT_OFFSET);

        drawColor = typedArray.getColor(R.styleable.HnPinEditText_hnCircleColor, Color.BLACK);
        passwordSize = typedArray.getDimension(R.styleable.HnPinEditText_hnPasswordSize, spToPx(DEFAULT_PASSWORD_SIZE));
        showPassword = typedArray.getBoolean(R.styleable.HnPinEditText_hnIsShowPassword, false);
        typedArray.recycle();

        setupAccessibility();

        // Circle positions and radii come from the dimensions read above, so this call must follow
        // the attribute reads.
        initCircles();

        // pinCount still holds its default of 6 here, so the first cap is six characters.
        applyLengthFilter();

        setTouchInterceptor();

        setDisableCopy();
    }

    /**
     * An accessibility click focuses the field and shows the keyboard before the default click
     * handling runs, as a touch does.
     */
    private void setupAccessibility() {
        this.setAccessibilityDelegate( new View.AccessibilityDelegate() { 
            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    focus();
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    /**
     * Creates a fresh LengthFilter for the current pinCount and installs it, replacing every
     * filter set earlier, including the blocking one.
     */
    private void applyLengthFilter() {
        lengthFilters = new InputFilter[] { new InputFilter.LengthFilter(pinCount) };
        setFilters(lengthFilters);
    }

    /**
     * Skips the normal View drawing pass and draws only the circles, so the text, cursor and
     * background painted by that pass do not appear.
     */
    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    /**
     * Requests focus and shows the soft keyboard; the InputMethodManager is looked up once and
     * cached.
     */
    public void focus() {
        requestFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this, 0);
        }
    }

    /**
     * Reports the view as not autofillable.
     */
    @Override
    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < pinCount; i++) {
            drawCircle(canvas, i);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            CharSequence text = getText();

            if (text != null && text.length() < pinCount) {
                result = true;
            } else if (null != editorActionListener) {
                editorActionListener.onEditorAction(textView, actionId, event);
            }
        }
        return result;
    }

    /**
     * filledCount is zeroed before the text is cleared, so the onTextChanged call caused by
     * setText(null) finds length 0 equal to filledCount and leaves the circle states alone instead
     * of starting removal fades.
     */
    private void resetState() {
        filledCount = 0;
        error = false;
        setText(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        measuredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int newMeasureHeight = measuredHeight;
        int newMeasureWidth = measuredWidth;

        // One diameter plus one centre-to-centre spacing for each further circle.
        float circlesWidth = circleRadius * 2 + circleSpacing * (pinCount - 1);
        int newWidth = (int) (boundOffset * 2 + circlesWidth);
        int newHeight = (int) (circleRadius * 2);
        if (pinViewHeight > circleRadius * 2) {
            newHeight = (int) pinViewHeight;
        }
        if (newHeight < passwordSize && showPassword) {
            newHeight = (int) passwordSize;
        }
        if (newMeasureHeight > newHeight) {
            newMeasureHeight = newHeight;
        }
        measuredHeight = newMeasureHeight;
        if (newMeasureWidth > newWidth) {
            newMeasureWidth = newWidth;
        }
        measuredWidth = newMeasureWidth;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }

    @Override
    public void onSelectionChanged(int selectionStart, int selectionEnd) {
        CharSequence text = getText();
        if (text != null) {
            int textLength = text.length();
            if (selectionStart != textLength || selectionEnd != textLength) {
                setSelection(textLength, textLength);
                return;
            }
        }

        super.onSelectionChanged(selectionStart, selectionEnd);
    }

    @Override
    public void onTextChanged(final CharSequence sequence, int start, int lengthBefore, int lengthAfter) {
        if (sequence == null || sequence.length() == filledCount) {
            return;
        }
        updateCircle(sequence);
        filledCount = sequence.length();
        // On the last digit typing is blocked, and the posted runnable re-enables input just
        // before calling the listener, so text the listener sets passes the length filter rather
        // than the blocking one. With no listener set, only the length filter stops further
        // digits.
        if (pinListener != null && sequence.length() == pinCount) {
            setInputEnabled(false);
            post(new Runnable() { 
                @Override
                public void run() {
                    setInputEnabled(true);
                    pinListener.onPinEntered(sequence);
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            focus();
        }
    }

    @Override
    public void selectAll() {
        reset();
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // nothing to do
    }

    /**
     * Only a real change causes a redraw; each circle reads the color on its next draw.
     */
    public void setDrawColor(int drawColor) {
        if (this.drawColor != drawColor) {
            this.drawColor = drawColor;
            invalidate();
        }
    }

    /**
     * Blocking is used while the completion callback is pending.
     */
    public void setInputEnabled(boolean enabled) {
        setFilters(enabled ? lengthFilters : blockingFilters);
    }

    /**
     * Layout is requested because onMeasure may raise the height to the password text size; circle
     * states are not recomputed until the text next changes.
     */
    public void setIsShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
        requestLayout();
    }

    @Override
    public void setOnEditorActionListener(OnEditorActionListener listener) {
        super.setOnEditorActionListener(this);
        editorActionListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    public void setPinEnteredListener(PinEnteredListener pinEnteredListener) {
        pinListener = pinEnteredListener;
    }

    /**
     * Null or the current type is ignored. Otherwise pinCount becomes 4, 6 or 8, the filter and
     * circles are rebuilt, and the text and state are cleared before relayout, since the width
     * depends on pinCount.
     */
    public void setPinType(PinType pinType) {
        if (this.pinType == pinType || pinType == null) {
            return;
        }
        this.pinType = pinType;

        switch (this.pinType) {
            case PIN_TYPE_FOUR:
                pinCount = PIN_LENGTH_FOUR;
                break;
            case PIN_TYPE_SIX:
                pinCount = PIN_LENGTH_SIX;
                break;
            case PIN_TYPE_EIGHT:
                pinCount = PIN_LENGTH_EIGHT;
                break;
            default:
                break;
        }

        applyLengthFilter();
        initCircles();
        resetState();

        requestLayout();
        invalidate();
    }

    /**
     * Converts scaled pixels to pixels with the current display metrics.
     */
    private float spToPx(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    /**
     * count must be at least 1, since index count - 1 is read; reset checks this. The first count
     * circles become solid discs and the last is then put into the error state, whose shake
     * spreads left to its neighbours.
     */
    private void markFilledCircles(int count) {
        for (int i = 0; i < count; i++) {
            circles.get(i).drawType = HnPinEditText.DrawType.DRAW_TYPE_SOLID_CIRCLE;
        }
        circles.get(count - 1).drawType = DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE;
        invalidate();
    }

    /**
     * Stops every circle's animations and returns it to an outline. If text remains, the filled
     * circles are re-marked, ending with the last one in the error state, and the text is cleared,
     * which passes back through onTextChanged with the old filledCount.
     */
    public void reset() {
        for (int j = 0; j < circles.size(); j++) {
            PinCircle circle = circles.get(j);

            // Cancelling fires each animator's end listener, which may change drawType, so the
            // outline state is set after the cancels.
            circle.cancel(circle.fillAnimator);
            circle.cancel(circle.errorAnimator);
            circle.cancel(circle.removeAnimator);

            circle.drawType = DrawType.DRAW_TYPE_STROKE_CIRCLE;
        }

        CharSequence text = getText();
        int textLength = text == null ? 0 : text.length();
        if (textLength < 1) {
            return;
        }
        for (int i = 0; i < textLength; i++) {
            circles.get(i).drawType = DrawType.DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE;
        }
        markFilledCircles(textLength);
        setText(null);
    }

    /**
     * Nothing happens on empty text. Any change of the flag, on or off, marks the last filled
     * circle for the shake on the next draw. When an error is shown with digits visible, the flag
     * is cleared again and reset restarts the circles and empties the text.
     */
    public void setError(boolean needShowError) {
        CharSequence text = getText();
        int textLength = text == null ? 0 : text.length();
        if (textLength < 1) {
            return;
        }

        if (HnPinEditText.this.error != needShowError) {
            // Example: with 3 digits, circle 2 shakes first, circle 1 starts once circle 2's value
            // reaches 50, then circle 0; when circle 0 ends, every circle is outlined and the text
            // is cleared.
            circles.get(textLength - 1).drawType = DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE;
            HnPinEditText.this.error = needShowError;
            invalidate();
        }
        if (needShowError && showPassword) {
            HnPinEditText.this.error = false;
            reset();
        }
    }

    /**
     * Static accessors that read one instance's fields; PinCircle and its listeners use them to
     * reach the outer view's state.
     */
    public static float getCircleLeftOffset(HnPinEditText hnPinEditText) {
        return hnPinEditText.circleLeftOffset;
    }

    public static float getCircleRightOffset(HnPinEditText hnPinEditText) {
        return hnPinEditText.circleRightOffset;
    }

    public static int getDrawColor(HnPinEditText hnPinEditText) {
        return hnPinEditText.drawColor;
    }

    public static float getPasswordSize(HnPinEditText hnPinEditText) {
        return hnPinEditText.passwordSize;
    }

    public static float getCircleRadius(HnPinEditText hnPinEditText) {
        return hnPinEditText.circleRadius;
    }

    /**
     * Returns the live list, raw-typed, so callers cast its elements to PinCircle.
     */
    public static List getCircles(HnPinEditText hnPinEditText) {
        return hnPinEditText.circles;
    }

    public static PinEnteredListener getPinListener(HnPinEditText hnPinEditText) {
        return hnPinEditText.pinListener;
    }

    /**
     * Clears text and state at the end of the error shake; resetState explains why the circles are
     * not touched.
     */
    public static void resetFromAnimation(HnPinEditText hnPinEditText) {
        hnPinEditText.resetState();
    }

    /**
     * State of one PIN position: its centre x, drawing radius, drawType and three animators for
     * fading in, shaking and fading out. Starting any of the three in drawCircle cancels the other
     * two.
     */
    public final class PinCircle {

        /** Horizontal offset range walked through during one part of the error shake. */
        public final class Segment {
            float start;
            float length;

            /**
             * Stores a start and a signed length; for example Segment(-5, 2.5) gives start -5 and
             * length 7.5.
             */
            Segment(float start, float end) {
                this.start = start;
                length = end - start;
            }
        }

        /**
         * Stores the fade-in progress from 0 to 1 and redraws; drawCircle turns it into fill
         * alpha.
         */
        private class FillUpdateListener implements ValueAnimator.AnimatorUpdateListener {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                fillProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                invalidate();
            }
        }

        /**
         * Promotes the circle to a solid disc only if it is still appearing, since a deletion may
         * have changed its state meanwhile. Clearing fillAnimator matters because drawCircle
         * starts a new fade only when it is null.
         */
        private class AppearEndListener extends AnimatorListenerAdapter {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (drawType == HnPinEditText.DrawType.DRAW_TYPE_APPEAR_CIRCLE) {
                    drawType = HnPinEditText.DrawType.DRAW_TYPE_SOLID_CIRCLE;
                }
                fillAnimator = null;
            }
        }

        /**
         * Stores the error value (0 to 150) and, once it reaches 50, puts the left neighbour into
         * the error state unless it is already shaking, so the shake walks leftwards one third of
         * the range apart.
         */
        private class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                if (progress >= ERROR_DISAPPEAR_TIME && previousCircle != null && !previousCircle.errorAnimating) {
                    previousCircle.drawType = HnPinEditText.DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE;
                }
                getOuter().invalidate();
            }
        }

        /**
         * Outlines the circle if it is still in the error state. When the circle with no left
         * neighbour finishes, the shake has reached the first position, so the other circles are
         * stopped and outlined and the text and state are cleared.
         */
        private class ErrorEndListener extends AnimatorListenerAdapter {
            @Override
            public void onAnimationEnd(Animator animator) {
                HnPinEditText.DrawType drawType = HnPinEditText.DrawType.DRAW_TYPE_STROKE_CIRCLE;
                if (PinCircle.this.drawType == HnPinEditText.DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE) {
                    PinCircle.this.drawType = drawType;
                }
                errorAnimating = false;
                errorAnimator = null;

                // The first circle finished its error animation: clear all circles and the text.
                if (previousCircle == null) {
                    // Starts at 1 because circle 0 is the one whose animator is ending.
                    for (int i = 1; i < getCircles(getOuter()).size(); i++) {
                        PinCircle circle = (PinCircle) getCircles(getOuter()).get(i);
                        cancel(circle.fillAnimator);
                        cancel(circle.errorAnimator);
                        cancel(circle.removeAnimator);
                        circle.drawType = drawType;
                    }
                    resetFromAnimation(getOuter());
                }
            }
        }

        /**
         * Stores the fade-out progress, which runs from 1 down to 0, and redraws.
         */
        private class RemoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                removeProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                invalidate();
            }
        }

        /**
         * Outlines the circle only if it is still fading out, and clears removeAnimator so a later
         * removal starts a fresh fade.
         */
        private class RemoveEndListener extends AnimatorListenerAdapter {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (drawType == HnPinEditText.DrawType.DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE) {
                    drawType = HnPinEditText.DrawType.DRAW_TYPE_STROKE_CIRCLE;
                }
                removeAnimator = null;
            }
        }

        /**
         * Holds this circle's index, which DRAW_TYPE_NUMBER uses to pick the character to draw.
         */
        private int cancelAnimator;
        private ValueAnimator fillAnimator;
        private ValueAnimator errorAnimator;
        private ValueAnimator removeAnimator;
        /**
         * Centre x in view coordinates; the y centre is always half the view height.
         */
        private float x;
        /**
         * Drawing radius, set by initCircles to the configured radius minus half the stroke so the
         * outline's outer edge stays at the configured radius.
         */
        private float radius;
        private Segment[] segments;
        private float fillProgress;
        private float removeProgress;
        private boolean errorAnimating;
        private float strokeWidth;
        private final Paint paint;
        private FillUpdateListener fillListener;
        private AppearEndListener appearListener;
        private ProgressUpdateListener progressListener;
        private ErrorEndListener errorListener;
        private RemoveUpdateListener removeListener;
        private RemoveEndListener removeEndListener;
        /**
         * Left neighbour, null for the first circle; the error shake passes to it, and its absence
         * ends the cascade.
         */
        private PinCircle previousCircle;
        int progress;
        private HwCubicBezierInterpolator fillInterpolator;
        private HwCubicBezierInterpolator errorInterpolator;
        private HwCubicBezierInterpolator removeInterpolator;
        /**
         * Starts as an outline; updateCircle, reset, setError and the animator listeners move it
         * between states.
         */
        private DrawType drawType = HnPinEditText.DrawType.DRAW_TYPE_STROKE_CIRCLE;

        @Override
        public String toString() {
            return "mLocalStartX:" + x + ", mLocalRadius:" + radius + ",mLocalStrokeWidth:" + strokeWidth;
        }

        final HnPinEditText getOuter() {
            return HnPinEditText.this;
        }

        void cancel(Animator animator) {
            if (animator != null) {
                animator.cancel();
            }
        }

        /**
         * Passing true draws an outline only, while false draws a filled disc. It also sets the
         * paint's color and alpha, which drawFillCircle does not, so it runs first wherever both
         * are used.
         */
        void drawStrokeCircle(Canvas canvas, boolean filled, float xOffset) {
            paint.setAlpha(255);
            paint.setStyle(filled ? Paint.Style.STROKE : Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(getDrawColor(HnPinEditText.this));
            canvas.drawCircle(x + xOffset, HnPinEditText.this.getHeight() / 2, radius, paint);
        }

        /**
         * Draws an inner disc with the given alpha (0 to 255), shrunk by the stroke width so it
         * sits inside the outline drawn before it.
         */
        void drawFillCircle(Canvas canvas, float opacity, float xOffset) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAlpha((int) opacity);
            canvas.drawCircle(x + xOffset, HnPinEditText.this.getHeight() / 2, radius - strokeWidth, paint);
        }

        /**
         * The shake segments read the outer view's offsets, which readAttributes has already
         * filled in.
         */
        PinCircle(float locationX, float radius, float stroke, int index) {
            errorAnimating = false;
            fillListener = new HnPinEditText.PinCircle.FillUpdateListener();
            appearListener = new HnPinEditText.PinCircle.AppearEndListener();
            progressListener = new HnPinEditText.PinCircle.ProgressUpdateListener();
            errorListener = new HnPinEditText.PinCircle.ErrorEndListener();
            removeListener = new HnPinEditText.PinCircle.RemoveUpdateListener();
            removeEndListener = new HnPinEditText.PinCircle.RemoveEndListener();

            segments = new Segment[3];
            paint = new Paint();
            cancelAnimator = index;
            x = locationX;
            this.radius = radius;
            strokeWidth = stroke;
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            fillInterpolator = new HwCubicBezierInterpolator(0.2F, 0.5F, 0.8F, 0.5F);
            errorInterpolator = new HwCubicBezierInterpolator(0.2F, 0.5F, 0.8F, 0.5F);
            removeInterpolator = new HwCubicBezierInterpolator(0.2F, 0.5F, 0.8F, 0.5F);
            // With the defaults -5 and 2.5, the circle moves from 0 to -5, from -5 to 2.5, then
            // from 2.5 back to 0.
            segments[0] = new Segment(0.0F, getCircleLeftOffset(HnPinEditText.this));
            segments[1] = new Segment(getCircleLeftOffset(HnPinEditText.this), getCircleRightOffset(HnPinEditText.this));
            segments[2] = new Segment(getCircleRightOffset(HnPinEditText.this), 0.0F);
        }
    }

    /**
     * Only circles between the old and new lengths change: shrinking marks [length, filledCount)
     * with beforeType, growing marks [filledCount, length) with afterType. Example: going from 2
     * to 4 characters gives circles 2 and 3 afterType, and going from 4 to 3 gives circle 3
     * beforeType.
     */
    private void updateCircleRange(DrawType beforeType, DrawType afterType, int length) {
        if (filledCount > length) {
            for (int i = length; i < filledCount; i++) {
                circles.get(i).drawType = beforeType;
            }
        } else {
            int i = filledCount;
            while (i < length) {
                circles.get(i).drawType = afterType;
                i++;
            }
        }
    }

    /**
     * Hidden digits fade in as filled circles and fade out when removed; with digits shown, new
     * positions draw their character and removed ones return to outlines.
     */
    public void updateCircle(CharSequence text) {
        if (text == null) {
            return;
        }
        int textLength = text.length();
        DrawType oldDrawType;
        DrawType newDrawType;
        if (!showPassword) {
            oldDrawType = DrawType.DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE;
            newDrawType = DrawType.DRAW_TYPE_APPEAR_CIRCLE;
        } else {
            oldDrawType = DrawType.DRAW_TYPE_STROKE_CIRCLE;
            newDrawType = DrawType.DRAW_TYPE_NUMBER;
        }
        updateCircleRange(oldDrawType, newDrawType, textLength);
        invalidate();
    }

    /**
     * Circles sit one diameter plus the padding apart, so the gap between outlines equals the
     * padding. With offset 5, radius 6 and padding 24, the centres fall at 11, 47, 83 and so on.
     */
    private void initCircles() {
        circleSpacing = circleRadius * 2 + circlePadding;
        circles = new ArrayList<PinCircle>(pinCount);
        float startLocationX = boundOffset + circleRadius;
        // This value is passed as each circle's radius: 6 - 1.5 / 2 = 5.25 with the defaults.
        float circleY = circleRadius - circleStroke / 2f;

        for (int i = 0; i < pinCount; i++) {
            PinCircle c = new PinCircle(startLocationX + circleSpacing * i, circleY, circleStroke, i);
            circles.add(c);
            // Links each circle to its left neighbour for the error cascade.
            c.previousCircle = i > 0 ? circles.get(i - 1) : null;
        }
    }

    /**
     * Animated states start their animator on the first draw that finds none and later render from
     * the stored progress; each update listener invalidates, which brings the next draw.
     */
    private void drawCircle(Canvas canvas, final int index) {
        if (index < 0 || index >= circles.size() || circles.get(index) == null) {
            return;
        }
        PinCircle circle = circles.get(index);

        switch (circle.drawType) {
            case DRAW_TYPE_STROKE_CIRCLE:
                circle.drawStrokeCircle(canvas, true, 0.0F);
                break;
            case DRAW_TYPE_SOLID_CIRCLE:
                circle.drawStrokeCircle(canvas, false, 0.0F);
                break;
            case DRAW_TYPE_APPEAR_CIRCLE:
                if (circle.fillAnimator != null) {
                    // Outline plus a fill whose alpha rises from 0 to 255 over the fade.
                    float opacity = circle.fillProgress * 255.0F;
                    circle.drawStrokeCircle(canvas, true, 0.0F);
                    circle.drawFillCircle(canvas, opacity, 0.0F);
                } else {
                    // The first frame shows only the outline while the 50 ms fade starts.
                    circle.cancel(circle.errorAnimator);
                    circle.cancel(circle.removeAnimator);

                    circle.drawStrokeCircle(canvas, true, 0.0F);

                    circle.fillAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    circle.fillAnimator.addUpdateListener(circle.fillListener);
                    circle.fillAnimator.addListener(circle.appearListener);
                    circle.fillAnimator.setDuration(PIN_ANIM_DURATION);
                    circle.fillAnimator.setInterpolator(circle.fillInterpolator);
                    circle.fillAnimator.start();
                }
                break;
            case DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE:
                if (circle.errorAnimator != null) {
                    // Shake the circle horizontally, one segment per third of the animation.
                    int progressWithLimit = circle.progress >= PIN_ERROR_DURATION ? PIN_ERROR_DURATION - 1 : circle.progress;
                    int indexSegment = progressWithLimit / ERROR_DISAPPEAR_TIME;
                    if (circle.segments == null || indexSegment < 0 || indexSegment >= circle.segments.length) {
                        break;
                    }
                    PinCircle.Segment seg = circle.segments[indexSegment];
                    int progressWithErrorTime = circle.progress % ERROR_DISAPPEAR_TIME;
                    float xOffset = seg.start + (seg.length * progressWithErrorTime) / ERROR_DISAPPEAR_TIME;

                    // The inner fill is opaque only in the first third, then vanishes, leaving the
                    // outline to finish the shake.
                    float opacity = circle.progress >= ERROR_DISAPPEAR_TIME ? 0.0F : 255.0F;
                    circle.drawStrokeCircle(canvas, true, xOffset);
                    circle.drawFillCircle(canvas, opacity, xOffset);
                } else {
                    circle.cancel(circle.fillAnimator);
                    circle.cancel(circle.removeAnimator);

                    // The first frame draws a solid disc while the 150 ms animator starts;
                    // errorAnimating tells the right neighbour's listener that this circle is
                    // already shaking.
                    circle.drawStrokeCircle(canvas, false, 0.0F);

                    circle.errorAnimator = ValueAnimator.ofInt(0, PIN_ERROR_DURATION);
                    circle.errorAnimator.addUpdateListener(circle.progressListener);
                    circle.errorAnimator.addListener(circle.errorListener);
                    circle.errorAnimator.setDuration(PIN_ERROR_DURATION);
                    circle.errorAnimator.setInterpolator(circle.errorInterpolator);
                    circle.errorAnimator.start();
                    circle.errorAnimating = true;
                }
                break;
            case DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE:
                if (circle.removeAnimator != null) {
                    // Alpha falls from 255 to 0 as removeProgress runs from 1 to 0.
                    float opacity = circle.removeProgress * 255f;
                    circle.drawStrokeCircle(canvas, true, 0.0F);
                    circle.drawFillCircle(canvas, opacity, 0.0F);
                } else {
                    circle.cancel(circle.errorAnimator);
                    circle.cancel(circle.fillAnimator);

                    // The first frame draws a solid disc while the 50 ms fade-out starts.
                    circle.drawStrokeCircle(canvas, false, 0.0F);

                    circle.removeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                    circle.removeAnimator.addUpdateListener(circle.removeListener);
                    circle.removeAnimator.addListener(circle.removeEndListener);
                    circle.removeAnimator.setDuration(PIN_ANIM_DURATION);
                    circle.removeAnimator.setInterpolator(circle.removeInterpolator);
                    circle.removeAnimator.start();
                }
                break;
            case DRAW_TYPE_NUMBER:
                // Draws the character at this circle's index, left-aligned at the circle's left
                // edge with its baseline one radius below the vertical centre.
                circle.paint.setAntiAlias(true);
                circle.paint.setDither(true);
                circle.paint.setTextSize(getPasswordSize(circle.getOuter()));
                circle.paint.setTextAlign(Paint.Align.LEFT);
                circle.paint.setColor(getDrawColor(circle.getOuter()));
                circle.paint.setStyle(Paint.Style.FILL);

                // Reads the live text, so a character must exist at this index; updateCircle only
                // gives this state to positions below the text length.
                String text = String.valueOf(circle.getOuter().getText().charAt(circle.cancelAnimator));
                float textWidthBoundOffset = circle.x - getCircleRadius(circle.getOuter());
                float textHeightBoundOffset = circle.getOuter().getHeight() / 2;
                canvas.drawText(text, textWidthBoundOffset,
                        textHeightBoundOffset + getCircleRadius(circle.getOuter()), circle.paint);
                break;
            default:
                HnLogger.warning(TAG, "drawCircle do nothing");
                break;
        }
    }
}
