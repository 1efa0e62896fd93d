package unnamed;

public final class IndexedSeekMap implements TimeSourceBase {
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
   public final TimeSourceBase.SeekPoints getSeekPoints(long timeUs) {
      if (!this.seekable) {
         TimePosition zero = TimePosition.ZERO;
         return new TimeSourceBase.SeekPoints(zero, zero);
      }

      int index = MathUtils.binarySearchFloor(this.timesUs, timeUs, true);
      long[] times = this.timesUs;
      long time = times[index];
      long[] positions = this.positions;
      TimePosition first = new TimePosition(time, positions[index]);
      if (time != timeUs && index != times.length - 1) {
         int next = index + 1;
         TimePosition second = new TimePosition(times[next], positions[next]);
         return new TimeSourceBase.SeekPoints(first, second);
      }

      return new TimeSourceBase.SeekPoints(first, first);
   }

   public IndexedSeekMap(long[] positions, long[] timesUs, long durationUs) {
      ArgumentChecks.checkArgument(positions.length == timesUs.length);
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
         this.positions = new long[newLength];
         this.timesUs = new long[newLength];
         System.arraycopy(positions, 0, this.positions, 1, length);
         System.arraycopy(timesUs, 0, this.timesUs, 1, length);
      } else {
         this.positions = positions;
         this.timesUs = timesUs;
      }

      this.durationUs = durationUs;
   }
}
