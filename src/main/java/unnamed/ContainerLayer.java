/*
 * Builds a precomposition layer that owns a list of child layers, then fans drawing, progress,
 * bounds, caching and key-path lookup out over that list. The constructor creates one child per
 * layer model, pairs each child that asks for a track matte with the layer that fills it, and then
 * links children to their parents by id. A time-remap animation, when present, replaces the
 * incoming progress before it reaches the children. The rects and the paint are reused on every
 * call rather than allocated each time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.TextLayer;
import com.airbnb.lottie.model.layer.NullLayer;
import com.airbnb.lottie.model.layer.SolidLayer;
import com.airbnb.lottie.model.layer.ShapeLayer;
import com.airbnb.lottie.model.layer.ImageLayer;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.Layer;

public final class ContainerLayer extends BaseLayer {
    /**
     * Children in model order. A layer used as another layer's matte is not added here and is
     * reachable only through that layer's matteLayer.
     */
    public final ArrayList layers = new ArrayList();
    public final RectF childBounds = new RectF();
    public final RectF clipBounds = new RectF();
    public final Paint layerPaint = new Paint();
    /**
     * Null when the model has no time remap and no value callback has installed one; setProgress
     * branches on this.
     */
    public KeyframeAnimation<Float, Float> timeRemapping;


    public ContainerLayer(DrawableHost lottieDrawable, Layer layerModel, List<Layer> list, AnimationComposition animationComposition) {
        super(lottieDrawable, layerModel);
        BaseLayer baseLayer;

        BaseLayer baseLayer2;
        AnimatableFloatValue floatAnimatable = layerModel.timeRemap;
        // A model time remap becomes a keyframe animation that is registered with addAnimation and
        // notifies this layer on every change.
        if (floatAnimatable != null) {
            KeyframeAnimation<Float, Float> createAnimation = floatAnimatable.createAnimation();
            this.timeRemapping = createAnimation;
            addAnimation(createAnimation);
            this.timeRemapping.addUpdateListener(this);
        } else {
            this.timeRemapping = null;
        }
        // Holds every child built below, keyed by layer model id, so parent ids can be resolved
        // once all children exist.
        LongSparseArray2 longSparseArray2 = new LongSparseArray2(animationComposition.layers.size());
        // The model list is walked from its end to its start. Each added child is inserted at
        // index 0, so models [A, B, C] give layers [A, B, C].
        int size = list.size() - 1;
        // Holds the last added layer whose matte type code is 1 or 2 until the next built layer is
        // assigned as its matte.
        baseLayer = null;
        while (true) {
            BaseLayer childLayer = null;
            if (size < 0) {
                break;
            }
            Layer layerModel2 = list.get(size);
            // The type code picks the child class. Code 0 builds a nested container from the
            // models stored under refId in layersByName.
            int layerTypeCode = LoadMoreStateMapper.typeCode(layerModel2.layerType);
            if (layerTypeCode == 0) {
                String refId = layerModel2.refId;
                childLayer = new ContainerLayer(lottieDrawable, layerModel2, animationComposition.layersByName.get(refId), animationComposition);
            } else if (layerTypeCode == 1) {
                childLayer = new SolidLayer(lottieDrawable, layerModel2);
            } else if (layerTypeCode == 2) {
                childLayer = new ImageLayer(lottieDrawable, layerModel2);
            } else if (layerTypeCode == 3) {
                childLayer = new NullLayer(lottieDrawable, layerModel2);
            } else if (layerTypeCode == 4) {
                childLayer = new ShapeLayer(lottieDrawable, layerModel2, this);
            } else if (layerTypeCode != 5) {
                Logs.warn(Outlines.newBuilder("Unknown layer type ").append(EncoderRegistry.describe(layerModel2.layerType)).toString());
            } else {
                childLayer = new TextLayer(lottieDrawable, layerModel2);
            }
            if (childLayer != null) {
                longSparseArray2.insert(childLayer.layerModel.id, childLayer);
                if (baseLayer != null) {
                    // The previous layer asked for a matte, so this one becomes it.
                    baseLayer.matteLayer = childLayer;
                    baseLayer = null;
                } else {
                    // Example: models [M, T] where T has matte type 1. T is built first, added and
                    // remembered, then M becomes T's matte and is never added to layers.
                    this.layers.add(0, childLayer);
                    int matteTypeCode = LoadMoreStateMapper.typeCode(layerModel2.matteType);
                    if (matteTypeCode == 1 || matteTypeCode == 2) {
                        baseLayer = childLayer;
                    }
                }
            }
            size--;
        }
        // Second pass, so a parent id can name any child regardless of position. An id with no
        // matching child leaves parentLayer unset. Matte layers are in the map too, so they get
        // parents as well.
        for (int i = 0; i < longSparseArray2.size(); i++) {
            long keyAt = longSparseArray2.keyAt(i);
            BaseLayer baseLayer3 = (BaseLayer) longSparseArray2.get(keyAt, null);
            if (!(baseLayer3 == null || (baseLayer2 = (BaseLayer) longSparseArray2.get(baseLayer3.layerModel.parentId, null)) == null)) {
                baseLayer3.parentLayer = baseLayer2;
            }
        }
    }

    @Override
    public final <T> void addValueCallback(T property, IoServiceProvider lottieValueCallback) {
        super.addValueCallback(property, lottieValueCallback);
        // For this property key, a null callback clears the callback on the current time-remap
        // animation, or does nothing if there is none. A non-null callback replaces timeRemapping
        // with a callback-driven animation that is registered and listened to.
        if (property == PaintDefaults.THIRTEEN_F) {
            if (lottieValueCallback == null) {
                KeyframeAnimation<Float, Float> floatAnimatable = this.timeRemapping;
                if (floatAnimatable != null) {
                    floatAnimatable.setValueCallback(null);
                    return;
                }
                return;
            }
            ValueCallbackKeyframeAnimation valueCallbackAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, null);
            this.timeRemapping = valueCallbackAnimation;
            valueCallbackAnimation.addUpdateListener(this);
            addAnimation(this.timeRemapping);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        // The clip is the layer's width and height mapped through the matrix into canvas
        // coordinates.
        this.clipBounds.set(0.0f, 0.0f, this.layerModel.width, this.layerModel.height);
        matrix.mapRect(this.clipBounds);
        // An offscreen layer is used only when the drawable flag is set, there are at least two
        // children and the alpha is below 255. The alpha is then applied once by layerPaint, and
        // children draw at 255 so overlapping children do not darken each other.
        boolean applyLayerAlpha = this.lottieDrawable.performanceTrackingEnabled && this.layers.size() > 1 && parentAlpha != 255;
        if (applyLayerAlpha) {
            this.layerPaint.setAlpha(parentAlpha);
            RectF rectF = this.clipBounds;
            Paint paint = this.layerPaint;
            PathBitmapUtils.PathMeasureLocal pathMeasureLocal = PathBitmapUtils.measureLocal;
            canvas.saveLayer(rectF, paint);
            Trace2.mark();
        } else {
            canvas.save();
        }
        if (applyLayerAlpha) {
            parentAlpha = 255;
        }
        // Children are drawn from last to first, so index 0 is painted on top. The clip is
        // reapplied for each child. A false result from clipRect (empty intersection) skips that
        // child, and an empty clipBounds skips clipping altogether.
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            boolean visible = true;
            if (!this.clipBounds.isEmpty()) {
                visible = canvas.clipRect(this.clipBounds);
            }
            if (visible) {
                ((BaseLayer) this.layers.get(size)).drawWithMatrix(canvas, matrix, parentAlpha);
            }
        }
        // Pairs with either saveLayer or save above, so each call leaves the canvas save stack
        // balanced.
        canvas.restore();
        Trace2.mark();
    }

    @Override
    public final void setCacheEnabled(boolean enabled) {
        // The cache paint is created only on the first enable, and disabling keeps it. The flag is
        // passed on to every child.
        if (enabled && this.cachePaint == null) {
            this.cachePaint = new XferModePaint();
        }
        this.cacheEnabled = enabled;
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            ((BaseLayer) it.next()).setCacheEnabled(enabled);
        }
    }

    @Override
    public final void setProgress(float progress) {
        super.setProgress(progress);
        // With time remap, the remapped value times the frame rate, minus the start frame, is
        // divided by the drawable composition's frame span plus 0.01. Example: value 1.0, rate 30,
        // start 0, span 60 gives 30 / 60.01 ≈ 0.4999. The 0.01 keeps the divisor nonzero when
        // start equals end.
        if (this.timeRemapping != null) {
            AnimationComposition animationComposition = this.lottieDrawable.composition;
            float floatValue = (this.timeRemapping.getValue().floatValue() * this.layerModel.composition.frameRate) - this.layerModel.composition.startFrame;
            progress = floatValue / ((animationComposition.endFrame - animationComposition.startFrame) + 0.01f);
        }
        // Without time remap, progress is shifted back by the layer's start frame as a fraction of
        // the span. Example: start 15, span 60, progress 0.5 gives 0.25.
        if (this.timeRemapping == null) {
            progress -= this.layerModel.startFrame / (this.layerModel.composition.endFrame - this.layerModel.composition.startFrame);
        }
        Layer layerModel = this.layerModel;
        // The time stretch divides progress unless it is zero, which would divide by zero, or the
        // layer is named "__container". Example: stretch 2 turns 0.25 into 0.125.
        if (!(layerModel.timeStretch == 0.0f || "__container".equals(layerModel.name))) {
            progress /= this.layerModel.timeStretch;
        }
        // Every child receives the same adjusted progress, last to first.
        int size = this.layers.size();
        while (true) {
            size--;
            if (size >= 0) {
                ((BaseLayer) this.layers.get(size)).setProgress(progress);
            } else {
                return;
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // The result starts from this layer's own bounds, then each child's bounds, taken through
        // layerMatrix with parents applied, are unioned in. childBounds is zeroed before each
        // child, and RectF.union ignores an empty rect, so a child with no extent adds nothing.
        super.getBounds(rectF, matrix, applyParents);
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            this.childBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((BaseLayer) this.layers.get(size)).getBounds(this.childBounds, this.layerMatrix, true);
            rectF.union(this.childBounds);
        }
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> list, KeyPath currentPartialKeyPath) {
        // Every child is asked in list order with the same depth and partial path, so matches from
        // all children accumulate in one result list.
        for (int i2 = 0; i2 < this.layers.size(); i2++) {
            ((BaseLayer) this.layers.get(i2)).resolveKeyPath(keyPath, depth, list, currentPartialKeyPath);
        }
    }
}
