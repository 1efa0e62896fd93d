package unnamed;

/**
 * All three callbacks are empty, so attaching this adds no lifecycle behavior.
 */
public final class NoOpLifecycleObserver implements bp0 {
   @Override
   public final void a() {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }
}
