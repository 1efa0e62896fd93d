/*
 * Removes a set number of frames from the start of a PCM stream and holds back a set number from
 * its end, inside an ExoPlayer audio processor chain. onConfigure marks a reconfiguration as
 * pending, and the next onFlush turns the frame counts into byte sizes using bytesPerFrame.
 * queueInput skips the start bytes, then keeps the newest trimEndFrames worth of bytes in
 * endBuffer and outputs only what falls outside it. trimmedFrameCount adds up the frames skipped
 * at the start and those discarded at end of stream.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

public final class AudioTrimmingProcessor extends BaseAudioProcessor {
    /**
     * Holds the most recent input bytes that may still belong to the trimmed end. onFlush sizes it
     * to trimEndFrames * bytesPerFrame.
     */
    public byte[] endBuffer = Util.EMPTY_BYTE_ARRAY;
    /**
     * Start bytes still to skip. queueInput counts this down across buffers.
     */
    public int pendingTrimStartBytes;
    public int trimStartFrames;
    /**
     * Set by onConfigure and cleared by onFlush, so new trim sizes only take effect after a flush.
     */
    public boolean reconfigurationPending;
    public long trimmedFrameCount;
    /**
     * Number of valid bytes at the front of endBuffer.
     */
    public int endBufferSize;
    public int trimEndFrames;

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Only encoding 2 is accepted. Any other input format is rejected.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        this.reconfigurationPending = true;
        // Returning NOT_SET when both trims are zero leaves the processor inactive, so audio
        // bypasses it.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioProcessor.AudioFormat.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        if (this.reconfigurationPending) {
            this.reconfigurationPending = false;
            int frames = this.trimEndFrames;
            int bytesPerFrame = this.inputAudioFormat.bytesPerFrame;
            // For example, trimEndFrames 100 at 4 bytes per frame gives a 400-byte end buffer.
            this.endBuffer = new byte[frames * bytesPerFrame];
            this.pendingTrimStartBytes = this.trimStartFrames * bytesPerFrame;
        }
        this.endBufferSize = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        // Held bytes are discarded and counted as trimmed only while a reconfiguration is still
        // pending. Otherwise getOutput releases them.
        if (this.reconfigurationPending) {
            int size = this.endBufferSize;
            if (size > 0) {
                this.trimmedFrameCount += size / this.inputAudioFormat.bytesPerFrame;
            }
            this.endBufferSize = 0;
        }
    }

    @Override
    public final void onReset() {
        this.endBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final boolean isEnded() {
        // The processor does not count as ended while held bytes remain, which gives getOutput a
        // chance to emit them.
        return super.isEnded() && this.endBufferSize == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        // After end of stream, whatever endBuffer still holds goes out as one final chunk.
        if (super.isEnded()) {
            int size = this.endBufferSize;
            if (size > 0) {
                replaceOutputBuffer(size).put(this.endBuffer, 0, this.endBufferSize).flip();
                this.endBufferSize = 0;
            }
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Skips up to pendingTrimStartBytes of this buffer. If the whole buffer lies inside the
        // start trim, nothing is output.
        int min = Math.min(remaining, this.pendingTrimStartBytes);
        this.trimmedFrameCount += min / this.inputAudioFormat.bytesPerFrame;
        this.pendingTrimStartBytes -= min;
        inputBuffer.position(position + min);
        if (this.pendingTrimStartBytes > 0) {
            return;
        }
        int remainingAfterTrim = remaining - min;
        // These are the bytes that can be released beyond what endBuffer must keep. Example:
        // length 400, 300 held and 200 new gives 100, all taken from the oldest held bytes, and
        // all 200 new bytes are kept. While the buffer is filling the value is negative, and both
        // constrained counts below become 0.
        int bytesToOutput = (this.endBufferSize + remainingAfterTrim) - this.endBuffer.length;
        ByteBuffer output = replaceOutputBuffer(bytesToOutput);
        int endBufferBytes = Util.constrainValue(bytesToOutput, 0, this.endBufferSize);
        output.put(this.endBuffer, 0, endBufferBytes);
        int inputBytes = Util.constrainValue(bytesToOutput - endBufferBytes, 0, remainingAfterTrim);
        // The limit is narrowed so that put copies only inputBytes, then restored so the leftover
        // can be read.
        inputBuffer.limit(inputBuffer.position() + inputBytes);
        output.put(inputBuffer);
        inputBuffer.limit(limit);
        int leftoverInput = remainingAfterTrim - inputBytes;
        int newEndBufferSize = this.endBufferSize - endBufferBytes;
        this.endBufferSize = newEndBufferSize;
        byte[] buffer = this.endBuffer;
        // Shifts the unreleased held bytes to the front before the leftover input is appended
        // after them.
        System.arraycopy(buffer, endBufferBytes, buffer, 0, newEndBufferSize);
        inputBuffer.get(this.endBuffer, this.endBufferSize, leftoverInput);
        this.endBufferSize += leftoverInput;
        output.flip();
    }
}
