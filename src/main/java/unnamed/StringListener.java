/*
 * Single-method text callback, with a stateless no-op singleton for callers that need a listener
 * but ignore messages.
 */
package unnamed;

public interface StringListener {
   void onMessage(String text);

   public static final class NoOpStringListener implements StringListener {
      public static final StringListener.NoOpStringListener INSTANCE = new StringListener.NoOpStringListener();

      @Override
      public final void onMessage(String text) {
      }
   }
}
