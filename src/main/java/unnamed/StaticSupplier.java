/*
 * Guava Supplier whose get returns the media source factory given to the constructor, the same
 * reference every time.
 */
package unnamed;

import com.google.common.base.Supplier;

import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

public final class StaticSupplier implements Supplier {
   public final MediaSource.Factory value;

   public StaticSupplier(MediaSource.Factory value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }
}
