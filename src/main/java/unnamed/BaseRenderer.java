/*
 * Implements the shared lifecycle and stream-reading logic of an ExoPlayer renderer and leaves
 * format-specific work to subclass hooks. The state field goes from 0 (disabled) to 1 (enabled) on
 * enable, from 1 to 2 on start, back to 1 on stop and to 0 on disable. Each transition checks the
 * expected prior state before it calls its on* hook. Subclasses pull media through readSource,
 * which shifts sample and subsample timestamps by the stream offset and records how far the
 * current stream has been read; a readingPositionUs of Long.MIN_VALUE marks that the stream was
 * read to its end.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererCapabilities;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {

    public PlayerId configuration;

    /**
     * Set while supportsFormat runs inside createRendererException, so a nested error report does
     * not query support again.
     */
    public boolean inErrorHandling;
    public int index;
    /**
     * Largest adjusted sample time read so far, or Long.MIN_VALUE once end of stream is read; it
     * starts at Long.MIN_VALUE, so a fresh renderer reports its stream as fully read.
     */
    public long readingPositionUs;
    /**
     * While true, replaceStream refuses a new stream, and reaching end of stream returns the
     * buffer-read result instead of nothing-read.
     */
    public boolean streamFinal;
    public RendererConfiguration owner;
    public SampleStream stream;
    public Format[] streamFormats;
    public int state;
    /**
     * Added to every timestamp read from the stream to place it on the renderer's timeline.
     */
    public long streamOffset;

    public final int trackType;

    /**
     * Handed out again by clearReadBuffer; cleared on disable and reset.
     */
    public final FormatHolder inputBuffer;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.inputBuffer = new FormatHolder();
        this.readingPositionUs = Long.MIN_VALUE;
    }

    /**
     * Result codes follow ExoPlayer's: -4 buffer read, -5 format read, -3 nothing read.
     */
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleStream sampleStream = this.stream;
        Objects.requireNonNull(sampleStream);
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                this.readingPositionUs = Long.MIN_VALUE;
                // End of a non-final stream is reported as nothing read, so the caller waits for a
                // following stream rather than treating the media as ended.
                return this.streamFinal ? -4 : -3;
            }
            // Example: streamOffset 1_000_000 and sample time 250_000 give 1_250_000;
            // readingPositionUs only ever moves forward here.
            long timeUs = buffer.timeUs + this.streamOffset;
            buffer.timeUs = timeUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
        } else if (result == -5) {
            Format format = formatHolder.format;
            Objects.requireNonNull(format);
            // Long.MAX_VALUE is left alone as a marker; any other subsample offset is shifted by
            // streamOffset in a rebuilt Format.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(format.subsampleOffsetUs + this.streamOffset);
                formatHolder.format = builder.build();
            }
        }
        return result;
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        SampleStream sampleStream = this.stream;
        Objects.requireNonNull(sampleStream);
        sampleStream.maybeThrowError();
    }

    /**
     * Reports the error as not recoverable with error code 4002.
     */
    public final ExoPlaybackException createRendererException(Throwable error, Format format) {
        return createRendererException(error, format, false, 4002);
    }

    /**
     * Format support stays 4 when there is no format, when the call is nested inside another error
     * report, or when supportsFormat throws; otherwise the low three bits of supportsFormat are
     * used.
     */
    public final ExoPlaybackException createRendererException(Throwable error, Format format, boolean isRecoverable, int errorCode) {
        int adaptiveSupport = 4;
        if (format != null && !this.inErrorHandling) {
            this.inErrorHandling = true;
            try {
                adaptiveSupport = supportsFormat(format) & 7;
            } catch (ExoPlaybackException ignored) {
                // keep the default support value
            } finally {
                // Cleared in finally, so a caught exception cannot leave later reports skipping
                // the support query.
                this.inErrorHandling = false;
            }
        }
        return ExoPlaybackException.createForRenderer(error, getName(), this.index, format, adaptiveSupport, isRecoverable, errorCode);
    }

    @Override
    public final void disable() {
        // Only an enabled, not started, renderer may be disabled; a started one must be stopped
        // first.
        SystemUtils2.checkState(this.state == 1);
        this.inputBuffer.clear();
        this.state = 0;
        // Dropping the stream and formats returns the renderer to state 0, which reset requires.
        this.stream = null;
        this.streamFormats = null;
        this.streamFinal = false;
        onDisabled();
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    @Override
    public final void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException {
        // The state is set to 1 before the hooks run, so onEnabled and onStreamChanged see an
        // enabled renderer.
        SystemUtils2.checkState(this.state == 0);
        this.owner = configuration;
        this.state = 1;
        onEnabled(mayRenderStartOfStream);
        replaceStream(formats, stream, startPositionUs, offsetUs);
        this.streamFinal = false;
        // Overrides any position replaceStream set, so reading restarts at positionUs, the same
        // value onPositionReset receives.
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void init(int index, PlayerId configuration) {
        this.index = index;
        this.configuration = configuration;
    }

    @Override
    public final SampleStream getStream() {
        return this.stream;
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) throws ExoPlaybackException {
        // A stream marked final cannot be replaced; resetPosition and enable clear the mark.
        SystemUtils2.checkState(!this.streamFinal);
        this.stream = stream;
        // Only when the previous stream was read to its end does the position move to the new
        // stream's start; otherwise the forward-only tracking in readSource continues from the old
        // value.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffset = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    @Override
    public final void reset() {
        // Reset is allowed only in the disabled state.
        SystemUtils2.checkState(this.state == 0);
        this.inputBuffer.clear();
        onReset();
    }

    @Override
    public final void start() throws ExoPlaybackException {
        SystemUtils2.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        SystemUtils2.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    /**
     * Clears the final mark, so reading continues and a stream can be replaced again after the
     * position change.
     */
    @Override
    public final void resetPosition(long positionUs) throws ExoPlaybackException {
        this.streamFinal = false;
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.streamFinal = true;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.streamFinal;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        // True from construction until enable or a read sets a real position, and again after end
        // of stream is read.
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
        return 0;
    }

    @Override
    public void handleMessage(int what, Object object) throws ExoPlaybackException {
    }

    public Timeline getTimeline() {
        return null;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    /**
     * Every call empties and returns the same holder object.
     */
    public final FormatHolder clearReadBuffer() {
        this.inputBuffer.clear();
        return this.inputBuffer;
    }


    public void onEnabled(boolean joining) throws ExoPlaybackException {
    }

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    public abstract void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException;

    public void onStarted() throws ExoPlaybackException {
    }

    public void onStopped() {
    }

    public abstract void onDisabled();

    public void onReset() {
    }

}
