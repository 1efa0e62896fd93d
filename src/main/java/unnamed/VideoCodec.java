/*
 * Interface over a codec that uses MediaCodec-style buffer indexes. Callers dequeue an input
 * index, fill the buffer from getInputBuffer, and queue it plainly or with crypto info. They then
 * dequeue an output index and release it, rendering it or not, or schedule it with a presentation
 * time. CodecFactory builds instances from a CodecConfiguration that bundles the codec info,
 * MediaFormat, Format, optional Surface and MediaCrypto.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import com.google.android.exoplayer2.Format;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface VideoCodec {

    public static final class CodecConfiguration {
        public final MediaCodecInfo config;
        public final MediaFormat format;
        public final MediaCrypto crypto;
        public final Surface surface;
        public final Format callbacks;

        /**
         * The arguments are not in field order: the Format comes third, before the Surface and the
         * MediaCrypto.
         */
        public CodecConfiguration(MediaCodecInfo configuration, MediaFormat mediaFormat, Format callbacks, Surface surface, MediaCrypto crypto) {
            this.config = configuration;
            this.format = mediaFormat;
            this.callbacks = callbacks;
            this.surface = surface;
            this.crypto = crypto;
        }
    }

    public interface Listener {
    }

    int dequeueInputBufferIndex();

    /**
     * Fills the given BufferInfo for the dequeued output buffer; the int result is the buffer
     * index.
     */
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags);

    void queueSecureInput(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs);

    void release();

    void releaseBuffer(int index);

    void releaseOutputBuffer(int index, boolean render);

    /**
     * Switches the render target of an already configured codec.
     */
    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setPresentationTime(int index, long presentationTimeUs);

    /**
     * The listener type declares no methods; the Handler is passed along with it.
     */
    void setListener(Listener listener, Handler handler);

    void start();

    public interface CodecFactory {
        /**
         * Creating a codec may fail with an IOException.
         */
        VideoCodec create(CodecConfiguration configuration) throws IOException;
    }
}
