/*
 * Serves an in-memory group of event messages as timed samples. timesUs holds one time per event,
 * and sampleIndex marks the next event to read. seekToUs, skipData and reset move that index by
 * binary search over the times. readData first hands out the track format, then encodes the event
 * at the index into the caller's buffer.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedSampleStream implements MediaSampleStream {
    public boolean formatWritten;
    public boolean mayEndStream;
    public int sampleIndex;
    /**
     * Keeps a seek target that ran past the last sample while mayEndStream was set, so reset can
     * repeat it against new data; -9223372036854775807L means no target is held.
     */
    public long seekPositionUs;
    public EventMessageGroup trackData;
    public final EventEncoder byteSource;
    public final TrackFormat formatHolder;
    public long[] timesUs;

    public ChunkedSampleStream(EventMessageGroup trackData, TrackFormat format, boolean mayBeEndStream) {
        this.formatHolder = format;
        this.trackData = trackData;
        this.byteSource = new EventEncoder();
        this.seekPositionUs = -9223372036854775807L;
        this.timesUs = trackData.presentationTimesUs;
        reset(trackData, mayBeEndStream);
    }

    public final void seekToUs(long positionUs) {
        int index = this.sampleIndex = ArrayUtil.binarySearchCeil(this.timesUs, positionUs, true);
        this.seekPositionUs = (this.mayEndStream && index == this.timesUs.length) ? positionUs : -9223372036854775807L;
    }

    public final void reset(EventMessageGroup trackData, boolean mayBeEndStream) {
        int currentIndex = this.sampleIndex;
        // This time is read from the old array before the array is replaced, so the position
        // carries over to the new data by time rather than by raw index.
        long previousSampleUs = currentIndex == 0 ? -9223372036854775807L : this.timesUs[currentIndex - 1];
        this.mayEndStream = mayBeEndStream;
        this.trackData = trackData;
        this.timesUs = trackData.presentationTimesUs;
        long j = this.seekPositionUs;
        if (j != -9223372036854775807L) {
            seekToUs(j);
        } else if (previousSampleUs != -9223372036854775807L) {
            this.sampleIndex = ArrayUtil.binarySearchCeil(this.timesUs, previousSampleUs, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() throws IOException {
    }

    @Override
    public final int skipData(long positionUs) {
        // Math.max stops the index from moving backwards: with sampleIndex 5 and a search result
        // of 3, nothing is skipped and 0 is returned.
        int newIndex = Math.max(this.sampleIndex, ArrayUtil.binarySearchCeil(this.timesUs, positionUs, true));
        int skipped = newIndex - this.sampleIndex;
        this.sampleIndex = newIndex;
        return skipped;
    }

    @Override
    public final int readData(DrmSessionHolder drmSessionHolder, TimedValueBase buffer, int readFlags) {
        int i = this.sampleIndex;
        boolean isEndOfStream = i == this.timesUs.length;
        if (isEndOfStream && !this.mayEndStream) {
            buffer.flags = 4;
            return -4;
        }
        // Bit 2 of readFlags forces the format out again; otherwise the format goes out once,
        // before any sample.
        if ((readFlags & 2) != 0 || !this.formatWritten) {
            drmSessionHolder.format = this.formatHolder;
            this.formatWritten = true;
            return -5;
        }
        if (isEndOfStream) {
            return -3;
        }
        // With bit 1 set the index stays put, so the next read returns the same sample.
        if ((readFlags & 1) == 0) {
            this.sampleIndex = i + 1;
        }
        // With bit 4 set no payload is written, but the time and flags are still filled in.
        if ((readFlags & 4) == 0) {
            byte[] data = this.byteSource.encode(this.trackData.events[i]);
            buffer.ensureSpaceForWrite(data.length);
            buffer.data.put(data);
        }
        buffer.timeUs = this.timesUs[i];
        buffer.flags = 1;
        return -4;
    }
}
