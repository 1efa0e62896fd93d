package unnamed;

public final class PlaceholderLoadConfig extends bw3 implements ef2 {
  public static final PlaceholderLoadConfig instance = new PlaceholderLoadConfig();

  /**
   * Untyped entry point. A non-ImageLoadOptions2 argument throws ClassCastException. It always
   * returns ct7.a.
   */
  @Override
  public Object invoke(Object options) {
    this.invoke((ImageLoadOptions2)options);
    return ct7.a;
  }

  public final void invoke(ImageLoadOptions2 $this$load) {
    id3.g($this$load, "$this$load");
    $this$load.placeholderForce = true;
    $this$load.forceAddTimeCode = true;
    $this$load.setPlaceholderResId(com.hihonor.servicecenter.feature_search.R.drawable.shape_search_card_place_holder);
    // The error drawable matches the placeholder, so a failed load keeps the same shape.
    $this$load.setErrorResId(com.hihonor.servicecenter.feature_search.R.drawable.shape_search_card_place_holder);
  }

  public PlaceholderLoadConfig() {
    super(1);
  }
}
