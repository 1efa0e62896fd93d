/*
 * Function that reads the cardStackReqResult boolean from a Bundle, giving false when the key is
 * absent.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Function;

public final class CardStackResultExtractor implements Function {
   public static final CardStackResultExtractor INSTANCE = new CardStackResultExtractor();

   @Override
   public final Object apply(Object value) {
      return ((Bundle) value).getBoolean("cardStackReqResult", false);
   }
}
