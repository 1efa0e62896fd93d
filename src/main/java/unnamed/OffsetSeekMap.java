package unnamed;

public final class OffsetSeekMap implements BufferSink {
   public final long timeOffsetUs;
   public final BufferSink delegate;

   @Override
   public final SampleTrackOutput allocate(int id, int type) {
      return this.delegate.allocate(id, type);
   }

   @Override
   public final void attach(TimeSourceBase tracks) {
      this.delegate.attach(new TimeSourceBase() {
         @Override
         public final boolean isSeekable() {
            return tracks.isSeekable();
         }

         @Override
         public final TimeSourceBase.SeekPoints getSeekPoints(long timeUs) {
            TimeSourceBase.SeekPoints seekPoints = tracks.getSeekPoints(timeUs);
            // Only the positions are shifted; the times stay as they are.
            TimePosition first = seekPoints.first;
            long offset = OffsetSeekMap.this.timeOffsetUs;
            TimePosition second = seekPoints.second;
            return new TimeSourceBase.SeekPoints(new TimePosition(first.timeUs, first.position + offset), new TimePosition(second.timeUs, second.position + offset));
         }

         @Override
         public final long getDurationUs() {
            return tracks.getDurationUs();
         }
      });
   }

   @Override
   public final void flush() {
      this.delegate.flush();
   }

   public OffsetSeekMap(long timeOffsetUs, BufferSink delegate) {
      this.timeOffsetUs = timeOffsetUs;
      this.delegate = delegate;
   }
}
