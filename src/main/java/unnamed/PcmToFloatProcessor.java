/*
 * Audio processor that turns packed integer PCM into 32-bit float samples. onConfigure accepts
 * three input encodings. For the two integer encodings it reports output encoding 4 with the same
 * sample rate and channel count. queueInput then reads 3-byte or 4-byte little-endian samples,
 * places each one in a signed 32-bit int and writes it to the output buffer as a scaled float.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

public final class PcmToFloatProcessor extends BaseAudioProcessor {
    public static final int FLOAT_NAN_BITS = Float.floatToIntBits(Float.NaN);

    /**
     * Example: 0x40000000 is 2^30, which scales to 0.5, and 0x80000000 scales to -1.0.
     */
    public static void putFloatSample(int floatBits, ByteBuffer output) {
        // Scales a signed 32-bit sample by 1 / 2^31.
        int floatBit = Float.floatToIntBits((float) (floatBits * 4.656612875245797E-10d));
        if (floatBit == FLOAT_NAN_BITS) {
            floatBit = Float.floatToIntBits(0.0F);
        }
        output.putInt(floatBit);
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        if ((encoding != 0x20000000 && encoding != 0x30000000 && encoding != 0x4)) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        if (encoding != 0x4) {
            return new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }
        // An input that is already in encoding 4 gets NOT_SET, so no conversion is configured.
        return AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer buffer;
        int position = inputBuffer.position();
        int size = inputBuffer.limit() - position;
        // After either loop, the input is marked fully consumed and the output is flipped for
        // reading; any other encoding throws IllegalStateException.
        switch (this.inputAudioFormat.encoding) {
            case 0x20000000:
                // Every 3 input bytes become one 4-byte float, so 300 bytes make 100 samples and
                // 400 output bytes.
                buffer = this.replaceOutputBuffer((size / 3) * 4);
                while (position < inputBuffer.limit()) {
                    // The three bytes fill bits 8 to 31, lowest byte first, so bytes 00 00 40 give
                    // 0x40000000. The input must hold whole samples, because a partial last sample
                    // makes the absolute get read past the limit and throw.
                    int instruction = (inputBuffer.get(position) & 0xFF) << 8 | (inputBuffer.get(position + 1) & 0xFF) << 0x10 | (inputBuffer.get(position + 2) & 0xFF) << 24;
                    position += 3;
                    putFloatSample(instruction, buffer);
                }
                break;
            case 0x30000000:
                buffer = this.replaceOutputBuffer(size);
                while (position < inputBuffer.limit()) {
                    int temploc = (inputBuffer.get(position) & 0xFF) | (inputBuffer.get(position + 1) & 0xFF) << 8 | (inputBuffer.get(position + 2) & 0xFF) << 16 | (inputBuffer.get(position + 3) & 0xFF) << 24;
                    position += 4;
                    putFloatSample(temploc, buffer);
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
