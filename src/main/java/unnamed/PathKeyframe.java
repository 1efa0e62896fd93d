/*
 * Lottie keyframe for point values that also keeps a Path from the start point to the end point,
 * built once in the constructor. The path curves through the base keyframe's control points when
 * they are usable; path stays null when either end is null or the two points coincide.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public final class PathKeyframe extends Keyframe<PointF> {
    public final Keyframe<PointF> baseKeyframe;
    public Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.baseKeyframe = keyframe;
        buildPath();
    }

    public final void buildPath() {
        PointF pointF = (PointF) this.endValue;
        boolean z = false;
        Object t = this.startValue;
        // z is true when start and end are the same point, in which case no path is built.
        if (!(pointF == null || t == null || !((PointF) t).equals(pointF.x, pointF.y))) {
            z = true;
        }
        Object t2 = this.startValue;
        if (t2 != null && this.endValue != null && !z) {
            PointF startPoint = (PointF) t2;
            PointF endPoint = (PointF) this.endValue;
            PointF cp1 = this.baseKeyframe.pathCp1;
            PointF cp2 = this.baseKeyframe.pathCp2;
            Path createPath = new Path();
            createPath.moveTo(startPoint.x, startPoint.y);
            // Curve through the control points unless both are missing or zero-length
            if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                // cp1 is an offset from the start and cp2 an offset from the end. Start (0,0), end
                // (10,0), cp1 (2,5) and cp2 (-2,5) give control points (2,5) and (8,5).
                createPath.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y, endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
            } else {
                createPath.lineTo(endPoint.x, endPoint.y);
            }
            this.path = createPath;
        }
    }
}
