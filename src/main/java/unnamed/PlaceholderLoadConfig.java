/*
 * Singleton one-argument Kotlin lambda that configures an ImageLoadOptions2. It forces the
 * placeholder and the time code, and uses the same search-card drawable as both placeholder and
 * error image.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderLoadConfig extends Lambda implements Function1 {
  public static final PlaceholderLoadConfig instance = new PlaceholderLoadConfig();

  @Override
  public Object invoke(Object options) {
    // The generic bridge casts to ImageLoadOptions2, so any other argument type throws
    // ClassCastException, and the bridge returns Unit.
    this.invoke((ImageLoadOptions2)options);
    return Unit.INSTANCE;
  }

  public final void invoke(ImageLoadOptions2 $this$load) {
    Intrinsics.checkNotNullParameter($this$load, "$this$load");
    $this$load.placeholderForce = true;
    $this$load.forceAddTimeCode = true;
    $this$load.setPlaceholderResId(com.hihonor.servicecenter.feature_search.R.drawable.shape_search_card_place_holder);
    $this$load.setErrorResId(com.hihonor.servicecenter.feature_search.R.drawable.shape_search_card_place_holder);
  }

  public PlaceholderLoadConfig() {
    // Arity 1 matches Function1.
    super(1);
  }
}
