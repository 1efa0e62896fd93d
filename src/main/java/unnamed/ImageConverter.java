/*
 * Turns an InputImage frame into a ByteBuffer holding a full luma plane followed by interleaved
 * chroma bytes. convertToBuffer dispatches on the frame format. Bitmaps are converted pixel by
 * pixel, one format is passed through unchanged, and the format handled by yv12ToNv21 has its two
 * chroma planes reordered. Three-plane frames are packed with one bulk copy when the chroma planes
 * already interleave, otherwise by copyPlane with a byte step. The result is either the frame's
 * own buffer or a newly allocated one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;

import com.google.mlkit.vision.common.InputImage;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.nio.ByteBuffer;
import java.util.Objects;

@NBSInstrumented
public final class ImageConverter {
    /**
     * Format -1 reads pixels from the frame's bitmap and format 35 reads the three image planes.
     * Formats 17 and 842094169 read the frame's byte buffer. Any other format throws
     * ImageFormatException with code 13.
     */
    public static final ByteBuffer convertToBuffer(InputImage imageFrame) throws ImageFormatException {
        ByteBuffer limitedBuffer;
        boolean interleaved;
        int format = imageFrame.getFormat();
        if (format == -1) {
            Bitmap bitmap = imageFrame.getBitmapInternal();
            Objects.requireNonNull(bitmap, "null reference");
            // Pixels of a hardware bitmap cannot be read with getPixels, so such a bitmap is first
            // copied into ARGB_8888.
            if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Luma fills the first width * height bytes, interleaved chroma follows
            int chromaIndex = width * height;
            // Luma bytes plus two chroma bytes per rounded-up 2x2 block; for a 4x2 bitmap that is
            // 8 + 1*2*2 = 12 bytes.
            ByteBuffer output = ByteBuffer.allocateDirect((width * height) + (((int) Math.ceil(height / 2.0d)) * 2 * ((int) Math.ceil(width / 2.0d))));
            int pixelIndex = 0;
            int lumaIndex = 0;
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int pixel = pixels[pixelIndex];
                    int red = (pixel >> 16) & 255;
                    int green = (pixel >> 8) & 255;
                    int blue = pixel & 255;
                    int nextLumaIndex = lumaIndex + 1;
                    // Fixed-point RGB-to-luma weights capped at 255; a white pixel (255,255,255)
                    // gives ((220*255+128)>>8)+16 = 219+16 = 235.
                    output.put(lumaIndex, (byte) Math.min(255, (((blue * 25) + (green * 129) + (red * 66) + 128) >> 8) + 16));
                    // Each chroma write stores two bytes, the red-weighted value first and the
                    // blue-weighted value second; for white both come out as (128>>8)+128 = 128.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        int nextChromaIndex = chromaIndex + 1;
                        output.put(chromaIndex, (byte) Math.min(255, ((((red * 112) - (green * 94)) - (blue * 18)) + 128 >> 8) + 128));
                        chromaIndex = nextChromaIndex + 1;
                        output.put(nextChromaIndex, (byte) Math.min(255, (((((-38) * red) - (green * 74)) + (blue * 112)) + 128 >> 8) + 128));
                    }
                    pixelIndex++;
                    lumaIndex = nextLumaIndex;
                }
            }
            // Writes use absolute indexes, so the buffer is returned with position 0 and ready to
            // read.
            return output;
        }
        if (format == 17) {
            // The frame's buffer object itself is returned, not a copy, so its current position
            // and limit reach the caller unchanged.
            return Objects.requireNonNull(imageFrame.getByteBuffer(), "null reference");
        }
        if (format != 35) {
            if (format == 842094169) {
                ByteBuffer frameBuffer = imageFrame.getByteBuffer();
                Objects.requireNonNull(frameBuffer, "null reference");
                return yv12ToNv21(frameBuffer, imageFrame.getWidth(), imageFrame.getHeight());
            }
            throw new ImageFormatException("Unsupported image format", 13);
        }
        Image.Plane[] planes = imageFrame.getPlanes();
        Objects.requireNonNull(planes, "null reference");
        int frameWidth = imageFrame.getWidth();
        int frameHeight = imageFrame.getHeight();
        // Luma plus one quarter-size chroma block for each of the two planes; a 4x4 frame needs 16
        // + 4*2 = 24 bytes.
        byte[] nv21 = new byte[(frameWidth * frameHeight) + (((frameWidth * frameHeight) / 4) * 2)];
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int vPosition = vBuffer.position();
        int uLimit = uBuffer.limit();
        // The shift and trim are undone right after the check, so later reads of the planes start
        // from their original bounds.
        vBuffer.position(vPosition + 1);
        uBuffer.limit(uLimit - 1);
        // The chroma planes already form one interleaved VU buffer when V shifted by one matches U
        if (vBuffer.remaining() == ((frameWidth * frameHeight) + (frameWidth * frameHeight)) / 4 - 2 && vBuffer.compareTo(uBuffer) == 0) {
            limitedBuffer = uBuffer;
            interleaved = true;
        } else {
            limitedBuffer = uBuffer;
            interleaved = false;
        }
        vBuffer.position(vPosition);
        limitedBuffer.limit(uLimit);
        if (interleaved) {
            // Bulk copy for a 4x4 frame: 16 luma bytes, one V byte at offset 16, then 7 bytes from
            // the U plane at offsets 17 to 23.
            planes[0].getBuffer().get(nv21, 0, frameWidth * frameHeight);
            ByteBuffer uPlaneBuffer = planes[1].getBuffer();
            planes[2].getBuffer().get(nv21, frameWidth * frameHeight, 1);
            uPlaneBuffer.get(nv21, (frameWidth * frameHeight) + 1, ((frameWidth * frameHeight) + (frameWidth * frameHeight)) / 4 - 1);
        } else {
            // Fallback path: luma is copied byte by byte, then U fills the odd offsets and V the
            // even offsets after the luma with a step of 2.
            copyPlane(planes[0], frameWidth, frameHeight, nv21, 0, 1);
            copyPlane(planes[1], frameWidth, frameHeight, nv21, (frameWidth * frameHeight) + 1, 2);
            copyPlane(planes[2], frameWidth, frameHeight, nv21, frameWidth * frameHeight, 2);
        }
        return ByteBuffer.wrap(nv21);
    }

    /**
     * Reorders a YV12 buffer (luma, then the V plane, then the U plane) into luma followed by
     * interleaved VU pairs.
     */
    private static ByteBuffer yv12ToNv21(ByteBuffer yv12, int width, int height) {
        int lumaSize = width * height;
        int chromaSize = lumaSize / 4;
        byte[] nv21 = new byte[lumaSize + (chromaSize * 2)];
        // A duplicate is read so the caller's buffer keeps its own position and limit.
        ByteBuffer source = yv12.duplicate();
        source.rewind();
        source.get(nv21, 0, lumaSize);
        for (int i = 0; i < chromaSize; i++) {
            // For a 4x4 frame, lumaSize is 16 and chromaSize 4; output byte 16 takes source byte
            // 16 from the first chroma plane and byte 17 takes source byte 20 from the second.
            nv21[lumaSize + (2 * i)] = source.get(lumaSize + i);
            nv21[lumaSize + (2 * i) + 1] = source.get(lumaSize + chromaSize + i);
        }
        return ByteBuffer.wrap(nv21);
    }

    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] output, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        // After rewind, every read below uses an absolute index, so the plane's position stays at
        // 0.
        buffer.rewind();
        int limit = buffer.limit();
        // Rounds limit up to whole rows: a chroma plane with row stride 4 and limit 7 gives
        // (4+7-1)/4 = 2 rows.
        int rows = (plane.getRowStride() + limit - 1) / plane.getRowStride();
        // An empty buffer gives 0 rows and nothing is copied.
        if (rows == 0) {
            return;
        }
        // Samples per row scale the width by the plane's row count; a 4-wide, 4-high frame with 2
        // chroma rows gives 4/(4/2) = 2.
        int pixelsPerRow = width / (height / rows);
        int rowStart = 0;
        for (int row = 0; row < rows; row++) {
            int index = rowStart;
            for (int col = 0; col < pixelsPerRow; col++) {
                output[offset] = buffer.get(index);
                offset += step;
                // Steps by the pixel stride inside a row; for pixel stride 2 the reads in that
                // plane are indexes 0, 2, then 4, 6 on the next row.
                index += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }
}
