package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Base class for audio processors that keep an output buffer and an internal buffer. */
public abstract class BaseAudioProcessor implements AudioProcessor {

    /**
     * The configured input audio format.
     */
    public AudioProcessor.AudioFormat inputFormat;
    /**
     * The configured output audio format.
     */
    public AudioProcessor.AudioFormat outputFormat;

    public AudioProcessor.AudioFormat pendingInputFormat;
    public AudioProcessor.AudioFormat pendingOutputFormat;

    public boolean inputEnded;
    public ByteBuffer buffer;

    public ByteBuffer outputBuffer;

    public BaseAudioProcessor() {
        buffer = AudioProcessor.EMPTY_BUFFER;
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputFormat = AudioProcessor.AudioFormat.NOT_SET;
        outputFormat = AudioProcessor.AudioFormat.NOT_SET;
        pendingInputFormat = AudioProcessor.AudioFormat.NOT_SET;
        pendingOutputFormat = AudioProcessor.AudioFormat.NOT_SET;
    }

    /**
     * Stores the input format and derives the output format. Returns AudioFormat.NOT_SET when isActive() reports the
     * processor inactive. The pending formats stay unchanged until flush.
     */
    @Override
    public final AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        this.inputFormat = inputFormat;
        outputFormat = onConfigure(inputFormat);
        return isActive() ? outputFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return outputFormat != AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    final public void flush() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
        // Pending formats take the configured ones only here, so a format set by configure() is not
        // pending until the next flush.
        pendingInputFormat = inputFormat;
        pendingOutputFormat = outputFormat;
        onFlush();
    }

    @Override
    public boolean isEnded() {
        // True only after end of input is queued and getOutput() has taken the last output.
        return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    final public void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        // Each output is handed over once. Later calls return AudioProcessor.EMPTY_BUFFER until replaceOutputBuffer
        // sets a new buffer.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    /**
     * Called when the processor is flushed.
     */
    public void onFlush() {
        // Do nothing.
    }

    /**
     * Called when the end of the input stream is queued.
     */
    public void onQueueEndOfStream() {
        // Do nothing.
    }

    /**
     * Called when the processor is reset.
     */
    public void onReset() {
        // Do nothing.
    }

    /**
     * Clears and returns the output buffer with at least the requested capacity.
     *
     * @param size The output buffer capacity in bytes.
     * @return The cleared output buffer.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        // Allocates a new direct, native-order buffer only when the current one is too small.
        // Otherwise it clears and reuses the same buffer, so an earlier output must no longer be
        // read.
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) buffer).clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    @Override
    final public void reset() {
        // flush runs first, while the formats are still set, and pending formats copy them. Only
        // after that do they all return to AudioProcessor.AudioFormat.NOT_SET.
        flush();
        buffer = AudioProcessor.EMPTY_BUFFER;
        inputFormat = AudioProcessor.AudioFormat.NOT_SET;
        outputFormat = AudioProcessor.AudioFormat.NOT_SET;
        pendingInputFormat = AudioProcessor.AudioFormat.NOT_SET;
        pendingOutputFormat = AudioProcessor.AudioFormat.NOT_SET;
        onReset();
    }

    /**
     * Returns the output audio format for the given input audio format.
     *
     * @throws AudioProcessor.UnhandledAudioFormatException Thrown if the specified format can't be handled as input.
     */
    public abstract AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException;

}
