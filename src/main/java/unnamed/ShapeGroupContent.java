/*
 * Groups shape contents under an optional animated transform. Each operation multiplies the group
 * transform into the incoming matrix and delegates drawing, bounds, path building, dependency
 * linking and key-path lookup to the children. Drawing, bounds and paths walk the contents from
 * last to first. transformMatrix, path, pathBounds and contentBounds are scratch objects shared by
 * several methods.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.KeyPath;

public final class ShapeGroupContent implements RectDrawer, PathProvider, KeyframeAnimation.AnimationUpdateListener, CardBinder{
    /**
     * Lazily built by getPathContents and never rebuilt afterwards.
     */
    public ArrayList pathContents;
    public XferModePaint layerPaint = new XferModePaint();
    public RectF contentBounds = new RectF();
    public final Matrix transformMatrix = new Matrix();
    public final Path path = new Path();
    public final RectF pathBounds = new RectF();
    /**
     * When true, getPath returns an empty path and drawWithMatrix draws nothing.
     */
    public final boolean hidden;
    public final List<NamedNode> contents;
    public final DrawableHost lottieDrawable;
    /**
     * Null when no transform was supplied. Drawing, bounds and paths then use the incoming matrix
     * as is, and value callbacks are dropped.
     */
    public TransformWrapper transform;
    public final String name;

    /**
     * Factories that return null are skipped, so the result can be shorter than the list of
     * shapes.
     */
    private static List<NamedNode> buildContents(DrawableHost lottieDrawable, BaseLayer baseLayer, List<ProcessorFactory> list) {
        ArrayList<NamedNode> arrayList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            NamedNode createProcessor = list.get(i).createProcessor(lottieDrawable, baseLayer);
            if (createProcessor != null) {
                arrayList.add(createProcessor);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first AnimatableTransform in the list, or null if there is none. Any later
     * transform is ignored.
     */
    private static AnimatableTransform findTransform(List<ProcessorFactory> list) {
        for (int i = 0; i < list.size(); i++) {
            ProcessorFactory factory = list.get(i);
            if (factory instanceof AnimatableTransform) {
                return (AnimatableTransform) factory;
            }
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate() {
        // Any transform change invalidates the drawable so it redraws.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void linkDependencies(List<NamedNode> list, List<NamedNode> list2) {
        // Walks the contents backwards. Each content receives the outer list plus the contents
        // after it, and the sublist of contents before it. Example: contents [a, b, c] and outer
        // list P give c (P, [a, b]), then b (P+c, [a]), then a (P+c+b, []).
        ArrayList<NamedNode> arrayList = new ArrayList<>(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            NamedNode content = this.contents.get(size);
            content.linkDependencies(arrayList, this.contents.subList(0, size));
            arrayList.add(content);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // The group transform is applied after the incoming matrix. Only contents that can draw
        // contribute bounds, and each one is unioned into the result.
        this.transformMatrix.set(matrix);
        TransformWrapper transform = this.transform;
        if (transform != null) {
            this.transformMatrix.preConcat(transform.getMatrix());
        }
        this.pathBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            NamedNode content = this.contents.get(size);
            if (content instanceof RectDrawer) {
                ((RectDrawer) content).getBounds(this.pathBounds, this.transformMatrix, applyParents);
                rectF.union(this.pathBounds);
            }
        }
    }

    /**
     * The list is filled on the first call from the current contents, so later calls return the
     * same list.
     */
    public final List<PathProvider> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                NamedNode content = this.contents.get(i);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider) content);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final <T> void addValueCallback(T property, IoServiceProvider callback) {
        // Only the group transform accepts value callbacks. Without a transform, the callback is
        // ignored.
        TransformWrapper transform = this.transform;
        if (transform != null) {
            transform.addValueCallback(property, callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // The matrix is reset to identity first, so a group without a transform adds child paths
        // untransformed. Each call rebuilds the same Path object.
        this.transformMatrix.reset();
        TransformWrapper transform = this.transform;
        if (transform != null) {
            this.transformMatrix.set(transform.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            NamedNode content = this.contents.get(size);
            if (content instanceof PathProvider) {
                this.path.addPath(((PathProvider) content).getPath(), this.transformMatrix);
            }
        }
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> list, KeyPath currentPartialKeyPath) {
        // A group named "__container" passes the search through without matching itself or adding
        // its name. Children are searched only when the key path continues past this level, using
        // the increased depth.
        if (keyPath.matchesKey(this.name, depth) || "__container".equals(this.name)) {
            if (!"__container".equals(this.name)) {
                currentPartialKeyPath = currentPartialKeyPath.addKey(this.name);
                if (keyPath.isComplete(this.name, depth)) {
                    list.add(currentPartialKeyPath.resolve(this));
                }
            }
            if (keyPath.hasNext(this.name, depth)) {
                int depthIncrement = depth + keyPath.getDepthIncrement(this.name, depth);
                for (int i2 = 0; i2 < this.contents.size(); i2++) {
                    NamedNode content = this.contents.get(i2);
                    if (content instanceof CardBinder) {
                        ((CardBinder) content).resolveKeyPath(keyPath, depthIncrement, list, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public final void drawWithMatrix(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        int intValue;
        this.transformMatrix.set(matrix);
        TransformWrapper transform = this.transform;
        if (transform != null) {
            this.transformMatrix.preConcat(transform.getMatrix());
            // A missing opacity animation counts as 100. Opacity runs from 0 to 100 and scales the
            // incoming alpha. Example: opacity 50 and alpha 200 give 50/100 × 200/255 × 255 = 100.
            KeyframeAnimation<Integer, Integer> opacity = this.transform.opacity;
            if (opacity == null) {
                intValue = 100;
            } else {
                intValue = opacity.getValue().intValue();
            }
            alpha = (int) (intValue / 100.0f * alpha / 255.0f * 255.0f);
        }
        boolean applyLayerAlpha = false;
        if (this.lottieDrawable.performanceTrackingEnabled) {
            // An offscreen layer is only needed when at least two drawing contents share the alpha.
            int drawingCount = 0;
            boolean multipleDrawings = false;
            for (int i2 = 0; i2 < this.contents.size(); i2++) {
                if ((this.contents.get(i2) instanceof RectDrawer) && ++drawingCount >= 2) {
                    multipleDrawings = true;
                    break;
                }
            }
            // With full alpha there is nothing to apply, so no offscreen layer is made.
            if (multipleDrawings && alpha != 255) {
                applyLayerAlpha = true;
            }
        }
        // The offscreen area is the contents' bounds under the combined matrix. The alpha is
        // applied there once, so children then draw at 255.
        if (applyLayerAlpha) {
            this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            getBounds(this.contentBounds, this.transformMatrix, true);
            this.layerPaint.setAlpha(alpha);
            RectF rectF = this.contentBounds;
            XferModePaint magicXfermodePaint = this.layerPaint;
            PathBitmapUtils.PathMeasureLocal pathMeasureLocal = PathBitmapUtils.measureLocal;
            canvas.saveLayer(rectF, magicXfermodePaint);
            Trace2.mark();
        }
        if (applyLayerAlpha) {
            alpha = 255;
        }
        // Contents are drawn last to first, so index 0 ends up on top.
        for (int size2 = this.contents.size() - 1; size2 >= 0; size2--) {
            Object content = this.contents.get(size2);
            if (content instanceof RectDrawer) {
                ((RectDrawer) content).drawWithMatrix(canvas, this.transformMatrix, alpha);
            }
        }
        if (applyLayerAlpha) {
            canvas.restore();
        }
    }

    /**
     * The given list is kept as the contents without copying. A transform is attached to the layer
     * and reports changes back to this group.
     */
    public ShapeGroupContent(DrawableHost lottieDrawable, BaseLayer baseLayer, String name, boolean hidden, List<NamedNode> list, AnimatableTransform transformModel) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = list;
        if (transformModel != null) {
            TransformWrapper transform = new TransformWrapper(transformModel);
            this.transform = transform;
            transform.attach(baseLayer);
            this.transform.addListener(this);
        }
        ArrayList arrayList = new ArrayList();
        // Consumers are collected from the end of the list, then called in reverse of that order,
        // which is first to last in list order.
        for (int size = list.size() - 1; size >= 0; size--) {
            NamedNode content = list.get(size);
            if (content instanceof ItemListConsumer) {
                arrayList.add((ItemListConsumer) content);
            }
        }
        // Each consumer gets a ListIterator that starts at the end of the list, so it walks toward
        // the start with previous().
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ((ItemListConsumer) arrayList.get(size2)).consumeItems(list.listIterator(list.size()));
        }
    }

    public ShapeGroupContent(DrawableHost lottieDrawable, BaseLayer baseLayer, ShapeGroup shapeGroup) {
        // Contents come from the shape factories, and the transform is the first
        // AnimatableTransform among the same shapes.
        this(lottieDrawable, baseLayer, shapeGroup.name, shapeGroup.closed, buildContents(lottieDrawable, baseLayer, shapeGroup.shapes), findTransform(shapeGroup.shapes));
    }
}
