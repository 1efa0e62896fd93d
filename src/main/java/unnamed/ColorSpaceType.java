package unnamed;

public enum ColorSpaceType {
  /** The sRGB color space. */
  SRGB,

  /** The Display-P3 colorspace. */
  DISPLAY_P3;

  private ColorSpaceType() {}
}
