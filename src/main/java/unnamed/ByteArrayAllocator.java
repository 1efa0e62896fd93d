/*
 * Supplies byte arrays for frame decoding. It takes them from the service proxy when one was given
 * and allocates new ones otherwise.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ByteArrayAllocator implements FrameDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;
    public final ServiceProxy serviceProxy;

    public ByteArrayAllocator(BitmapPool bitmapPool, ServiceProxy proxy) {
        this.bitmapPool = bitmapPool;
        this.serviceProxy = proxy;
    }

    public final byte[] allocateByteArray(int size) {
        ServiceProxy proxy = this.serviceProxy;
        // With no proxy, each call allocates a new array of exactly size bytes.
        return proxy == null ? new byte[size] : (byte[]) proxy.getService(size, byte[].class);
    }
}
