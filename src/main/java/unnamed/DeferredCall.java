/*
 * Runnable that carries an adapter and a string, and on run hands that string to the adapter's
 * loadCardAtIdle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredCall implements Runnable {
  public final CardShelfFloorAdapter owner;
  public final String argument;

  public DeferredCall(CardShelfFloorAdapter owner, String argument) {
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final void run() {
    CardShelfFloorAdapter adapter = this.owner;
    String cardData = this.argument;
    // A null adapter throws here, before loadCardAtIdle is reached.
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    adapter.loadCardAtIdle(cardData);
  }
}
