/*
 * Stores streamed Lottie data as files in a lottie_network_cache folder inside the context's cache
 * directory. File names are built from the key and extension, with an extra temp marker while a
 * file is being written. The provider must be a LottieCacheDirProvider, because getCacheDir casts
 * it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public final class LottieFileCache {
  public final LottieNetworkCacheProvider provider;

  /**
   * 构造方法
   *
   * @param provider 缓存目录提供者
   */
  public LottieFileCache(final LottieNetworkCacheProvider provider) {
    this.provider = provider;
  }

  public static String buildFileName(final String key, final FileExtension fileExtension, final boolean isTemp) {
    final StringBuilder sb = new StringBuilder("lottie_cache_");
    sb.append(key.replaceAll("\\W+", ""));
    final String s = fileExtension.extension;
    final String string;
    if (isTemp) {
      string = ".temp" + s;
    } else {
      string = s;
    }
    sb.append(string);
    return sb.toString();
  }
  
  public final File getCacheDir() {
    final File cache = new File(((LottieCacheDirProvider) this.provider).context.getCacheDir(), "lottie_network_cache");
    // A plain file with the folder's name is removed first; otherwise mkdirs could not create the
    // directory.
    if (cache.isFile()) {
      cache.delete();
    }
    if (!cache.exists()) {
      cache.mkdirs();
    }
    return cache;
  }
  
  public final File writeTempCacheFile(final String key, final InputStream inputStream, final FileExtension fileExtension) throws IOException {
    final String fileName = buildFileName(key, fileExtension, true);
    final File file = new File(this.getCacheDir(), fileName);
    try {
      final OutputStream fileOutputStream = new FileOutputStream(file);
      try {
        // The data is copied in 1024-byte chunks until read returns -1, then flushed, and the temp
        // file is returned.
        final byte[] b = new byte[1024];
        while (true) {
          final int read = inputStream.read(b);
          if (read == -1) {
            break;
          }
          fileOutputStream.write(b, 0, read);
        }
        fileOutputStream.flush();
      } finally {
        fileOutputStream.close();
      }
    } finally {
      // This method closes the caller's input stream even when writing fails, so the caller must
      // not reuse it.
      inputStream.close();
    }
    return file;
  }
}
