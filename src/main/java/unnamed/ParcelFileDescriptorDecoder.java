/*
 * Glide decoder for ParcelFileDescriptor sources that hands the work to a Downsampler. handles
 * refuses a source only when Build.MANUFACTURER matches one of two names and the file is over 512
 * MiB. decode wraps the descriptor in a source object that carries the Downsampler's header
 * parsers and byte-array pool, then lets the Downsampler decode it at the requested size.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.util.Objects;

public final class ParcelFileDescriptorDecoder implements ResourceDecoder {
    public final Downsampler fileDescriptorDecoder;

    public ParcelFileDescriptorDecoder(Downsampler fileDescriptorDecoder) {
        this.fileDescriptorDecoder = fileDescriptorDecoder;
    }

    @Override
    public boolean handles(Object o, Options options) throws IOException {
        ParcelFileDescriptor source = (ParcelFileDescriptor) o;
        boolean isManufacturerCanDecodeImg =
                "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
        // 512 * 1024 * 1024L is 536,870,912 bytes, and the L makes the product long. Example: a
        // 600 MB file on a matching device gives isImgOverflow true and handles false, while the
        // same file on any other device returns true.
        boolean isImgOverflow = isManufacturerCanDecodeImg && source.getStatSize() > 512 * 1024 * 1024L;
        boolean handles = false;
        if (!isManufacturerCanDecodeImg || !isImgOverflow) {
            // A null Downsampler throws NullPointerException here, before any decode is tried.
            Objects.requireNonNull(fileDescriptorDecoder);
            handles = true;
        }
        return handles;
    }

    @Override
    public Resource decode(Object o, int width, int height,
                               Options options) throws IOException {
        ParcelFileDescriptor source = (ParcelFileDescriptor) o;
        DecoderFactory.ParcelFileDescriptorSource factory = new DecoderFactory.ParcelFileDescriptorSource(source,
                fileDescriptorDecoder.headerParsers, fileDescriptorDecoder.byteArrayPool);
        return fileDescriptorDecoder.decode(factory, width, height, options, Downsampler.DEFAULT_CALLBACKS);
    }
}
