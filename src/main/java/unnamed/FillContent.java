/*
 * Draws one filled shape of a Lottie animation. It merges the paths of its linked PathProvider
 * siblings into one Path and fills it with a paint whose color, opacity, color filter, blur and
 * drop shadow come from keyframe animations. The constructor creates these animations, registers
 * them with the layer and listens to them, so every value change invalidates the drawable.
 * linkDependencies must run before drawing or measuring, because paths stays empty until then.
 * addValueCallback lets callers override a property at runtime, selected by a key constant.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class FillContent implements RectDrawer, KeyframeAnimation.AnimationUpdateListener, KeyPathElement {
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public KeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Last blur radius applied; the mask filter is only rebuilt when a new nonzero radius differs
     * from this one.
     */
    public float blurRadius;
    public ShadowController dropShadowEffect;
    public final XferModePaint fillPaint = new XferModePaint(1);
    /**
     * When true, drawWithMatrix returns at once, but applyTransform still computes bounds.
     */
    public final boolean hidden;
    public final BaseLayer layer;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final IntegerKeyframeAnimation opacityAnimation;
    /**
     * Filled only by linkDependencies; paths are merged in the order they were added.
     */
    public final ArrayList<PathProvider> paths;
    /**
     * Scratch path reused by both drawing and bounds; each of them resets it before adding the
     * child paths.
     */
    public final Path path = new Path();
    
    public FillContent(final LottieDrawable lottieDrawable, final BaseLayer modelLayer, final ShapeFill shapeFill) {
        this.paths = new ArrayList<PathProvider>();
        this.layer = modelLayer;
        this.name = shapeFill.name;
        this.hidden = shapeFill.hidden;
        this.lottieDrawable = lottieDrawable;
        // A blur animation exists from the start only if the layer has a blur animatable;
        // addValueCallback can create one later.
        if (modelLayer.getBlurAnimatable() != null) {
            (this.blurAnimation = ((AnimatableFloatValue) modelLayer.getBlurAnimatable().animatable).createAnimation()).addUpdateListener(this);
            modelLayer.addAnimation(this.blurAnimation);
        }
        if (modelLayer.getDropShadowEffect() != null) {
            this.dropShadowEffect = new ShadowController(this, modelLayer, modelLayer.getDropShadowEffect());
        }
        // Color and opacity are both required; if either is missing, both fields stay null and the
        // path keeps its default fill type.
        if (shapeFill.color != null && shapeFill.opacity != null) {
            this.path.setFillType(shapeFill.fillType);
            final KeyframeAnimation<Integer, Integer> colorKeyframes = shapeFill.color.createAnimation();
            this.colorAnimation = (ColorKeyframeAnimation) colorKeyframes;
            colorKeyframes.addUpdateListener(this);
            // Each animation is registered with the layer as well as observed here, so its updates
            // reach onAnimationUpdate.
            modelLayer.addAnimation(colorKeyframes);
            final KeyframeAnimation<Integer, Integer> opacityKeyframes = shapeFill.opacity.createAnimation();
            this.opacityAnimation = (IntegerKeyframeAnimation) opacityKeyframes;
            opacityKeyframes.addUpdateListener(this);
            modelLayer.addAnimation(opacityKeyframes);
        }
        else {
            this.colorAnimation = null;
            this.opacityAnimation = null;
        }
    }
    
    @Override
    public final <T> void addValueCallback(final T t, final IoServiceProvider<T> ioServiceProvider) {
        // Keys are compared by identity with ==, so callers must pass the exact PaintDefaults
        // constants; any other key is ignored.
        if (t == PaintDefaults.ONE) {
            this.colorAnimation.setValueCallback(ioServiceProvider);
        }
        else {
            if (t == PaintDefaults.FOUR) {
                this.opacityAnimation.setValueCallback(ioServiceProvider);
                return;
            }
            if (t == PaintDefaults.CLEAR_FILTER) {
                // The old color-filter animation is removed from the layer before it is replaced,
                // so the layer never holds two; a null provider just clears the filter.
                if (this.colorFilterAnimation != null) {
                    this.layer.removeAnimation(this.colorFilterAnimation);
                }
                if (ioServiceProvider == null) {
                    this.colorFilterAnimation = null;
                    return;
                }
                (this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(ioServiceProvider, null)).addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
            else {
                if (t == PaintDefaults.SIZE_SMALL) {
                    // With no blur animation yet, a callback-driven one is created and registered;
                    // otherwise only its callback is swapped.
                    if (this.blurAnimation == null) {
                        (this.blurAnimation = new ValueCallbackKeyframeAnimation(ioServiceProvider, null)).addUpdateListener(this);
                        this.layer.addAnimation(this.blurAnimation);
                        return;
                    }
                    this.blurAnimation.setValueCallback(ioServiceProvider);
                    return;
                }
                else if (t == PaintDefaults.FIVE) {
                    // Every drop-shadow key does nothing when the layer has no drop shadow effect.
                    if (this.dropShadowEffect != null) {
                        this.dropShadowEffect.setColorProvider(ioServiceProvider);
                        return;
                    }
                }
                else if (t == PaintDefaults.DEFAULT_SIZE_ALIAS) {
                    if (this.dropShadowEffect != null) {
                        this.dropShadowEffect.setAlphaProvider(ioServiceProvider);
                        return;
                    }
                }
                else if (t == PaintDefaults.DEFAULT_SCALE_ALIAS) {
                    if (this.dropShadowEffect != null) {
                        this.dropShadowEffect.setAngleProvider(ioServiceProvider);
                        return;
                    }
                }
                else if (t == PaintDefaults.DEFAULT_WIDTH) {
                    if (this.dropShadowEffect != null) {
                        this.dropShadowEffect.setDistanceProvider(ioServiceProvider);
                        return;
                    }
                }
                else if (t == PaintDefaults.EIGHTEEN_F && this.dropShadowEffect != null) {
                    this.dropShadowEffect.setBlurProvider(ioServiceProvider);
                }
            }
        }
    }
    
    @Override
    public final void drawWithMatrix(final Canvas canvas, final Matrix matrix, int index) {
        if (this.hidden) {
            return;
        }
        this.fillPaint.setColor(this.colorAnimation.evaluate(this.colorAnimation.getStartValue(), this.colorAnimation.getEndValue()));
        // The incoming alpha is scaled by the opacity percentage; for example, 128 with 50%
        // opacity gives 128 / 255 * 50 / 100 * 255 = 64, which clampByte then bounds.
        final int clampByte = GeometryUtils.clampByte((int)(index / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f));
        this.fillPaint.setAlpha(clampByte);
        if (this.colorFilterAnimation != null) {
            this.fillPaint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
        }
        if (this.blurAnimation != null) {
            final float floatValue = this.blurAnimation.getValue();
            // A radius of zero removes the mask filter rather than asking the layer for a
            // zero-radius filter.
            if (floatValue == 0.0f) {
                this.fillPaint.setMaskFilter(null);
            }
            else if (floatValue != this.blurRadius) {
                final BlurMaskFilter blurFilter = this.layer.getBlurMaskFilter(floatValue);
                this.fillPaint.setMaskFilter(blurFilter);
            }
            // The radius is recorded on every draw, including zero, so changing back to an earlier
            // radius rebuilds the filter.
            this.blurRadius = floatValue;
        }
        if (this.dropShadowEffect != null) {
            this.dropShadowEffect.applyShadow(this.fillPaint);
        }
        this.path.reset();
        // The alpha parameter is no longer needed, so it is reused as the loop index.
        index = 0;
        while (index < this.paths.size()) {
            // Each child path is transformed by the matrix as it is added, so the fill is drawn in
            // canvas coordinates.
            this.path.addPath(((PathProvider)this.paths.get(index)).getPath(), matrix);
            ++index;
        }
        canvas.drawPath(this.path, this.fillPaint);
        TraceHelper.endSection();
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final void onAnimationUpdate() {
        this.lottieDrawable.invalidateSelf();
    }
    
    @Override
    public final void linkDependencies(final List<NamedNode> list, final List<NamedNode> list2) {
        // Only the second list is scanned, and entries that are not PathProvider are skipped;
        // calling this again appends duplicates to paths.
        for (int i = 0; i < list2.size(); ++i) {
            final NamedNode namedNode = list2.get(i);
            if (namedNode instanceof PathProvider) {
                this.paths.add((PathProvider)namedNode);
            }
        }
    }
    
    @Override
    public final void applyTransform(final RectF rectF, final Matrix matrix, final boolean b) {
        this.path.reset();
        for (int i = 0; i < this.paths.size(); ++i) {
            this.path.addPath(((PathProvider)this.paths.get(i)).getPath(), matrix);
        }
        // The bounds cover the transformed union of all child paths.
        this.path.computeBounds(rectF, false);
        // The bounds are grown by one pixel on each side; for example, (0, 0, 10, 10) becomes (-1,
        // -1, 11, 11).
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }
    
    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int n, final List<KeyPath> list, final KeyPath keyPath2) {
        GeometryUtils.collectMatching(keyPath, n, list, keyPath2, this);
    }
}
