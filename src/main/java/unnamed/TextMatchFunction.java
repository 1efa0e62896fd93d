package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class TextMatchFunction extends Lambda  implements Function1 {
  public final CharSequence sequence;

  public TextMatchFunction(CharSequence sequence) {
    super(1);
    this.sequence = sequence;
  }

  /**
   * Maps a match to the text it covers in sequence. A null match is rejected.
   */
  @Override
  public final Object invoke(Object o) {
    IntRange it = (IntRange) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return StringsKt.substring(sequence, it);
  }
}
