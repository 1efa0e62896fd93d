package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Base class for audio processors that keep an output buffer and an internal buffer. */
public abstract class BaseAudioProcessor implements lk {

    /**
     * The configured input audio format.
     */
    public lk.a inputFormat;
    /**
     * The configured output audio format.
     */
    public lk.a outputFormat;

    public lk.a pendingInputFormat;
    public lk.a pendingOutputFormat;

    public boolean inputEnded;
    public ByteBuffer buffer;

    public ByteBuffer outputBuffer;

    public BaseAudioProcessor() {
        buffer = lk.a_4;
        outputBuffer = lk.a_4;
        inputFormat = lk.a.e;
        outputFormat = lk.a.e;
        pendingInputFormat = lk.a.e;
        pendingOutputFormat = lk.a.e;
    }

    /**
     * Stores the input format and derives the output format. Returns lk.a.e when a() reports the
     * processor inactive. The pending formats stay unchanged until flush.
     */
    @Override
    public final lk.a f(lk.a inputFormat)
            throws lk.b {
        this.inputFormat = inputFormat;
        outputFormat = configure(inputFormat);
        return a() ? outputFormat : lk.a.e;
    }

    @Override
    public boolean a() {
        return outputFormat != lk.a.e;
    }

    @Override
    final public void flush() {
        outputBuffer = lk.a_4;
        inputEnded = false;
        // Pending formats take the configured ones only here, so a format set by f() is not
        // pending until the next flush.
        pendingInputFormat = inputFormat;
        pendingOutputFormat = outputFormat;
        onFlush();
    }

    @Override
    public boolean c() {
        // True only after end of input is queued and d() has taken the last output.
        return inputEnded && outputBuffer == lk.a_4;
    }

    @Override
    final public void g() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer d() {
        // Each output is handed over once. Later calls return lk.a_4 until replaceOutputBuffer
        // sets a new buffer.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = lk.a_4;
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
        // after that do they all return to lk.a.e.
        flush();
        buffer = lk.a_4;
        inputFormat = lk.a.e;
        outputFormat = lk.a.e;
        pendingInputFormat = lk.a.e;
        pendingOutputFormat = lk.a.e;
        onReset();
    }

    /**
     * Returns the output audio format for the given input audio format.
     *
     * @throws lk.b Thrown if the specified format can't be handled as input.
     */
    public abstract lk.a configure(lk.a inputAudioFormat)
            throws lk.b;

}
