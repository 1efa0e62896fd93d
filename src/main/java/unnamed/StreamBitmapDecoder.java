/*
 * Glide decoder that turns an InputStream into a Bitmap resource through a Downsampler. decode
 * wraps the stream in a pooled-buffer stream unless it already is one. It then wraps that in an
 * exception-recording stream taken from a shared pool, and passes callbacks that raise any
 * recorded read error after decoding. The finally block clears the exception stream and returns it
 * to the pool. It releases the buffered stream only when this call created it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.Options;

public final class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // Accepts every source; the call only throws if the downsampler is null.
        this.downsampler.getClass();

        return true;
    }

    @Override
    public Resource<Bitmap> decode(final Object source, final int width, final int height,
                                    final Options options) throws IOException {
        InputStream stream = (InputStream) source;
        // A stream that is already a RecyclableBufferedInputStream belongs to the caller and is
        // not released here.
        final boolean ownsStream = !(stream instanceof RecyclableBufferedInputStream);

        RecyclableBufferedInputStream bufferedStream = ownsStream
                ? new RecyclableBufferedInputStream(stream, byteArrayPool)
                : (RecyclableBufferedInputStream) stream;

        // Reuse a pooled exception holder when one is available
        ArrayDeque pool = ExceptionPassthroughInputStream.POOL;
        ExceptionPassthroughInputStream pooled;
        // The pool is shared across threads, so polling and offering both lock on it.
        synchronized (pool) {
            pooled = (ExceptionPassthroughInputStream) pool.poll();
        }
        // When the pool is empty, a fresh holder is made.
        ExceptionPassthroughInputStream exceptionStream = pooled == null
                ? new ExceptionPassthroughInputStream()
                : pooled;
        exceptionStream.wrapped = bufferedStream;
        ExceptionPassingStream passingStream = new ExceptionPassingStream(exceptionStream);
        BitmapCallbacks callbacks = new BitmapCallbacks(bufferedStream, exceptionStream);

        try {
            return downsampler.decode(
                    new DecoderFactory.StreamSource(passingStream,
                            downsampler.arrayPool, downsampler.bitmapPool),
                    width, height, options, callbacks);
        } finally {
            // Both fields are cleared before the holder returns to the pool, so the next decode
            // never sees this call's stream or error.
            exceptionStream.exception = null;
            exceptionStream.wrapped = null;
            synchronized (pool) {
                pool.offer(exceptionStream);
            }

            if (ownsStream) {
                bufferedStream.release();
            }
        }
    }

    public static final class BitmapCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream recyclableStream;
        public final ExceptionPassthroughInputStream exceptionHolder;

        public BitmapCallbacks(RecyclableBufferedInputStream recyclableStream,
                        ExceptionPassthroughInputStream exceptionHolder) {
            this.recyclableStream = recyclableStream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override
        public void onObtainBounds() {
            RecyclableBufferedInputStream stream = recyclableStream;
            synchronized (stream) {
                // Raises the mark limit to the whole buffer, so the stream can rewind to its mark
                // after the bounds pass.
                stream.marklimit = stream.buf.length;
            }
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            IOException readException = exceptionHolder.exception;
            // A read error that the decoder never saw surfaces here. The bitmap goes back to the
            // pool before the rethrow, so it is not lost.
            if (readException != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw readException;
            }
        }
    }
}
