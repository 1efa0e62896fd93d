/*
 * ExoPlayer SeekMap over parallel arrays of times and byte positions. The constructor requires
 * equal lengths and ensures a time-zero entry; getSeekPoints binary-searches the times for the
 * entry at or before the request and pairs it with the next one.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

public final class IndexedSeekMap implements SeekMap {
   public final long[] positions;
   public final boolean seekable;
   public final long durationUs;
   public final long[] timesUs;

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return this.seekable;
   }

   @Override
   public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
      // Empty arrays make the map unseekable, so every request maps to the stream start.
      if (!this.seekable) {
         SeekPoint zero = SeekPoint.START;
         return new SeekMap.SeekPoints(zero, zero);
      }

      int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
      long[] times = this.timesUs;
      long time = times[index];
      long[] positions = this.positions;
      SeekPoint first = new SeekPoint(time, positions[index]);
      // An exact hit or the last entry yields one point twice; e.g. times {0, 1000, 2000} with
      // positions {0, 50, 90}: 1500 finds index 1 and returns (1000, 50) and (2000, 90), while
      // 2500 returns (2000, 90) twice.
      if (time != timeUs && index != times.length - 1) {
         int next = index + 1;
         SeekPoint second = new SeekPoint(times[next], positions[next]);
         return new SeekMap.SeekPoints(first, second);
      }

      return new SeekMap.SeekPoints(first, first);
   }

   public IndexedSeekMap(long[] positions, long[] timesUs, long durationUs) {
      Assertions.checkArgument(positions.length == timesUs.length);
      int length = timesUs.length;
      boolean seekable;
      if (length > 0) {
         seekable = true;
      } else {
         seekable = false;
      }

      this.seekable = seekable;
      // Prepend an entry at time zero when the first entry starts later.
      if (seekable && timesUs[0] > 0L) {
         int newLength = length + 1;
         // New long arrays start zeroed, so index 0 becomes time 0 at position 0 and the given
         // entries shift up by one.
         this.positions = new long[newLength];
         this.timesUs = new long[newLength];
         System.arraycopy(positions, 0, this.positions, 1, length);
         System.arraycopy(timesUs, 0, this.timesUs, 1, length);
      } else {
         // Otherwise the caller's arrays are kept as they are, not copied.
         this.positions = positions;
         this.timesUs = timesUs;
      }

      this.durationUs = durationUs;
   }
}
