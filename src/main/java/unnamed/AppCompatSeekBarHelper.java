/*
 * Extends a seek bar helper with a tick-mark drawable. loadFromAttributes reads the thumb, the
 * tick mark and its optional tint list and tint mode from the AppCompatSeekBar styleable.
 * applyTickMarkTint applies only the tint values that were actually given. drawTickMarks then
 * stamps the tinted drawable at evenly spaced points along the padded track. The tint fields
 * persist between calls, so each tint pass uses the values stored so far.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.hihonor.servicecenter.R;

import java.util.WeakHashMap;

public final class AppCompatSeekBarHelper extends SeekBarHelperBase {
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These two flags record whether a tint list or tint mode was supplied, so a null tint value
     * is never applied merely because no attribute was set.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public Drawable tickMarkDrawable;
    public final SeekBar seekBar;

    public AppCompatSeekBarHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The base class loads its own attributes before this class reads the seek-bar-specific
        // ones.
        super.loadFromAttributes(attrs, defStyleAttr);
        Context context = this.seekBar.getContext();
        int[] attrsArray = R.styleable.AppCompatSeekBar;
        TintArray a = TintArray.obtainStyledAttributes(context, attrs, attrsArray, defStyleAttr);
        TextBinder.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), attrsArray, attrs, a.wrapped, defStyleAttr);
        Drawable drawable = a.getDrawable(R.styleable.AppCompatSeekBar_android_thumb);
        // The thumb is replaced only when the attribute supplies a drawable; otherwise the view
        // keeps its current thumb.
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }

        Drawable tickMark = a.getDrawableIfKnown(R.styleable.AppCompatSeekBar_tickMark);
        // The previous tick mark is detached from the view so its invalidations no longer redraw
        // this seek bar.
        if (this.tickMarkDrawable != null) {
            this.tickMarkDrawable.setCallback((Drawable.Callback)null);
        }

        this.tickMarkDrawable = tickMark;
        if (tickMark != null) {
            // The seek bar becomes the drawable's callback so the drawable can request redraws,
            // and the drawable's layout direction and state are matched to the view.
            tickMark.setCallback(this.seekBar);
            WeakHashMap<View, PropertyAnimatorHolder> viewAnimators = TextBinder.viewAnimators;
            tickMark.setLayoutDirection(TextBinder.LayoutDirectionHelper.getLayoutDirection(this.seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(this.seekBar.getDrawableState());
            }

            // This pass uses whatever tint values are already stored; the tint attributes are read
            // below and applied by the second call at the end.
            this.applyTickMarkTint();
        }

        this.seekBar.invalidate();
        int tintModeAttr = R.styleable.AppCompatSeekBar_tickMarkTintMode;
        if (a.hasValue(tintModeAttr)) {
            // The mode is read with -1 as its default and passed to TintModeParser together with
            // the current mode, which serves as the fallback argument.
            this.tickMarkTintMode = TintModeParser.parse(a.getInt(tintModeAttr, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }

        int tintAttr = R.styleable.AppCompatSeekBar_tickMarkTint;
        if (a.hasValue(tintAttr)) {
            this.tickMarkTintList = a.getColorStateList(tintAttr);
            this.hasTickMarkTint = true;
        }

        // The typed array is recycled before the final tint pass, which reads only fields and
        // needs no attribute data.
        a.recycle();
        this.applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        // Nothing happens without a drawable or when neither a tint list nor a tint mode was
        // supplied.
        if (this.tickMarkDrawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables built from the same resource.
            this.tickMarkDrawable = this.tickMarkDrawable.mutate();
            if (this.hasTickMarkTint) {
                this.tickMarkDrawable.setTintList(this.tickMarkTintList);
            }

            if (this.hasTickMarkTintMode) {
                this.tickMarkDrawable.setTintMode(this.tickMarkTintMode);
            }

            // The view's drawable state is re-applied after tinting so a stateful tint list
            // resolves to the right color.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }

        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            // Ticks are drawn for every value from 0 to max, so count + 1 marks appear; a max of 0
            // or 1 draws none.
            int count = this.seekBar.getMax();
            if (count > 1) {
                int w = this.tickMarkDrawable.getIntrinsicWidth();
                int h = this.tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size (no intrinsic size) falls back to a half extent of 1,
                // giving a 2x2 mark.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                // The bounds are centered on the origin, so each translation places the center of
                // a tick.
                this.tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);
                // For example, width 200, padding 10 on each side and max 4 give spacing 180 / 4 =
                // 45, so ticks fall at x = 10, 55, 100, 145 and 190.
                float spacing = ((float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight())) / (float)count;
                // Saving before the translations and restoring to this count afterwards leaves the
                // canvas as it was for later drawing.
                int saveCount = canvas.save();
                canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));

                for(int i = 0; i <= count; ++i) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }

        }
    }
}
