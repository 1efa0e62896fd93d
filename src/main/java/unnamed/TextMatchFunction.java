/*
 * One-argument function that maps a regex MatchResult to the text of the stored sequence covered
 * by the match's range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextMatchFunction extends Lambda  implements Function1 {
  public final CharSequence sequence;

  public TextMatchFunction(CharSequence sequence) {
    super(1);
    this.sequence = sequence;
  }

  @Override
  public final Object invoke(Object o) {
    MatchResult it = (MatchResult) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // The range is inclusive. With the sequence "abc123" and the range 3..5, the result is "123".
    return StringsKt.substring(sequence, it.getRange());
  }
}
