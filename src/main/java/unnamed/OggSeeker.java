/*
 * Finds byte positions in an Ogg stream through a state machine driven by read, which returns
 * either a non-negative byte position or a negative code. After construction it may first locate
 * the last page to learn the final granule; seek then arms a bisection over the byte range
 * followed by a page-by-page scan. The nested OggSeekMap turns times into byte estimates from the
 * same bounds and lastGranule.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;

public final class OggSeeker implements SeekableStreamSource {
    /**
     * Granule of the final page; it stays 0 until known, and getFormat offers no seek map while it
     * is 0.
     */
    public long lastGranule;
    public final long startOffset;
    public final PageHeader pageReader = new PageHeader();
    public final OggStreamReader streamInfo;
    public final long endOffset;
    public long lowPosition;
    public long highPosition;
    public long startPosition;
    /**
     * 0: last granule unknown, 1: reading the last page, 2: bisecting, 3: scanning forward, 4:
     * idle; any other value makes read throw.
     */
    public int state;
    public long targetGranule;
    public long lowGranule;
    public long highGranule;

    @Override
    public final long read(ByteStreamInput input) throws IOException {
        int currentState = state;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState != 4) {
                            throw new IllegalStateException();
                        }
                        return -1L;
                    }
                } else {
                    // Bisection step between lowPosition and highPosition towards the target granule
                    long nextPosition = -1;
                    // Equal bounds mean the search has narrowed to one position, so no position is
                    // returned and the forward scan takes over.
                    if (lowPosition != highPosition) {
                        long pagePosition = input.getPosition();
                        if (pageReader.findPage(input, highPosition)) {
                            pageReader.populate(input, false);
                            input.resetPeekPosition();
                            long target = targetGranule;
                            PageHeader pageHeader = pageReader;
                            long granuleDistance = target - pageHeader.granulePosition;
                            int pageSize = pageHeader.headerSize + pageHeader.payloadSize;
                            // A page that falls short of the target by 0 to 71,999 granules ends
                            // the bisection: for target 100,000 and a page at 60,000 the distance
                            // is 40,000, so nextPosition stays -1 and the scan starts.
                            if (0 > granuleDistance || granuleDistance >= 72000) {
                                if (granuleDistance < 0) {
                                    highPosition = pagePosition;
                                    highGranule = pageHeader.granulePosition;
                                } else {
                                    lowPosition = input.getPosition() + pageSize;
                                    lowGranule = pageReader.granulePosition;
                                }
                                long high = highPosition;
                                long low = lowPosition;
                                nextPosition = low;
                                // Once the window is under 100,000 bytes it collapses onto
                                // lowPosition: with low 40,000 and high 120,000 the call returns
                                // 40,000, and the next call, seeing equal bounds, moves to
                                // scanning.
                                if (high - low < 100000) {
                                    highPosition = low;
                                } else {
                                    // Otherwise the next position is interpolated from the granule
                                    // distance as a share of the granule window, pulled back by
                                    // one page (two when the target lies behind the page) and
                                    // clamped into [low, high - 1].
                                    nextPosition = Util.constrainValue(((high - low) * granuleDistance) / 
                                            (highGranule - lowGranule) + 
                                            (input.getPosition() - 
                                                    (granuleDistance <= 0 
                                                      ? pageSize * 2L 
                                                      : pageSize * 1L)), low, high - 1);
                                }
                            }
                        } else {
                            // No page was found before highPosition, so the search retries from
                            // lowPosition; if it already started there, the range holds no page at
                            // all.
                            nextPosition = lowPosition;
                            if (nextPosition == pagePosition) {
                                throw new IOException("No ogg page can be found.");
                            }
                        }
                    }
                    if (nextPosition != -1) {
                        return nextPosition;
                    }
                    state = 3;
                }
                // Scan forward page by page until the target granule is passed
                while (true) {
                    pageReader.findPage(input, -1L);
                    pageReader.populate(input, false);
                    PageHeader pageHeader2 = pageReader;
                    // The first page past the target ends the search; the result is encoded as
                    // -(lowGranule + 2), so lowGranule 96,000 gives -96,002.
                    if (pageHeader2.granulePosition > targetGranule) {
                        input.resetPeekPosition();
                        state = 4;
                        return -(lowGranule + 2);
                    }
                    // Otherwise the page becomes the new lower bound and the scan moves past it.
                    input.advancePeekPosition(pageHeader2.headerSize + pageHeader2.payloadSize);
                    lowPosition = input.getPosition();
                    lowGranule = pageReader.granulePosition;
                }
            }
        } else {
            long position = input.getPosition();
            startPosition = position;
            state = 1;
            // On the first call the start position is saved, and while endOffset minus 65,307 is
            // still ahead of the input that position is returned so the last-page search starts
            // near the end: endOffset 1,000,000 from position 0 returns 934,693, with state
            // already 1.
            long lastPageSearchPosition = endOffset - 65307;
            if (lastPageSearchPosition > position) {
                return lastPageSearchPosition;
            }
        }
        // Read the granule of the last page in the stream
        pageReader.reset();
        // Both state 1 and a short stream in state 0 arrive here; finding no page at all is
        // treated as end of input.
        if (!pageReader.findPage(input, -1L)) {
            throw new EOFException();
        }
        pageReader.populate(input, false);
        PageHeader pageHeader3 = pageReader;
        input.advancePeekPosition(pageHeader3.headerSize + pageHeader3.payloadSize);
        long granule = pageReader.granulePosition;
        while (true) {
            // Steps through pages, keeping each granule, until it meets the end-of-stream flag
            // (0x04 in the Ogg header type), no further page, endOffset, a header that fails to
            // parse, or a page that runs past the input.
            if ((pageReader.flags & 4) == 4 || !pageReader.findPage(input, -1L) || input.getPosition() >= endOffset || !pageReader.populate(input, true)) {
                break;
            }
            PageHeader pageHeader4 = pageReader;
            int pageSize = pageHeader4.headerSize + pageHeader4.payloadSize;
            boolean skipped = false;
            try {
                input.advancePeekPosition(pageSize);
                skipped = true;
            } catch (EOFException ignored) {
            }
            if (!skipped) {
                break;
            }
            granule = pageReader.granulePosition;
        }
        lastGranule = granule;
        state = 4;
        // Once the last granule is known, the returned position is where the first read began.
        return startPosition;
    }

    @Override
    public final void seek(long position) {
        // The target is clamped into [0, lastGranule - 1], so with lastGranule 480,000 a request
        // of 500,000 becomes 479,999; the bounds reset to the whole stream.
        targetGranule = Util.constrainValue(position, 0L,
                        lastGranule - 1);
        state = 2;
        lowPosition = startOffset;
        highPosition = endOffset;
        lowGranule = 0;
        highGranule = lastGranule;
    }

    public final class OggSeekMap implements SeekMap {
        public OggSeekMap() {
        }

        @Override
        public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            long position = streamInfo.getPositionForTime(timeUs);
            long start = startOffset;
            long end = endOffset;
            // Estimates the byte offset linearly, backs it off by 30,000 bytes and clamps it:
            // start 0, end 1,000,000, lastGranule 480,000 and a position of 240,000 give 470,000.
            // Both seek points hold the same estimate.
            final SeekPoint seekPoint = new SeekPoint(timeUs, Util.constrainValue((((end - start) * position) / lastGranule) 
                    + start - 30000, start, end - 1));
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }

        @Override
        public final long getDurationUs() {
            OggStreamReader reader = streamInfo;
            // Treats lastGranule as a sample count: 480,000 at a sample rate of 48,000 gives
            // 10,000,000 microseconds.
            return (lastGranule * 1000000L) / reader.sampleRate;
        }
    }

    public OggSeeker(OggStreamReader streamInfo, long startOffset, long endOffset, long payloadLength, long lastGranule, boolean oggFlacMetadata) {
        SystemUtils2.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.streamInfo = streamInfo;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // A payload length that matches the byte range, or Ogg FLAC metadata, lets the given
        // lastGranule be used directly and skips the last-page read; otherwise read must find it
        // first.
        if (payloadLength != endOffset - startOffset && !oggFlacMetadata) {
            state = 0;
            return;
        }
        this.lastGranule = lastGranule;
        state = 4;
    }

    @Override
    public final SeekMap getFormat() {
        if (lastGranule != 0) {
            return new OggSeekMap();
        }
        return null;
    }
}
