package unnamed;

/**
 * Determines how to downsample an image to target dimensions.
 */
public abstract class DownsampleStrategy {
  /**
   * The shared instances are stateless, so every caller can use the same object.
   */
  public static final FitCenter FIT_CENTER = new FitCenter();
  public static final CenterInside CENTER_INSIDE = new CenterInside();
  public static final CenterOutside CENTER_OUTSIDE = new CenterOutside();
  public static final NoScaling NONE = new NoScaling();

  /**
   * DEFAULT is the same object as CENTER_OUTSIDE, so an identity check matches either name.
   */
  public static final CenterOutside DEFAULT = CENTER_OUTSIDE;

  public static final Option<DownsampleStrategy> KEY = Option.memory(
      "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

  /**
   * Whether {@link #FIT_CENTER} scales exactly to the requested size instead of using power of
   * two factors.
   */
  public static final boolean EXACT_SCALING;

  static {
    // Set once here and read by every strategy. Changing it changes FitCenter's scale and the flag
    // that FitCenter and CenterInside return.
    EXACT_SCALING = true;
  }

  /**
   * Returns a mode flag, 2 or 1, for the given source and target dimensions.
   */
  public abstract int a(int sourceWidth, int sourceHeight, int targetWidth,
      int targetHeight);

  /**
   * Returns the factor by which the source dimensions are scaled.
   */
  public abstract float getScaleFactor(
      int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

  public static final class FitCenter extends DownsampleStrategy {

    @Override
    public final int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      if (EXACT_SCALING) {
        return 2;
      }
      return 1;
    }

    /**
     * Returns the scale that fits both dimensions into the target; without exact scaling a power
     * of two factor is used.
     */
    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth,
        int targetHeight) {
      if (EXACT_SCALING) {
        // For a 400x200 source and a 100x100 target this is min(0.25, 0.5) = 0.25, giving 100x50.
        // A zero source dimension divides by zero in float and yields an infinite or NaN scale.
        return Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
      } else {
        // This is integer division, so a zero target dimension throws ArithmeticException. For
        // 1000x800 to 300x300 it is max(2, 3) = 3.
        int maxIntegerFactor = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
        // The factor is rounded down to a power of two, so 3 becomes 1/2. Zero means the source is
        // smaller than the target in both dimensions, so there is no scaling.
        return maxIntegerFactor == 0 ? 1f : 1f / Integer.highestOneBit(maxIntegerFactor);
      }
    }
  }

  public static final class CenterInside extends DownsampleStrategy {

    @Override
    public final int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      boolean scaleIsOne = getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight)
          == 1.f;
      // Returns 2 when no scaling is needed or exact scaling is on.
      return scaleIsOne || EXACT_SCALING ? 2 : 1;
    }

    /**
     * Returns the {@link #FIT_CENTER} scale, but never scales up.
     */
    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth,
        int targetHeight) {
      // The scale is capped at 1. A 50x50 source with a 100x100 target gets 1, not 2.
      return Math.min(1f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
    }
  }

  public static final class CenterOutside extends DownsampleStrategy {

    @Override
    public final int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return 2;
    }

    /**
     * Returns the scale that makes both dimensions at least as large as the target.
     */
    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth,
        int targetHeight) {
      // For 400x200 to 100x100 this is max(0.25, 0.5) = 0.5, giving 200x100, which covers the
      // target.
      return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
    }
  }

  public static final class NoScaling extends DownsampleStrategy {

    @Override
    public final int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return 2;
    }

    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth,
        int targetHeight) {
      return 1f;
    }
  }
}
