/*
 * Static helpers that turn a Bitmap or a camera Image into raw bytes. byteFromBitmap copies the
 * pixels as stored, while getDataFromImage walks each plane of the Image's crop rectangle. It
 * copies luma rows whole and writes the two chroma planes byte by byte into alternate slots after
 * the luma. The result goes into a pooled ByteArray that the caller can later recycle.
 */
package com.hihonor.lensscan.utils;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * The utility class to convert data between Bitmap, YUV (NV21), and RGB (JPG), such as byte[], Bitmap, and Image.
 */
public class BitmapUtils {
    /**
     * Serves both as the step between interleaved chroma bytes and as the index of the third
     * plane.
     */
    private static final int BUFFER_OFFSET = 2;

    private static final int TIMES_BIT_TO_BYTE = 8;

    private BitmapUtils() {}

    /**
     * Convert the Bitmap object into a byte array.
     *
     * @param bitmap Bitmap object
     */
    public static byte[] byteFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // getByteCount sizes the buffer exactly for the pixels; copyPixelsToBuffer writes them in
        // the bitmap's own config with no header, and array() returns the buffer's backing array.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    /**
     * Convert the Image object into a byte array.
     *
     * @param image Image object
     * @param forceRemoveUvInterleaving Flag to indicate whether the U and V planes are exchanged
     */
    public static ByteArray getDataFromImage(Image image, boolean forceRemoveUvInterleaving) {
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planes = image.getPlanes();

        // Size is width*height*bitsPerPixel/8; for a 1920x1080 YUV_420_888 crop that is
        // 1920*1080*12/8 = 3110400, the 1080p pool size, so a recycled array can be reused.
        ByteArray data = ByteArray.obtainByteArray(width * height * ImageFormat.getBitsPerPixel(format) / TIMES_BIT_TO_BYTE);
        // Scratch buffer reused for every strided row, sized by the first plane's row stride.
        byte[] rowData = new byte[planes[0].getRowStride()];
        int outputOffset = 0;
        int uOffset = 0;
        int vOffset = 0;
        for (int i = 0; i < planes.length; i++) {
            int shift = (i == 0) ? 0 : 1;
            ByteBuffer buffer = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();
            int w = crop.width() >> shift;
            int h = crop.height() >> shift;
            // Starts at the crop's top-left corner within this plane; shift halves the crop
            // coordinates for the subsampled chroma planes.
            buffer.position(rowStride * (crop.top >> shift) + pixelStride * (crop.left >> shift));
            for (int row = 0; row < h; row++) {
                int length;
                if (pixelStride == ImageFormat.getBitsPerPixel(format) / TIMES_BIT_TO_BYTE) {
                    // Stops at the last sample's byte rather than reading a full stride: with w =
                    // 960, pixelStride 2 and 1 byte per pixel it reads 959*2+1 = 1919 bytes.
                    length = (w - 1) * pixelStride + ImageFormat.getBitsPerPixel(format) / TIMES_BIT_TO_BYTE;
                    buffer.get(data.getData(), outputOffset, length);
                    outputOffset += length;
                    // 交错的UV数据从已写入数据之后开始，标志决定U和V的先后顺序
                    uOffset = forceRemoveUvInterleaving ? (outputOffset + 1) : outputOffset;
                    vOffset = forceRemoveUvInterleaving ? outputOffset : (outputOffset + 1);
                } else {
                    // 对于NV21类图像数据，调整偏移以删除交错的Cr/Cb值。
                    length = (w - 1) * pixelStride + ImageFormat.getBitsPerPixel(format) / TIMES_BIT_TO_BYTE;
                    buffer.get(rowData, 0, length);
                    if (i == 1) {
                        for (int col = 0; col < w; col++) {
                            data.getData()[uOffset] = rowData[col * pixelStride];
                            uOffset += BUFFER_OFFSET;
                        }
                    }
                    if (i == BUFFER_OFFSET) {
                        for (int col = 0; col < w; col++) {
                            data.getData()[vOffset] = rowData[col * pixelStride];
                            // 指向下一个像素
                            vOffset += BUFFER_OFFSET;
                        }
                    }
                }
                // Moves past the row's padding to the start of the next row; the move is not made
                // after the last row.
                if (row < h - 1) {
                    // 行之间的调整偏移
                    buffer.position(buffer.position() + rowStride - length);
                }
            }
        }

        return data;
    }
}
