package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Loads {@link ByteBuffer}s for {@link File}s.
 */
public final class az implements gf4<File, ByteBuffer> {

  private static final String TAG = "ByteBufferFileLoader";

  @Override
  public gf4.a<ByteBuffer> b(File model, int width, int height, m95 options) {
    // Width, height and options are ignored, and the whole file is read.
    return new gf4.a<>(new lz4(model), new az.a(model));
  }

  @Override
  public boolean a(File model) {
    // Accepts every file. A missing or unreadable one fails later through callback.d.
    return true;
  }

  /** Factory for loading {@link ByteBuffer}s from {@link File}s. */
  public static final class b implements hf4<File, ByteBuffer> {
    @Override
    public gf4<File, ByteBuffer> c(kt4 multiFactory) {
      return new az();
    }

    @Override
    public void a() {
      // Do nothing.
    }
  }

  public static final class a implements wy0<ByteBuffer> {
    public final File a;

    public a(File file) {
      this.a = file;
    }

    @Override
    public void c(Priority priority, wy0.a<? super ByteBuffer> callback) {
      try {
        // Reads on the calling thread. priority is ignored, and cancel cannot stop the read.
        ByteBuffer result = dz.a(a);
        callback.f(result);
      } catch (IOException e) {
        // Logging depends on the tag's level, but the error always reaches the callback.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
        }
        callback.d(e);
      }
    }

    @Override
    public void b() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<ByteBuffer> a() {
      return ByteBuffer.class;
    }

    @Override
    public DataSource e() {
      return DataSource.LOCAL;
    }
  }
}
