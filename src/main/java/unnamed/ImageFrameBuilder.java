/*
 * Describes one image frame as a nested event record, built only when d() is called. d() fills a
 * details object with the handle, the source and the Q() results of both tasks. It then classifies
 * the frame format and computes a byte count, and wraps everything in a caa builder typed thick or
 * thin by config.i. The result of kfa.b on that builder is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.util.Objects;

public final class ImageFrameBuilder implements dfa {

    public final w0a config;

    public final long handle;

    public final aaa source;

    public final pg9 firstTask;

    public final pg9 secondTask;

    public final bc3 frame;

    public ImageFrameBuilder(w0a config, long handle, aaa source, pg9 firstTask, pg9 secondTask, bc3 frame) {
        this.config = config;
        this.handle = handle;
        this.source = source;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
        this.frame = frame;
    }

    @Override
    public final uea d() {
        w0a config = this.config;
        long handle = this.handle;
        aaa source = this.source;
        pg9 firstTask = this.firstTask;
        pg9 secondTask = this.secondTask;
        bc3 frame = this.frame;
        Objects.requireNonNull(config);
        y41 details = new y41();
        xe1 options = new xe1();
        // Masking with Long.MAX_VALUE clears the sign bit, so a negative handle is stored
        // non-negative; for example, -1 becomes Long.MAX_VALUE.
        options.a = Long.valueOf(handle & Long.MAX_VALUE);
        options.b = source;
        options.c = w0a.k;
        options.d = Boolean.TRUE;
        options.e = Boolean.TRUE;
        details.a = new i9a(options);
        details.b = gb9.a(config.d);
        details.c = firstTask.Q();
        details.d = secondTask.Q();
        int frameFormat = frame.f;
        Objects.requireNonNull(w0a.j);
        int byteCount = 0;
        int format = frame.f;
        // Format -1 is a Bitmap frame, and its allocation size becomes the byte count.
        if (format == -1) {
            Bitmap bitmap = frame.a;
            Objects.requireNonNull(bitmap, "null reference");
            byteCount = bitmap.getAllocationByteCount();
        } else {
            if (format == 17 || format == 842094169) {
                Objects.requireNonNull(null, "null reference");
                throw null;
            }
            if (format == 35) {
                Image.Plane[] planes = frame.c();
                Objects.requireNonNull(planes, "null reference");
                // Only the first plane's buffer limit is measured and scaled by 3/2; a limit of
                // 1000 gives 1500.
                byteCount = planes[0].getBuffer().limit() * 3 / 2;
            }
        }
        zc4 frameSize = new zc4();
        // Maps format codes to d9a values: -1 BITMAP, 16 NV16, 17 NV21, 35 YUV_420_888, 842094169
        // YV12, and anything else UNKNOWN_FORMAT.
        frameSize.a = frameFormat != -1 ? frameFormat != 16 ? frameFormat != 17 ? frameFormat != 35 ? frameFormat != 842094169 ? d9a.UNKNOWN_FORMAT : d9a.YV12 : d9a.YUV_420_888 : d9a.NV21 : d9a.NV16 : d9a.BITMAP;
        // The top bit is cleared so the stored size is non-negative; codes not handled above leave
        // it at zero.
        frameSize.b = Integer.valueOf(byteCount).intValue() & 0x7fffffff;
        details.e = new e9a(frameSize);
        caa eventBuilder = new caa();
        eventBuilder.c = config.i ? y9a.TYPE_THICK : y9a.TYPE_THIN;
        eventBuilder.d = new saa(details);
        return kfa.b(eventBuilder);
    }
}
