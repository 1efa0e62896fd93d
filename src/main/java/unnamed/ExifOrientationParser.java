package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ServiceProxy byteArrayPool) throws IOException {
        // The buffer is read through a stream wrapper, so both overloads share one parser.
        return getOrientation(new ByteBuffers.BufferInputStream(byteBuffer), byteArrayPool);
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        // The type is never detected here; both overloads always answer UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream is, ServiceProxy byteArrayPool) throws IOException {
        ExifReader reader = new ExifReader(is);
        ExifReader.Attribute attribute = reader.getAttribute("Orientation");
        int orientation;
        if (attribute != null) {
            try {
                orientation = attribute.intValue(reader.byteOrder);
            } catch (NumberFormatException e) {
                // A missing or unparsable Orientation tag falls back to 1.
                orientation = 1;
            }
        } else {
            orientation = 1;
        }
        // Zero becomes -1, Glide's value for an unknown orientation.
        return orientation == 0 ? -1 : orientation;
    }
}
