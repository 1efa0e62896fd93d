/*
 * Groups unrelated helpers: OpenGL ES error draining and texture setup, a direct float buffer
 * factory, a key string builder, a JSON point reader that scales percentages, and a Glide
 * transcoder that turns a GIF drawable back into raw bytes. The eager INSTANCE and the lazy
 * instance from getInstance are separate objects, and the helpers share no other state.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Bundle;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;

public final class GlUtil implements JsonValueParser, ResourceTranscoder {
    public static final MarkerSymbol REMOVE_PREPARED_MARKER = new MarkerSymbol("REMOVE_PREPARED");
    public static GlUtil instance = null;
    public static final GlUtil INSTANCE = new GlUtil();

    // Drains every pending GL error, logging each one and then the last one again
    public static void checkGlError() {
        int lastError = 0;
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            AppLog.print("GlUtil", StringBuilderFactory.create("glError: ").append(GLU.gluErrorString(glGetError)).toString());
            lastError = glGetError;
        }
        if (lastError != 0) {
            logGlError(StringBuilderFactory.create("glError: ").append(GLU.gluErrorString(lastError)).toString());
        }
    }

    public static FloatBuffer createFloatBuffer(float[] fArr) {
        // Allocates four bytes per float in native byte order. The flip sets the limit to the
        // copied length and the position back to zero, so the buffer is ready for reading.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        asFloatBuffer.put(fArr);
        ((Buffer) asFloatBuffer).flip();
        return asFloatBuffer;
    }

    public static GlUtil getInstance() {
        GlUtil glUtil;
        // The unlocked fast path returns an existing instance. The second check inside the lock
        // stops two racing threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (GlUtil.class) {
            if (instance == null) {
                glUtil = new GlUtil();
                instance = glUtil;
            } else {
                glUtil = instance;
            }
        }
        return glUtil;
    }

    public static void setTextureParams(int i, int i2) {
        // Binds the texture to the target, then sets four integer parameters on it, checking for
        // GL errors after every call.
        GLES20.glBindTexture(i, i2);
        checkGlError();
        GLES20.glTexParameteri(i, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(i, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(i, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(i, 10243, 33071);
        checkGlError();
    }

    public static void logGlError(String str) {
        AppLog.print("GlUtil", str);
    }

    public String buildKey(String str, Bundle bundle, long j) {
        // A null bundle gives name|number, so "k" and 5 give "k|5". Otherwise the bundle's string
        // form sits between the two.
        if (bundle == null) {
            return str + "|" + j;
        }
        return StringConcat.start(str, "|").append(bundle.toString()).append("|").append(j).toString();
    }

    @Override
    public Object readPoint(JsonReader2 jsonReader2, float f) throws IOException {
        // The point may be a bare pair of numbers or wrapped in an array, and the peek result
        // decides whether brackets are consumed. Values after the first two are skipped. Each
        // coordinate is a percentage scaled by f, so 50 with f of 2 gives 1.0.
        boolean z = jsonReader2.peek() == 1;
        if (z) {
            jsonReader2.beginArray();
        }
        float u = (float) jsonReader2.nextDouble();
        float u2 = (float) jsonReader2.nextDouble();
        while (jsonReader2.hasNext()) {
            jsonReader2.skipValue();
        }
        if (z) {
            jsonReader2.endArray();
        }
        return new ScaleFactor((u / 100.0f) * f, (u2 / 100.0f) * f);
    }

    @Override
    public Resource transcode(Resource resource2, Options options) {
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resource2.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
        ByteBufferUtils.ArrayView arrayView;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            arrayView = new ByteBufferUtils.ArrayView(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            arrayView = null;
        }
        byte[] bArr;
        // The backing array is returned directly only when it spans the whole buffer from offset
        // zero. Otherwise a new array of limit bytes is filled from position 0 of a duplicate
        // view, which leaves the source buffer's position untouched.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            bArr = asReadOnlyBuffer.array();
        } else {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bArr = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bArr);
        }
        return new BytesResource(bArr);
    }
}
