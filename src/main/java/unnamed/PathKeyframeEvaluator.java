/*
 * Evaluates position keyframes that carry a Path. A value callback's non-null result wins;
 * otherwise the point at keyframeProgress along the path's length is measured. The output point
 * and buffers are reused across calls, and the PathMeasure is reloaded only when the keyframe
 * changes.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class PathKeyframeEvaluator extends ListKeyframeAnimation {
    public final PointF tempPoint = new PointF();
    public final float[] tempPosition = new float[2];
    public PathKeyframe lastKeyframe;
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        // A keyframe without a path returns its start value unchanged.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        IoServiceProvider provider = valueCallback;
        if (provider != null) {
            pathKeyframe.startFrame.floatValue();
            Object startValue = pathKeyframe.startValue;
            Object endValue = pathKeyframe.endValue;
            getLinearProgress();
            // The callback gets only the start and end values; a null result falls through to path
            // measuring.
            PointF result = (PointF) provider.getValue(startValue, endValue);

            if (result != null) {
                return result;
            }
        }
        // Caching by keyframe identity avoids measuring again. For example, progress 0.5 on a
        // 200-pixel path reads the point at distance 100.
        if (lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, tempPosition, null);

        tempPoint.set(tempPosition[0], tempPosition[1]);

        // Returns the shared tempPoint, so callers must copy it before the next evaluation
        // overwrites it.
        return tempPoint;
    }
}
