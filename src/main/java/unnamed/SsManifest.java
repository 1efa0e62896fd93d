/*
 * Manifest of stream elements with timing, live and protection data, all held in final fields. The
 * first constructor converts the duration and the DVR window from timescale units to microseconds.
 * The second takes microseconds directly, and filter uses it to build a trimmed copy. filter keeps
 * only the tracks named by stream keys, grouped by element. StreamElement derives chunk durations
 * and finds chunk indices from its start-time table.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class SsManifest implements StreamKeyResolver {
    public final int majorVersion;
    public final int minorVersion;
    public final long durationUs;
    public final long dvrWindowLengthUs;
    public final int lookAheadCount;
    public final boolean isLive;
    public final ProtectionElement protectionElement;
    public final StreamElement[] streamElements;

    public SsManifest(int majorVersion, int minorVersion, long timescale, long duration, long dvrWindowLength, int lookAheadCount, boolean isLive, ProtectionElement protectionElement, StreamElement[] streamElements) {
        long durationUs;
        // A zero duration or a zero DVR window becomes the sentinel -9223372036854775807 instead
        // of being scaled. Example: a duration of 20000000 at a timescale of 10000000 gives
        // 2000000 microseconds.
        if (duration != 0) {
            durationUs = Util.scaleLargeTimestamp(duration, 1000000, timescale);
        } else {
            durationUs = -9223372036854775807L;
        }
        long dvrWindowLengthUs = -9223372036854775807L;
        if (dvrWindowLength != 0) {
            dvrWindowLengthUs = Util.scaleLargeTimestamp(dvrWindowLength, 1000000, timescale);
        }
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.durationUs = durationUs;
        this.dvrWindowLengthUs = dvrWindowLengthUs;
        this.lookAheadCount = lookAheadCount;
        this.isLive = isLive;
        this.protectionElement = protectionElement;
        this.streamElements = streamElements;
    }

    public SsManifest(int majorVersion, int minorVersion, long durationUs, long dvrWindowLengthUs, int lookAheadCount, boolean isLive, ProtectionElement protectionElement, StreamElement[] streamElements) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.durationUs = durationUs;
        this.dvrWindowLengthUs = dvrWindowLengthUs;
        this.lookAheadCount = lookAheadCount;
        this.isLive = isLive;
        this.protectionElement = protectionElement;
        this.streamElements = streamElements;
    }

    @Override
    public final Object filter(List list) {
        // Sorts a copy, so the caller's list is untouched. The grouping below expects keys for the
        // same element to end up next to each other.
        ArrayList sortedKeys = new ArrayList(list);
        Collections.sort(sortedKeys);
        ArrayList copiedElements = new ArrayList();
        StreamElement currentElement = null;
        ArrayList selectedTracks = new ArrayList();
        int index = 0;
        while (index < sortedKeys.size()) {
            StreamKey streamKey = (StreamKey) sortedKeys.get(index);
            // streamKey.b selects the element and streamKey.c the track within it; a value out of
            // range throws ArrayIndexOutOfBoundsException.
            StreamElement streamElement = this.streamElements[streamKey.b];
            // When the element changes, the tracks gathered so far are emitted as a copy of the
            // previous element, and the list starts over.
            if (!(streamElement == currentElement || currentElement == null)) {
                copiedElements.add(currentElement.copyWithTracks((Format[]) selectedTracks.toArray(new Format[0])));
                selectedTracks.clear();
            }
            selectedTracks.add(streamElement.tracks[streamKey.c]);
            index++;
            currentElement = streamElement;
        }
        // Emits the last group. Example: sorted keys (0,0), (0,1), (2,3) give element 0 with
        // tracks 0 and 1 and element 2 with track 3, and element 1 is left out. An empty list
        // gives no elements.
        if (currentElement != null) {
            copiedElements.add(currentElement.copyWithTracks((Format[]) selectedTracks.toArray(new Format[0])));
        }
        // The new manifest reuses this one's timing, live flag and protection element; only the
        // stream array differs.
        return new SsManifest(this.majorVersion, this.minorVersion, this.durationUs, this.dvrWindowLengthUs, this.lookAheadCount, this.isLive, this.protectionElement, (StreamElement[]) copiedElements.toArray(new StreamElement[0]));
    }

    /**
     * Holds a system UUID, raw data bytes and per-track encryption boxes, stored as given.
     */
    public static final class ProtectionElement {
        public final byte[] data;
        public final EncryptionBox[] trackEncryptionBoxes;
        public final UUID systemId;

        public ProtectionElement(UUID systemId, byte[] data, EncryptionBox[] trackEncryptionBoxes) {
            this.systemId = systemId;
            this.data = data;
            this.trackEncryptionBoxes = trackEncryptionBoxes;
        }
    }

    /**
     * chunkStartCount comes from chunkStartTimes, while the duration and index lookups read
     * chunkStartTimesUs, so both are expected to describe the same chunks.
     */
    public static final class StreamElement {
        public final int chunkCount;
        public final int chunkStartCount;
        public final List<Long> chunkStartTimes;
        public final long[] chunkStartTimesUs;
        public final String baseUrl;
        public final String displayHeight;
        public final int displayWidth;
        public final int maxHeight;
        public final int maxWidth;
        public final String name;
        public final int qualityLevels;
        public final String subType;
        public final String type;
        public final Format[] tracks;
        public final long lastChunkDurationUs;
        public final long timeScale;

        public StreamElement(String type, String subType, int chunkCount, String baseUrl, long timeScale, String name, int qualityLevels, int maxWidth, int maxHeight, int displayWidth, String displayHeight, Format[] tracks, List<Long> chunkStartTimes, long[] chunkStartTimesUs, long lastChunkDurationUs) {
            this.type = type;
            this.subType = subType;
            this.chunkCount = chunkCount;
            this.baseUrl = baseUrl;
            this.timeScale = timeScale;
            this.name = name;
            this.qualityLevels = qualityLevels;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.displayWidth = displayWidth;
            this.displayHeight = displayHeight;
            this.tracks = tracks;
            this.chunkStartTimes = chunkStartTimes;
            this.chunkStartTimesUs = chunkStartTimesUs;
            this.lastChunkDurationUs = lastChunkDurationUs;
            this.chunkStartCount = chunkStartTimes.size();
        }

        /**
         * Keeps every other field, including the chunk tables, and swaps in the given tracks.
         */
        public final StreamElement copyWithTracks(Format[] tracks) {
            return new StreamElement(this.type, this.subType, this.chunkCount, this.baseUrl, this.timeScale, this.name, this.qualityLevels, this.maxWidth, this.maxHeight, this.displayWidth, this.displayHeight, tracks, this.chunkStartTimes, this.chunkStartTimesUs, this.lastChunkDurationUs);
        }

        public final long getChunkDurationUs(int chunkIndex) {
            int count = this.chunkStartCount;
            // The last chunk has no following start, so its stored duration is used. Example: with
            // starts 0, 2000000 and 4000000, chunk 0 lasts 2000000 and chunk 2 uses
            // lastChunkDurationUs.
            if (chunkIndex == count - 1) {
                return this.lastChunkDurationUs;
            }
            long[] startTimesUs = this.chunkStartTimesUs;
            return startTimesUs[chunkIndex + 1] - startTimesUs[chunkIndex];
        }

        public final int getChunkIndex(long timeUs) {
            // Returns the last chunk whose start is at or below timeUs, clamped to 0 for earlier
            // times. Example: with starts 0, 2000000 and 4000000, a timeUs of 3000000 gives 1 and
            // 4000000 gives 2.
            return Util.binarySearchFloor(this.chunkStartTimesUs, timeUs, true, true);
        }
    }
}
