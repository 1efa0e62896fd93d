/*
 * Maps input onto evenly spaced keyframe values. Input at or past 1 returns 1, and at or below 0
 * returns 0. In between, it finds the segment the input falls in and passes that segment's two
 * keyframes and the fraction through it to LinearMapper.scaleAndOffset.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
  private static final int MIN_KEYFRAMES = 2;
  private final float[] keyframes;
  private final float step;

  public PiecewiseInterpolator(float[] keyframes) {
    this.keyframes = keyframes;
    // step is the input width of one segment, so 5 keyframes give 0.25. One keyframe sets 0
    // instead of computing 1/0.
    if (keyframes.length != 1) {
      step = 1.0f / (keyframes.length - 1);
    } else {
      step = 0.0f;
    }
  }

  @Override
  public float getInterpolation(float input) {
    if (Float.compare(input, 1.0f) >= 0) {
      return 1.0f;
    }
    if (Float.compare(input, 0.0f) <= 0) {
      return 0.0f;
    }
    // The segment index is capped at the last pair. With 5 keyframes and input 0.6, 0.6*4 = 2.4
    // gives 2, and the fraction is (0.6-0.5)/0.25 = 0.4.
    int position = Math.min((int) (input * (keyframes.length - 1)), keyframes.length - 2);
    float interpolatedRatio = 0.0f;
    if (Float.compare(step, 0.0f) != 0) {
      interpolatedRatio = (input - position * step) / step;
    }
    float startValue = keyframes[position];
    float endValue = keyframes[position + 1];
    return LinearMapper.scaleAndOffset(endValue, startValue, interpolatedRatio, startValue);
  }
}
