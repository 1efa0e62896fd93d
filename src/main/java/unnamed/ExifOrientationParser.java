/*
 * Glide image header parser that reads only the EXIF orientation through AndroidX ExifInterface;
 * both type checks always answer UNKNOWN.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        // Wrapping the buffer as a stream lets both overloads share the same ExifInterface path.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
        ExifInterface reader = new ExifInterface(is);
        int orientation = reader.getAttributeInt("Orientation", 1);
        // A missing tag yields the default 1. A stored 0 is turned into -1, and any other value is
        // returned as read.
        return orientation == 0 ? -1 : orientation;
    }
}
