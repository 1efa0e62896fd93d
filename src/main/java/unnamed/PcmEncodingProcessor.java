/*
 * Audio processor that rewrites several PCM sample layouts into the layout with encoding value 2
 * by copying or computing two output bytes per input sample. onConfigure accepts six encodings.
 * Input already in encoding 2 gets NOT_SET, which leaves the processor inactive, while the other
 * five keep their sample rate and channel count and are given encoding 2. queueInput sizes the
 * output from the input encoding, converts the whole input, and marks it consumed.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;

public final class PcmEncodingProcessor extends BaseAudioProcessor {
    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        if (encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 536870912 || encoding == 805306368 || encoding == 4) {
            // Only the encoding changes in the output format; sample rate and channel count are
            // passed through unchanged.
            return encoding != 2 ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int limit = buffer.limit();
        int position = buffer.position();
        // Output size from input bytes: 100 one-byte samples become 200 bytes, and 300 bytes of
        // three-byte samples become 100 samples, or 200 bytes.
        int outputSize = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 268435456) {
                    if (encoding == 536870912) {
                        outputSize = (outputSize / 3) * 2;
                    } else if (encoding != 805306368) {
                        // Only the five converting encodings are handled here; any other value,
                        // including 2, throws.
                        throw new IllegalStateException();
                    } else {
                        outputSize /= 2;
                    }
                }
            } else {
                outputSize /= 2;
            }
        } else {
            outputSize *= 2;
        }
        ByteBuffer output = replaceOutputBuffer(outputSize);
        int outputEncoding = this.inputAudioFormat.encoding;
        if (outputEncoding == 3) {
            while (position < limit) {
                output.put((byte) 0);
                // One unsigned byte becomes a zero low byte and a signed high byte: 128 maps to 0
                // and 255 to 127.
                output.put((byte) ((buffer.get(position) & 255) - 128));
                position++;
            }
        } else if (outputEncoding == 4) {
            while (position < limit) {
                // Floats are clamped to [-1, 1] and scaled by 32767, low byte first: 0.5 gives
                // 16383, written as 0xFF then 0x3F.
                short sample = (short) (((int) (Util.constrainValue(buffer.getFloat(position), -1.0f, 1.0f) * 32767.0f)) & 65535);
                output.put((byte) (sample & 255));
                output.put((byte) ((sample >> 8) & 255));
                position += 4;
            }
        } else if (outputEncoding != 268435456) {
            if (outputEncoding != 536870912) {
                if (outputEncoding != 805306368) {
                    throw new IllegalStateException();
                }
                while (position < limit) {
                    // Keeps bytes 2 and 3 of every four-byte sample and drops the first two.
                    output.put(buffer.get(position + 2));
                    output.put(buffer.get(position + 3));
                    position += 4;
                }
            } else {
                while (position < limit) {
                    // Keeps bytes 1 and 2 of every three-byte sample and drops byte 0.
                    output.put(buffer.get(position + 1));
                    output.put(buffer.get(position + 2));
                    position += 3;
                }
            }
        } else {
            while (position < limit) {
                // Swaps the two bytes of each two-byte sample.
                output.put(buffer.get(position + 1));
                output.put(buffer.get(position));
                position += 2;
            }
        }
        // The whole input is marked consumed, and flip makes the output readable from its start.
        buffer.position(buffer.limit());
        output.flip();
    }
}
