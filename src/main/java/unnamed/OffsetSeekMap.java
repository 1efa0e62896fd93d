/*
 * ExtractorOutput wrapper that forwards track creation and endTracks to a delegate, but hands the
 * delegate a view of each SeekMap whose seek points have timeOffsetUs added to their byte
 * positions. Seekability and duration pass straight through, and every query is answered live from
 * the wrapped map.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class OffsetSeekMap implements ExtractorOutput {
   public final long timeOffsetUs;
   public final ExtractorOutput delegate;

   @Override
   public final TrackOutput track(int id, int type) {
      return this.delegate.track(id, type);
   }

   @Override
   public final void seekMap(SeekMap tracks) {
      this.delegate.seekMap(new SeekMap() {
         @Override
         public final boolean isSeekable() {
            return tracks.isSeekable();
         }

         @Override
         public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            SeekMap.SeekPoints seekPoints = tracks.getSeekPoints(timeUs);
            // Only the positions are shifted; the times stay as they are.
            SeekPoint first = seekPoints.first;
            long offset = OffsetSeekMap.this.timeOffsetUs;
            SeekPoint second = seekPoints.second;
            // E.g. with an offset of 1000, an inner point (5000000 µs, 200) is reported as
            // (5000000 µs, 1200); both points are shifted even when they are the same point.
            return new SeekMap.SeekPoints(new SeekPoint(first.timeUs, first.position + offset), new SeekPoint(second.timeUs, second.position + offset));
         }

         @Override
         public final long getDurationUs() {
            return tracks.getDurationUs();
         }
      });
   }

   @Override
   public final void endTracks() {
      this.delegate.endTracks();
   }

   public OffsetSeekMap(long timeOffsetUs, ExtractorOutput delegate) {
      this.timeOffsetUs = timeOffsetUs;
      this.delegate = delegate;
   }
}
