/*
 * Maps between playback time and byte position for a stream treated as having a constant bitrate
 * in bits per second, for ExoPlayer seeking. Positions are measured from firstFramePosition and
 * rounded down to whole frames. An input length of -1 leaves the duration unset, and unless
 * allowSeeksIfLengthUnknown is true, seeking can only return the first frame.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;

public class ConstantBitrateSeekMap implements SeekMap {
    public final long inputLength;
    public final long firstFramePosition;
    public final int frameSize;
    public final int bitrate;
    public final boolean allowSeeksIfLengthUnknown;
    public final long dataSize;
    public final long durationUs;

    public ConstantBitrateSeekMap(long inputLength, long dataStartPosition, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown) {
        this.inputLength = inputLength;
        this.firstFramePosition = dataStartPosition;
        // A frame size of -1 is treated as 1, so positions are byte-granular.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
        if (inputLength == -1L) {
            this.dataSize = -1L;
            // Long.MIN_VALUE + 1 is ExoPlayer's unset time, returned as the duration.
            this.durationUs = -9223372036854775807L;
            return;
        }
        this.dataSize = inputLength - dataStartPosition;
        // The duration is the time of the end position. For example, 1,000,000 data bytes at
        // 128000 bit/s gives 62,500,000 us.
        this.durationUs = positionToTimeUs(inputLength);
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long dataSize = this.dataSize;
        // With an unknown length and no permission to seek, every time maps to the first frame.
        if (dataSize == -1L && !this.allowSeeksIfLengthUnknown) {
            SeekPoint timePosition = new SeekPoint(0L, this.firstFramePosition);
            return new SeekMap.SeekPoints(timePosition, timePosition);
        }
        // Converts time to bytes and floors to a frame boundary. For example, 128000 bit/s at
        // 1,000,000 us gives 16000 bytes, and with frameSize 418 that becomes 15884.
        long offset = (((this.bitrate * timeUs) / 8000000) / this.frameSize) * this.frameSize;
        if (dataSize != -1L) {
            // Caps the offset at the start of the last whole frame so the point never lands past
            // the data.
            offset = Math.min(offset, dataSize - this.frameSize);
        }
        // A negative offset, from a negative time or data shorter than one frame, is raised to the
        // first frame.
        long max = Math.max(offset, 0L);
        long seekPosition = this.firstFramePosition + max;
        long positionToTimeUs = positionToTimeUs(seekPosition);
        SeekPoint timePosition2 = new SeekPoint(positionToTimeUs, seekPosition);
        // When the floored point falls before the requested time and another frame follows, that
        // frame is returned as the second bracketing point.
        if (this.dataSize != -1L && positionToTimeUs < timeUs) {
            int frameSize = this.frameSize;
            if (frameSize + seekPosition < this.inputLength) {
                long nextPosition = seekPosition + frameSize;
                long positionToTimeUs2 = positionToTimeUs(nextPosition);
                return new SeekMap.SeekPoints(timePosition2, new SeekPoint(positionToTimeUs2, nextPosition));
            }
        }
        return new SeekMap.SeekPoints(timePosition2, timePosition2);
    }

    public final long positionToTimeUs(long position) {
        // Positions before the first frame map to time 0.
        return (Math.max(0L, position - this.firstFramePosition) * 8000000) / this.bitrate;
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1L || this.allowSeeksIfLengthUnknown;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
