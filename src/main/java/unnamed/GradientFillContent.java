/*
 * Fills the combined outline of its linked path sources with a linear or radial gradient shader,
 * then applies opacity, an optional colour filter, blur and drop shadow on each draw. The
 * constructor creates keyframe animations for the colours, opacity, start point, end point and
 * optional blur, registers them on the layer, and listens to each so that any value change
 * invalidates the drawable. linkDependencies must run before drawing, because it collects the path
 * sources that drawWithMatrix and applyTransform rebuild into the shared path. Built shaders are
 * cached by quantised animation progress in two maps. addValueCallback swaps in override
 * animations and clears both maps when the gradient colours are overridden.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class GradientFillContent implements RectDrawer, BaseAnimation.AnimationListener, KeyPathElement {
    public final boolean hidden;
    public final int gradientType;
    public final Path path;
    public final XferModePaint paint;
    public final RectF bounds;
    public final String name;
    public final BaseLayer layer;
    public final ArrayList<PathProvider> pathContents;
    public final LottieDrawable lottieDrawable;
    public final GradientEvaluator gradientColorAnimation;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final PointKeyframeAnimation startPointAnimation;
    public final PointKeyframeAnimation endPointAnimation;
    /**
     * Number of progress buckets used to build cache keys; each animation's progress in 0..1 is
     * scaled by this value.
     */
    public final int cacheSteps;
    /**
     * Shaders keyed by computeCacheHash, so frames whose progress falls in the same bucket reuse
     * one shader object.
     */
    public final LongSparseArray2<LinearGradient> linearGradientCache;
    public final LongSparseArray2<RadialGradient> radialGradientCache;
    public ShadowController dropShadow;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public ValueCallbackKeyframeAnimation colorStopsAnimation;
    public BaseAnimation<Float, Float> blurRadiusAnimation;
    /**
     * Blur radius from the previous draw, compared against the new radius so a new BlurMaskFilter
     * is built only when the radius changes.
     */
    public float lastBlurRadius;

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
        linearGradientCache = new LongSparseArray2<>();
        radialGradientCache = new LongSparseArray2<>();
        path = new Path();
        paint = new XferModePaint(1);
        bounds = new RectF();
        pathContents = new ArrayList<>();
        lastBlurRadius = 0.0f;

        this.layer = layer;
        name = fill.name;
        hidden = fill.hidden;
        this.lottieDrawable = lottieDrawable;
        gradientType = fill.gradientType;
        path.setFillType(fill.fillType);
        // Duration divided by 32 and truncated: a duration of 3200 gives 100 buckets; any duration
        // under 32 gives 0, so every cache key becomes 17 and one shader is reused.
        cacheSteps = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        gradientColorAnimation = (GradientEvaluator) fill.gradientColor.createAnimation();
        gradientColorAnimation.addUpdateListener(this);
        layer.addAnimation(gradientColorAnimation);
        opacityAnimation = (IntegerKeyframeAnimation) fill.opacity.createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        startPointAnimation = (PointKeyframeAnimation) fill.startPoint.createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = (PointKeyframeAnimation) fill.endPoint.createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
        // Blur is animated only when the layer has a blur effect; otherwise blurRadiusAnimation
        // stays null until a SIZE_SMALL callback supplies one.
        if (layer.getBlurEffect() != null) {
            AnimatableFloatValue blurAnimatable = (AnimatableFloatValue) layer.getBlurEffect().blurriness;
            blurRadiusAnimation = blurAnimatable.createAnimation();
            blurRadiusAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurRadiusAnimation);
        }

        DropShadow shadow = layer.getDropShadowEffect();
        if (shadow != null) {
            dropShadow = new ShadowController(this, layer, shadow);
        }

    }

    @Override
    public final <T> void addValueCallback(T property, IoServiceProvider callback) {
        if (property != PaintDefaults.FOUR) {
            if (property == PaintDefaults.COLOR_FILTER) {
                if (colorFilterAnimation != null) {
                    layer.removeAnimation(colorFilterAnimation);
                }

                if (callback == null) {
                    colorFilterAnimation = null;
                } else {
                    colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
                    colorFilterAnimation.addUpdateListener(this);
                    layer.addAnimation(colorFilterAnimation);
                }

                return;
            }

            if (property == PaintDefaults.GRADIENT_COLOR) {
                if (colorStopsAnimation != null) {
                    layer.removeAnimation(colorStopsAnimation);
                }

                if (callback == null) {
                    colorStopsAnimation = null;
                } else {
                    // Cached shaders hold colours baked in from before the override, so both
                    // caches are emptied before the new colour source takes effect.
                    linearGradientCache.clear();
                    radialGradientCache.clear();
                    colorStopsAnimation = new ValueCallbackKeyframeAnimation(callback, null);
                    colorStopsAnimation.addUpdateListener(this);
                    layer.addAnimation(colorStopsAnimation);
                }

                return;
            }

            if (property == PaintDefaults.SIZE_SMALL) {
                // With no blur animation yet, a callback-backed one is created and registered;
                // otherwise only the callback of the existing animation is replaced.
                if (blurRadiusAnimation == null) {
                    blurRadiusAnimation = new ValueCallbackKeyframeAnimation(callback, null);
                    blurRadiusAnimation.addUpdateListener(this);
                    layer.addAnimation(blurRadiusAnimation);
                    return;
                }

                blurRadiusAnimation.setValueCallback(callback);
                return;
            }

            // Drop-shadow properties are ignored when the layer had no drop shadow effect at
            // construction.
            if (property == PaintDefaults.FIVE && dropShadow != null) {
                dropShadow.setColorProvider(callback);
            } else if (property == PaintDefaults.DROP_SHADOW_ALPHA && dropShadow != null) {
                dropShadow.setAlphaProvider(callback);
            } else if (property == PaintDefaults.DROP_SHADOW_ANGLE && dropShadow != null) {
                dropShadow.setAngleProvider(callback);
            } else if (property == PaintDefaults.DROP_SHADOW_DISTANCE && dropShadow != null) {
                dropShadow.setDistanceProvider(callback);
            } else if (property == PaintDefaults.DROP_SHADOW_BLUR && dropShadow != null) {
                dropShadow.setBlurProvider(callback);
            }
        } else {
            // The FOUR property overrides opacity through the existing animation's value callback.
            opacityAnimation.setValueCallback(callback);
        }

    }

    @Override
    public final void drawWithMatrix(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!hidden) {
            Trace2.beginSection("GradientFillContent#draw");
            // The path is rebuilt on every draw from all linked sources, each transformed by
            // parentMatrix.
            path.reset();

            for (int i = 0; i < pathContents.size(); ++i) {
                path.addPath(pathContents.get(i).getPath(), parentMatrix);
            }

            path.computeBounds(bounds, false);
            Shader gradient;
            PointF startPoint;
            PointF endPoint;
            ColorStops gradientColor;
            // A gradientType of 1 builds a linear shader; any other value builds a radial one.
            if (gradientType == 1) {
                long cacheKey = this.computeCacheHash();
                LinearGradient linearGradient = linearGradientCache.get(cacheKey, null);
                if (linearGradient == null) {
                    startPoint = (PointF) startPointAnimation.getValue();
                    endPoint = (PointF) endPointAnimation.getValue();
                    gradientColor = (ColorStops) gradientColorAnimation.getValue();
                    // applyColorStops replaces the keyframe colours when a colour-stop override is
                    // set.
                    int[] colors = this.applyColorStops(gradientColor.colors);
                    float[] positions = gradientColor.positions;
                    linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                    linearGradientCache.insert(cacheKey, linearGradient);
                }
                gradient = linearGradient;
            } else {
                long cacheKey = this.computeCacheHash();
                RadialGradient radialGradient = radialGradientCache.get(cacheKey, null);
                if (radialGradient == null) {
                    startPoint = (PointF) startPointAnimation.getValue();
                    endPoint = (PointF) endPointAnimation.getValue();
                    gradientColor = (ColorStops) gradientColorAnimation.getValue();
                    int[] colors = this.applyColorStops(gradientColor.colors);
                    float[] positions = gradientColor.positions;
                    // Radius is the distance from start to end point; (0,0) to (3,4) gives 5.
                    float hypot = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
                    // Android's RadialGradient rejects a non-positive radius, so coincident points
                    // fall back to 0.001.
                    if (hypot <= 0.0F) {
                        hypot = 0.001F;
                    }

                    radialGradient = new RadialGradient(startPoint.x, startPoint.y, hypot, colors, positions, Shader.TileMode.CLAMP);
                    radialGradientCache.insert(cacheKey, radialGradient);
                }
                gradient = radialGradient;
            }

            // Setting the local matrix on every draw lets a cached shader follow the current
            // parent transform, keeping gradient coordinates aligned with the transformed path.
            gradient.setLocalMatrix(parentMatrix);
            paint.setShader(gradient);
            if (colorFilterAnimation != null) {
                paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
            }

            if (blurRadiusAnimation != null) {
                float blurRadius = (blurRadiusAnimation.getValue()).floatValue();
                BlurMaskFilter blurMaskFilter;
                // A radius of zero removes the mask filter; an unchanged non-zero radius keeps the
                // filter already on the paint.
                if (blurRadius == 0.0f) {
                    paint.setMaskFilter(null);
                } else if (blurRadius != lastBlurRadius) {
                    blurMaskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
                    paint.setMaskFilter(blurMaskFilter);
                }

                lastBlurRadius = blurRadius;
            }

            if (dropShadow != null) {
                dropShadow.applyShadow(paint);
            }

            // Parent alpha (0..255) and opacity (0..100) are multiplied. For example, 255 and 50
            // give 127.5, which is truncated to 127 before clampByte.
            int alpha = (int) (parentAlpha / 255.0f * ((Integer) opacityAnimation.getValue()).intValue() / 100.0F * 255.0F);
            paint.setAlpha(GeometryUtils.clampByte(alpha));
            canvas.drawPath(path, paint);
            Trace2.endSection();
        }

    }

    /**
     * Combines three bucket indices, each being progress times cacheSteps rounded, into an int
     * key. A zero index is skipped. For example, with cacheSteps 10, progresses 0.5, 0 and 1 give
     * 17*31*5 = 2635, then 2635*31*10 = 816850.
     */
    public final int computeCacheHash() {
        int startPoint = Math.round(startPointAnimation.progress * cacheSteps);
        int endPoint = Math.round(endPointAnimation.progress * cacheSteps);
        int colorHash = Math.round(gradientColorAnimation.progress * cacheSteps);
        int hash = 17;
        if (startPoint != 0) {
            // Because hash is still 17 here, this equals hash*31*startPoint.
            hash = 17 * 31 * startPoint;
        }

        if (endPoint != 0) {
            hash = hash * 31 * endPoint;
        }

        if (colorHash != 0) {
            hash = hash * 31 * colorHash;
        }

        return hash;
    }

    @Override
    public final void onAnimationUpdate() {
        // Any registered animation change redraws the whole drawable.
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void linkDependencies(List<NamedNode> upstream, List<NamedNode> contents) {

        for (int i = 0; i < contents.size(); ++i) {
            NamedNode content = contents.get(i);
            if (content instanceof PathProvider) {
                this.pathContents.add((PathProvider) content);
            }
        }

    }

    @Override
    public final void applyTransform(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();

        for (int i = 0; i < pathContents.size(); ++i) {
            PathProvider p = pathContents.get(i);
            path.addPath(p.getPath(), parentMatrix);
        }

        path.computeBounds(outBounds, false);
        // Bounds are widened by one pixel on every side; left 10 and right 20 become 9 and 21.
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    /**
     * Returns the keyframe colours unless a colour-stop override exists. With an override, its
     * Integer values are unboxed into an int array for the shader.
     */
    public final int[] applyColorStops(int[] colors) {
        if (colorStopsAnimation != null) {

            Integer[] stopsInt = (Integer[]) colorStopsAnimation.getValue();
            // A length mismatch allocates a new array; with equal lengths the passed array is
            // overwritten in place.
            if (colors.length != stopsInt.length) {
                colors = new int[stopsInt.length];

                for (int i = 0; i < stopsInt.length; ++i) {
                    colors[i] = stopsInt[i];
                }
            } else {

                for (int i = 0; i < colors.length; ++i) {
                    colors[i] = stopsInt[i];
                }
            }
        }

        return colors;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is handed to GeometryUtils.collectMatching, with this content as the
        // element that can be matched.
        GeometryUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return name;
    }
}
