/*
 * Lets Glide turn a File model into a ByteBuffer of the file's contents. The Factory hands out a
 * new loader. buildLoadData pairs a cache key built from the file with a fetcher. The fetcher
 * reads the whole file when Glide calls loadData and reports either the buffer or the IOException
 * through the callback.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Loads {@link ByteBuffer}s for {@link File}s.
 */
public final class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {

  private static final String TAG = "ByteBufferFileLoader";

  @Override
  public ModelLoader.LoadData<ByteBuffer> buildLoadData(File model, int width, int height, Options options) {
    // The ObjectKey wraps the File itself, so loads of equal File values share one cache key;
    // width, height and options play no part in the key or in the read.
    return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteBufferFileLoader.FileByteBufferFetcher(model));
  }

  @Override
  public boolean handles(File model) {
    // Accepts every file. A missing or unreadable one fails later through callback.onLoadFailed.
    return true;
  }

  /** Factory for loading {@link ByteBuffer}s from {@link File}s. */
  public static final class Factory implements ModelLoaderFactory<File, ByteBuffer> {
    @Override
    public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
      return new ByteBufferFileLoader();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public FileByteBufferFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
      try {
        // Reads the file synchronously on the calling thread; any IOException thrown while reading
        // lands in the catch below instead of escaping loadData.
        ByteBuffer result = ByteBufferUtil.fromFile(file);
        callback.onDataReady(result);
      } catch (IOException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
        }
        // Failure reaches Glide only through the callback; the exception is logged first, and only
        // when debug logging is enabled for the tag.
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public DataSource getDataSource() {
      // LOCAL marks the bytes as read from storage on the device rather than fetched over the
      // network.
      return DataSource.LOCAL;
    }
  }
}
