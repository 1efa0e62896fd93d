/*
 * Interpolates between the start and end shapes of a keyframe and turns the result into a Path.
 * The interpolated Shape and the Path are single instances reused on every call, so the next call
 * resets and rebuilds the returned Path. The curve list is resized to the shorter shape's curve
 * count, and each point is interpolated with MiscUtils.lerp at keyframeProgress. The path is then
 * drawn from the initial point through each curve, and closed when either shape is closed.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

/**
 * Keyframe animation that interpolates between two shapes and builds the resulting {@link Path}.
 */
public final class ShapeEvaluator extends KeyframeAnimation {

    public final Path path = new Path();
    public final Shape interpolatedShape = new Shape();

    public ShapeEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        var startShape = (Shape) keyframe.startValue;
        var endShape = (Shape) keyframe.endValue;

        var target = interpolatedShape;
        // On the first call the reused target may not have an initial point yet.
        if (target.initialPoint == null) {
            target.initialPoint = new PointF();
        }
        target.closed = startShape.closed || endShape.closed;
        // Mismatched counts are only logged, and the extra curves of the longer shape are ignored.
        if (startShape.curves.size() != endShape.curves.size()) {
            AnimationLogger.warning(StringBuilders.of("Curves must have the same number of control points. Shape 1: ")
                    .append(startShape.curves.size()).append("\tShape 2: ").append(endShape.curves.size()).toString());
        }
        // Example: 5 start curves and 3 end curves, with a target holding 4, leave the target with
        // 3, the surplus being removed from the end.
        var points = Math.min(startShape.curves.size(), endShape.curves.size());
        if (target.curves.size() < points) {
            for (var i = target.curves.size(); i < points; i++) {
                target.curves.add(new CubicCurveData());
            }
        } else if (target.curves.size() > points) {
            for (var i = target.curves.size() - 1; i >= points; i--) {
                target.curves.remove(target.curves.size() - 1);
            }
        }

        var fromPoint = startShape.initialPoint;
        var toPoint = endShape.initialPoint;
        float x = MiscUtils.lerp(toPoint.x, fromPoint.x, keyframeProgress, fromPoint.x);
        float y = MiscUtils.lerp(toPoint.y, fromPoint.y, keyframeProgress, fromPoint.y);
        if (target.initialPoint == null) {
            target.initialPoint = new PointF();
        }
        target.initialPoint.set(x, y);

        // Each curve's two control points and vertex are interpolated separately. Index i is valid
        // in both shapes because the target was sized to the shorter count.
        for (var i = target.curves.size() - 1; i >= 0; i--) {
            var startCurve = (CubicCurveData) startShape.curves.get(i);
            var endCurve = (CubicCurveData) endShape.curves.get(i);
            var startCp1 = startCurve.controlPoint1;
            var startCp2 = startCurve.controlPoint2;
            var startVertex = startCurve.vertex;
            var endCp1 = endCurve.controlPoint1;
            var endCp2 = endCurve.controlPoint2;
            var endVertex = endCurve.vertex;
            ((CubicCurveData) target.curves.get(i)).controlPoint1.set(
                    MiscUtils.lerp(endCp1.x, startCp1.x, keyframeProgress, startCp1.x),
                    MiscUtils.lerp(endCp1.y, startCp1.y, keyframeProgress, startCp1.y));
            ((CubicCurveData) target.curves.get(i)).controlPoint2.set(
                    MiscUtils.lerp(endCp2.x, startCp2.x, keyframeProgress, startCp2.x),
                    MiscUtils.lerp(endCp2.y, startCp2.y, keyframeProgress, startCp2.y));
            ((CubicCurveData) target.curves.get(i)).vertex.set(
                    MiscUtils.lerp(endVertex.x, startVertex.x, keyframeProgress, startVertex.x),
                    MiscUtils.lerp(endVertex.y, startVertex.y, keyframeProgress, startVertex.y));
        }

        var shape = interpolatedShape;
        var startPoint = shape.initialPoint;
        var path = this.path;
        path.reset();
        path.moveTo(startPoint.x, startPoint.y);
        // GeometryUtils.scratch is a shared static point that tracks the previous vertex while the
        // path is built.
        GeometryUtils.scratch.set(startPoint.x, startPoint.y);

        for (var i = 0; i < shape.curves.size(); i++) {
            var curve = (CubicCurveData) shape.curves.get(i);
            var cp1 = curve.controlPoint1;
            var cp2 = curve.controlPoint2;
            var vertex = curve.vertex;
            // When the first control point sits on the previous vertex and the second sits on this
            // vertex, the cubic traces a straight segment, so lineTo gives the same shape.
            if (cp1.equals(GeometryUtils.scratch) && cp2.equals(vertex)) {
                // Degenerate curve: draw a straight line instead.
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(
                        cp1.x, cp1.y,
                        cp2.x, cp2.y,
                        vertex.x, vertex.y
                );
            }
            GeometryUtils.scratch.set(vertex.x, vertex.y);
        }

        if (shape.closed) {
            path.close();
        }

        return path;
    }
}
