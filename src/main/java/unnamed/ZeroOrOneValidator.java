/*
 * Integer check that accepts exactly 0 and 1, shared through one instance.
 */
package unnamed;

public final class ZeroOrOneValidator implements IntValidator {
   public static final ZeroOrOneValidator INSTANCE = new ZeroOrOneValidator();

   @Override
   public final boolean isValid(int it) {
      boolean result;
      // Any other value fails, negative ones included.
      if (it != 0 && it != 1) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
