/*
 * A LifecycleListener whose three lifecycle callbacks all return without doing anything.
 */
package unnamed;

public final class NoOpLifecycleObserver implements LifecycleListener {
   @Override
   public final void onStop() {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }
}
