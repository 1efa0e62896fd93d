/*
 * Zero-argument function that returns a new empty HashMap; StartupStatsRecorder passes it to lazy
 * so its region map is built on first use.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatsMapFactory extends Lambda implements Function0 {
   public static final StatsMapFactory INSTANCE = new StatsMapFactory();

   public StatsMapFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new HashMap();
   }
}
