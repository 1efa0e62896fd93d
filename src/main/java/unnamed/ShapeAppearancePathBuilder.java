/*
 * Builds a closed Path for a rectangle from a shape appearance model: four corner paths, each with
 * its own size and treatment, joined by four edges drawn by the edge treatments. A first pass
 * computes each corner's path and two matrices. One matrix places the corner at its rectangle
 * corner; the other places the following edge at that corner's end point. A second pass walks the
 * corners in order, appending each corner and then its edge. Edges that intrude on a corner go
 * into a side path that is merged in by union. All scratch buffers are instance fields reused by
 * every call, so an instance handles one build at a time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.BitSet;
import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.CornerSize;

public final class ShapeAppearancePathBuilder {
    /**
     * One entry per corner, indexed 0 to 3 as top-right, bottom-right, bottom-left, top-left, and
     * reused across builds.
     */
    public final ShapePath[] cornerPaths;
    public final Matrix[] cornerTransforms;
    public final Matrix[] edgeTransforms;
    public final PointF tempPoint;
    /**
     * Collects edges that reach into a corner area; these are unioned into the result at the end.
     */
    public final Path cornerPath = new Path();
    /**
     * Holds the bounds rectangle, which is subtracted from edge shapes that cross a corner.
     */
    public final Path edgePath = new Path();
    public final ShapePath edgeShapePath = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path cornerClipPath = new Path();
    public final Path scratchPath = new Path();
    /**
     * When false, every edge is appended straight to the output path.
     */
    public boolean clipEnabled = true;

    public interface ShapePathCallback {
    }

    public static final class InstanceHolder {
        /**
         * Created when the holder class is first used; every caller of it shares its scratch
         * buffers.
         */
        public static final ShapeAppearancePathBuilder INSTANCE = new ShapeAppearancePathBuilder();
    }

    public ShapeAppearancePathBuilder() {
        int count = 4;
        this.cornerPaths = new ShapePath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        // Counts down from 4, filling indices 3, 2, 1, 0.
        while (true) {
            int index = count - 1;
            if (count > 0) {
                this.cornerPaths[index] = new ShapePath();
                this.cornerTransforms[index] = new Matrix();
                this.edgeTransforms[index] = new Matrix();
                count = index;
            } else {
                return;
            }
        }
    }

    public final void getShapePath(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, Path path) {
        // Runs the same build with no callback, so no lengths are recorded.
        appendShapePath(shapeAppearance, interpolation, bounds, null, path);
    }

    public final void appendShapePath(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, ShapePathCallback pathListener, Path path) {
        float cornerX;
        float cornerY;
        // Clears the caller's path and the working paths so nothing from a previous build remains.
        path.rewind();
        this.cornerPath.rewind();
        this.edgePath.rewind();
        this.edgePath.addRect(bounds, Path.Direction.CW);
        int index = 0;
        // Corners in order: top-right, bottom-right, bottom-left, top-left
        while (index < 4) {
            CornerSize cornerSize = index != 1 ? index != 2 ? index != 3 ? shapeAppearance.topRightCornerSize : shapeAppearance.topLeftCornerSize : shapeAppearance.bottomLeftCornerSize : shapeAppearance.bottomRightCornerSize;
            CornerTreatment cornerTreatment = index != 1 ? index != 2 ? index != 3 ? shapeAppearance.topRightCornerTreatment : shapeAppearance.topLeftCornerTreatment : shapeAppearance.bottomLeftCornerTreatment : shapeAppearance.bottomRightCornerTreatment;
            ShapePath shapePath = this.cornerPaths[index];
            // The treatment writes the corner path in local coordinates, sized for these bounds.
            cornerTreatment.getCornerPath(shapePath, interpolation, cornerSize.getCornerSize(bounds));
            // Rotation is 90, 180, 270 or 360 degrees for corners 0 to 3, which turns the local
            // path to face its corner.
            float angle = (index + 1) * 90;
            this.cornerTransforms[index].reset();
            PointF tempPoint = this.tempPoint;
            if (index == 1) {
                cornerX = bounds.right;
            } else if (index == 2) {
                cornerX = bounds.left;
            } else if (index != 3) {
                cornerX = bounds.right;
            } else {
                cornerX = bounds.left;
            }
            if (index == 1) {
                cornerY = bounds.bottom;
            } else if (index == 2) {
                cornerY = bounds.bottom;
            } else {
                cornerY = bounds.top;
            }
            // Corner anchors are 0 right-top, 1 right-bottom, 2 left-bottom and 3 left-top.
            tempPoint.set(cornerX, cornerY);
            this.cornerTransforms[index].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerTransforms[index].preRotate(angle);
            float[] tempPoints = this.tempPoints;
            tempPoints[0] = this.cornerPaths[index].endX;
            tempPoints[1] = this.cornerPaths[index].endY;
            this.cornerTransforms[index].mapPoints(tempPoints);
            this.edgeTransforms[index].reset();
            // The edge after this corner starts where the transformed corner path ends, and it
            // shares the corner's rotation.
            this.edgeTransforms[index].setTranslate(tempPoints[0], tempPoints[1]);
            this.edgeTransforms[index].preRotate(angle);
            index++;
        }
        for (int cornerIndex = 0; cornerIndex < 4; cornerIndex++) {
            float[] startPoint = this.tempPoints;
            startPoint[0] = this.cornerPaths[cornerIndex].startX;
            startPoint[1] = this.cornerPaths[cornerIndex].startY;
            this.cornerTransforms[cornerIndex].mapPoints(startPoint);
            if (cornerIndex == 0) {
                // The first corner starts the contour; each later corner joins the previous edge
                // with a straight line.
                path.moveTo(startPoint[0], startPoint[1]);
            } else {
                path.lineTo(startPoint[0], startPoint[1]);
            }
            this.cornerPaths[cornerIndex].applyToPath(this.cornerTransforms[cornerIndex], path);
            if (pathListener != null) {
                ShapePath cornerShapePath = this.cornerPaths[cornerIndex];
                Matrix cornerTransform = this.cornerTransforms[cornerIndex];
                ShapeDrawableListener listener = (ShapeDrawableListener) pathListener;
                BitSet cornerEdgeFlags = listener.drawable.cornerEdgeFlags;
                // Bits 0 to 3 are the corner slots and bits 4 to 7 the edge slots. Each cleared
                // bit goes with storing that piece's measured length.
                cornerEdgeFlags.set(cornerIndex, false);
                listener.drawable.cornerEdgeValues[cornerIndex] = cornerShapePath.getLength(cornerTransform);
            }
            int nextIndex = (cornerIndex + 1) % 4;
            float[] endPoint = this.tempPoints;
            endPoint[0] = this.cornerPaths[cornerIndex].endX;
            endPoint[1] = this.cornerPaths[cornerIndex].endY;
            this.cornerTransforms[cornerIndex].mapPoints(endPoint);
            float[] nextStartPoint = this.tempPoints2;
            nextStartPoint[0] = this.cornerPaths[nextIndex].startX;
            nextStartPoint[1] = this.cornerPaths[nextIndex].startY;
            this.cornerTransforms[nextIndex].mapPoints(nextStartPoint);
            // The gap from this corner's end to the next corner's start, less 0.001 and floored at
            // 0. For a 100-unit gap, the edge gets 99.999.
            float edgeLength = Math.max(((float) Math.hypot(endPoint[0] - nextStartPoint[0], endPoint[1] - nextStartPoint[1])) - 0.001f, 0.0f);
            float[] edgeStart = this.tempPoints;
            edgeStart[0] = this.cornerPaths[cornerIndex].endX;
            edgeStart[1] = this.cornerPaths[cornerIndex].endY;
            this.cornerTransforms[cornerIndex].mapPoints(edgeStart);
            // Corners 1 and 3 come before the bottom and top edges, so they use the horizontal
            // distance to the center. Corners 0 and 2 come before the right and left edges and use
            // the vertical distance.
            float centerDistance = Math.abs((cornerIndex == 1 || cornerIndex == 3) ? bounds.centerX() - edgeStart[0] : bounds.centerY() - edgeStart[1]);
            this.edgeShapePath.reset();
            // The edge after corner 0 is the right edge, after 1 the bottom, after 2 the left and
            // after 3 the top.
            EdgeTreatment edgeTreatment = cornerIndex != 1 ? cornerIndex != 2 ? cornerIndex != 3 ? shapeAppearance.rightEdge : shapeAppearance.topEdge : shapeAppearance.leftEdge : shapeAppearance.bottomEdge;
            edgeTreatment.getEdgePath(edgeLength, centerDistance, interpolation, this.edgeShapePath);
            this.cornerClipPath.reset();
            this.edgeShapePath.applyToPath(this.edgeTransforms[cornerIndex], this.cornerClipPath);
            // Edges that reach into a corner are drawn into a separate path and merged at the end
            if (this.clipEnabled && (hasVisibleCornerArea(this.cornerClipPath, cornerIndex) || hasVisibleCornerArea(this.cornerClipPath, nextIndex))) {
                Path clipPath = this.cornerClipPath;
                clipPath.op(clipPath, this.edgePath, Path.Op.DIFFERENCE);
                float[] edgeStartPoint = this.tempPoints;
                edgeStartPoint[0] = this.edgeShapePath.startX;
                edgeStartPoint[1] = this.edgeShapePath.startY;
                this.edgeTransforms[cornerIndex].mapPoints(edgeStartPoint);
                Path overlapPath = this.cornerPath;
                // An intruding edge is drawn into cornerPath as its own sub-path, starting at the
                // edge's transformed start point, instead of into the output.
                overlapPath.moveTo(edgeStartPoint[0], edgeStartPoint[1]);
                this.edgeShapePath.applyToPath(this.edgeTransforms[cornerIndex], this.cornerPath);
            } else {
                this.edgeShapePath.applyToPath(this.edgeTransforms[cornerIndex], path);
            }
            if (pathListener != null) {
                ShapePath edgeShape = this.edgeShapePath;
                Matrix edgeTransform = this.edgeTransforms[cornerIndex];
                ShapeDrawableListener listener = (ShapeDrawableListener) pathListener;
                BitSet cornerEdgeFlags = listener.drawable.cornerEdgeFlags;
                cornerEdgeFlags.set(cornerIndex + 4, false);
                listener.drawable.edgeValues[cornerIndex] = edgeShape.getLength(edgeTransform);
            }
        }
        // Closes the contour. The side path is merged only when some edge was routed into it.
        path.close();
        this.cornerPath.close();
        if (!this.cornerPath.isEmpty()) {
            path.op(this.cornerPath, Path.Op.UNION);
        }
    }

    public final boolean hasVisibleCornerArea(Path path, int cornerIndex) {
        // Draws the corner's transformed path into the scratch path, then intersects the given
        // path with it, so the given path is replaced by that intersection. Returns true when the
        // intersection has non-empty bounds.
        this.scratchPath.reset();
        this.cornerPaths[cornerIndex].applyToPath(this.cornerTransforms[cornerIndex], this.scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        this.scratchPath.computeBounds(bounds, true);
        path.op(this.scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
