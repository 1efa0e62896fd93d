/*
 * Holds a MediaExtractor, an ExoPlayer Format and a TimestampAdjuster in final fields as one
 * RequestComponent. A single shared Counter is created when the class loads.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class RequestBundle implements RequestComponent {
   public static final Counter DEFAULT;
   public final MediaExtractor config;
   public final Format client;
   public final TimestampAdjuster logger;

   static {
      DEFAULT = new Counter();
   }

   public RequestBundle(MediaExtractor config, Format client, TimestampAdjuster logger) {
      this.config = config;
      this.client = client;
      this.logger = logger;
   }
}
