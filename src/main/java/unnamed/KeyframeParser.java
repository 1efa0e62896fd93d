/*
 * Parses one animation keyframe from a Lottie JsonReader into a Keyframe holding start and end
 * values, a start frame and an easing interpolator. parseKeyframe picks one of three readers: a
 * static value, a path keyframe with one pair of control points, or a split path keyframe whose
 * control points may differ for the x and y dimensions. Easing curves come from
 * createInterpolator. It clamps the control points and derives an integer key from them. It then
 * reuses a PathInterpolator held weakly in a class-wide cache guarded by the class lock, or builds
 * and stores a new one.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

public final class KeyframeParser {

  /**
   * Shared by holds and by keyframes without usable control points, so those cases allocate
   * nothing.
   */
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * getInterpolator creates this cache lazily. Its values are weak, so an interpolator that no
   * keyframe still holds can be collected and is rebuilt on the next request.
   */
  public static SparseCache<WeakReference<Interpolator>> interpolatorCache;

  private static WeakReference<Interpolator> getInterpolator(int hashCode) {
    synchronized (KeyframeParser.class) {
      if (interpolatorCache == null) {
        interpolatorCache = new SparseCache<>();
      }
      WeakReference<Interpolator> interpolator = interpolatorCache.f(hashCode, null);
      return interpolator;
    }
  }

  private static void putInterpolator(int hashCode, WeakReference<Interpolator> interpolator) {
    // Assumes the cache already exists; createInterpolator always calls getInterpolator first,
    // which creates it.
    synchronized (KeyframeParser.class) {
      interpolatorCache.i(hashCode, interpolator);
    }
  }

  public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
    // Clamping writes into the caller's PointF objects, so they keep the clamped values
    // afterwards.
    cp1.x = GeometryUtils.clamp(cp1.x, -1f, 1f);
    cp1.y = GeometryUtils.clamp(cp1.y, -100f, 100f);
    cp2.x = GeometryUtils.clamp(cp2.x, -1f, 1f);
    cp2.y = GeometryUtils.clamp(cp2.y, -100f, 100f);

    // Cache key built from the four control point coordinates
    int hashCode;
    // Each nonzero coordinate multiplies the key by 31 and by itself, truncating to int at every
    // step; zero coordinates are skipped. For cp1 (0.5, 0) and cp2 (0.5, 1): 527*0.5 = 263.5 gives
    // 263, y1 is skipped, 263*31*0.5 = 4076.5 gives 4076, and 4076*31*1 gives 126356.
    if (cp1.x != 0f) {
      hashCode = (int) (527 * cp1.x);
    } else {
      hashCode = 17;
    }
    if (cp1.y != 0f) {
      hashCode = (int) (hashCode * 31 * cp1.y);
    }
    if (cp2.x != 0f) {
      hashCode = (int) (hashCode * 31 * cp2.x);
    }
    if (cp2.y != 0f) {
      hashCode = (int) (hashCode * 31 * cp2.y);
    }
    Interpolator interpolator = null;
    WeakReference<Interpolator> interpolatorRef = getInterpolator(hashCode);
    
    if (interpolatorRef != null) {
      interpolator = interpolatorRef.get();
    }
    // Both a missing entry and a collected referent lead to building a new interpolator.
    if (interpolatorRef == null || interpolator == null) {
      try {
        interpolator = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
      } catch (IllegalArgumentException e) {
        // After clamping, cp1.x is already at most 1, so this retry changes only a negative cp2.x,
        // raising it to 0. Any other IllegalArgumentException falls back to a new linear
        // interpolator.
        if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
          float x1 = Math.min(cp1.x, 1f);
          float x2 = Math.max(cp2.x, 0f);
          interpolator = new PathInterpolator(x1, cp1.y, x2, cp2.y);
        } else {
          interpolator = new LinearInterpolator();
        }
      }
      try {
        interpolatorRef = new WeakReference<>(interpolator);
        // If storing fails, the interpolator is still returned but is not cached.
        putInterpolator(hashCode, interpolatorRef);
      } catch (ArrayIndexOutOfBoundsException ignore) {
      }
    }
    return interpolator;
  }

  /**
   * The parsers' switch indexes follow this order: 0 "t" start frame, 1 "s" start value, 2 "e" end
   * value, 3 "o" and 4 "i" control points, 5 "h" hold, 6 "to" and 7 "ti" path points.
   */
  public static JsonReader.Options JSON_NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  public static JsonReader.Options XY_NAMES = JsonReader.Options.of("x", "y");

  public static <T> Keyframe<T> parseKeyframe(JsonReader reader, AnimationComposition composition,
      float scale, PointParser<T> valueFactory, boolean isPath, boolean isSplit) throws IOException {
    // Both flags pick the split reader and isPath alone picks the path reader. Every other
    // combination, including isSplit alone, uses the static reader.
    if (isPath && isSplit) {
      return parseSplitPathKeyframe(reader, composition, valueFactory, scale);
    } else if (isPath) {
      return parsePathKeyframe(reader, composition, valueFactory, scale);
    } else {
      return parseStaticKeyframe(reader, composition, scale, valueFactory);
    }
  }

  private static <T> Keyframe<T> parseSplitPathKeyframe(
      JsonReader reader, AnimationComposition composition, PointParser<T> valueFactory, float scale)
      throws IOException {
    PointF cp1 = null;
    PointF cp2 = null;
    T startValue = null;
    T endValue = null;
    float startFrame = 0f;
    boolean hold = false;

    PointF xCp1 = null;
    PointF yCp1 = null;
    PointF xCp2 = null;
    PointF yCp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.b();
    while (reader.p()) {
      switch (reader.M(JSON_NAMES)) {
        case 0:
          startFrame = (float) reader.u();
          break;
        case 1:
          startValue = valueFactory.c(reader, scale);
          break;
        case 2:
          endValue = valueFactory.c(reader, scale);
          break;
        case 3:
          // Nested object: separate control values for the x and y dimensions
          if (reader.F() == 3) {
            reader.b();
            float xFirst = 0f;
            float xSecond = 0f;
            float yFirst = 0f;
            float ySecond = 0f;
            while (reader.p()) {
              switch (reader.M(XY_NAMES)) {
                case 0:
                  // A lone value fills both slots. An array gives the first slot and, when F()
                  // returns 7 again, the second; otherwise the second repeats the first.
                  if (reader.F() == 7) {
                    xFirst = (float) reader.u();
                    xSecond = xFirst;
                  } else {
                    reader.a();
                    xFirst = (float) reader.u();
                    xSecond = reader.F() == 7 ? (float) reader.u() : xFirst;
                    reader.e();
                  }
                  break;
                case 1:
                  if (reader.F() == 7) {
                    yFirst = (float) reader.u();
                    ySecond = yFirst;
                  } else {
                    reader.a();
                    yFirst = (float) reader.u();
                    ySecond = reader.F() == 7 ? (float) reader.u() : yFirst;
                    reader.e();
                  }
                  break;
                default:
                  reader.R();
              }
            }
            // Components are regrouped across dimensions: for "o" with x [0.2, 0.4] and y [0.1,
            // 0.3], the x-dimension point is (0.2, 0.1) and the y-dimension point is (0.4, 0.3).
            xCp1 = new PointF(xFirst, yFirst);
            yCp1 = new PointF(xSecond, ySecond);
            reader.k();
          } else {
            // The split reader reads a single control point with scale, whereas parsePathKeyframe
            // reads it with 1f.
            cp1 = JsonValueParser.parsePoint(reader, scale);
          }
          break;
        case 4:
          if (reader.F() == 3) {
            reader.b();
            float xFirst = 0f;
            float xSecond = 0f;
            float yFirst = 0f;
            float ySecond = 0f;
            while (reader.p()) {
              switch (reader.M(XY_NAMES)) {
                case 0:
                  if (reader.F() == 7) {
                    xFirst = (float) reader.u();
                    xSecond = xFirst;
                  } else {
                    reader.a();
                    xFirst = (float) reader.u();
                    xSecond = reader.F() == 7 ? (float) reader.u() : xFirst;
                    reader.e();
                  }
                  break;
                case 1:
                  if (reader.F() == 7) {
                    yFirst = (float) reader.u();
                    ySecond = yFirst;
                  } else {
                    reader.a();
                    yFirst = (float) reader.u();
                    ySecond = reader.F() == 7 ? (float) reader.u() : yFirst;
                    reader.e();
                  }
                  break;
                default:
                  reader.R();
              }
            }
            xCp2 = new PointF(xFirst, yFirst);
            yCp2 = new PointF(xSecond, ySecond);
            reader.k();
          } else {
            cp2 = JsonValueParser.parsePoint(reader, scale);
          }
          break;
        case 5:
          // An "h" value of 1 marks a hold.
          hold = reader.C() == 1;
          break;
        case 6:
          pathCp1 = JsonValueParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = JsonValueParser.parsePoint(reader, scale);
          break;
        default:
          reader.R();
      }
    }
    reader.k();

    Interpolator xAccInterpolator = null;
    Interpolator yAccInterpolator = null;
    Interpolator interpolator;
    // A hold keeps the start value for the whole keyframe by copying it to endValue, and ignores
    // any control points.
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else {
      if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
        xAccInterpolator = createInterpolator(xCp1, xCp2);
        yAccInterpolator = createInterpolator(yCp1, yCp2);
        interpolator = null;
      } else {
        interpolator = LINEAR_INTERPOLATOR;
      }
    }

    Keyframe<T> keyframe;
    // Only the split case uses the constructor that takes separate x and y interpolators; the
    // other constructor gets a null last argument.
    if (xAccInterpolator != null && yAccInterpolator != null) {
      keyframe = new Keyframe<>(
          composition, startValue, endValue, xAccInterpolator, yAccInterpolator, startFrame);
    } else {
      keyframe = new Keyframe<>(
          composition, startValue, endValue, interpolator, startFrame, null);
    }
    // The scaled "to" and "ti" points go into the keyframe's o and p fields and stay null when
    // absent.
    keyframe.o = pathCp1;
    keyframe.p = pathCp2;
    return keyframe;
  }

  private static <T> Keyframe<T> parsePathKeyframe(
      JsonReader reader, AnimationComposition composition, PointParser<T> valueFactory, float scale)
      throws IOException {

    PointF cp1 = null;
    PointF cp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;
    T startValue = null;
    T endValue = null;
    boolean hold = false;
    float startFrame = 0f;

    reader.b();
    while (reader.p()) {
      switch (reader.M(JSON_NAMES)) {
        case 0:
          startFrame = (float) reader.u();
          break;
        case 1:
          startValue = valueFactory.c(reader, scale);
          break;
        case 2:
          endValue = valueFactory.c(reader, scale);
          break;
        case 3:
          // Easing control points are read unscaled, while the values and the "to"/"ti" points use
          // scale.
          cp1 = JsonValueParser.parsePoint(reader, 1f);
          break;
        case 4:
          cp2 = JsonValueParser.parsePoint(reader, 1f);
          break;
        case 5:
          hold = reader.C() == 1;
          break;
        case 6:
          pathCp1 = JsonValueParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = JsonValueParser.parsePoint(reader, scale);
          break;
        default:
          reader.R();
      }
    }
    reader.k();

    Interpolator interpolator;
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      interpolator = createInterpolator(cp1, cp2);
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }

    Keyframe<T> keyframe = new Keyframe<>(
        composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.o = pathCp1;
    keyframe.p = pathCp2;
    return keyframe;
  }

  private static <T> Keyframe<T> parseStaticKeyframe(
      JsonReader reader, AnimationComposition composition, float scale, PointParser<T> valueFactory)
      throws IOException {
    // The whole JSON value is read as one value. The single-argument Keyframe carries no start
    // frame or interpolator from here.
    T value = valueFactory.c(reader, scale);
    return new Keyframe<>(value);
  }
}
