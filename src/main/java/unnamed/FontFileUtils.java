/*
 * Helpers that stage font data for loading. A uniquely named empty file can be reserved in the app
 * cache directory, then filled from a raw resource or any input stream. A content URI can instead
 * be memory-mapped read-only into a ByteBuffer. Failures come back as null or false rather than
 * exceptions, so callers must check each result. The caller owns the temp file and any stream it
 * passes to writeStreamToFile.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {
    /**
     * Tries up to 100 names built from the process id, thread id and a counter, e.g.
     * ".font1234-5678-0", then "...-1". createNewFile only succeeds for a name that does not yet
     * exist, so two callers never receive the same file. Returns null when there is no cache dir
     * or every attempt fails.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File tempFile = new File(cacheDir, prefix + i);
            try {
                if (tempFile.createNewFile()) {
                    return tempFile;
                }
            } catch (IOException ignored) {

            }
        }
        return null;
    }

    /**
     * Null is a no-op, and an IOException from close is swallowed, so this can run in finally
     * blocks without replacing the real outcome.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * The resource stream is closed here whatever happens, because writeStreamToFile never closes
     * the stream it reads.
     */
    public static boolean copyRawResourceToFile(File fontFile, Resources resources, int resId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resId);
            return writeStreamToFile(fontFile, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Truncates the file, then copies in 1 KB chunks until read returns -1. Returns true only if
     * the whole stream was written. An IOException is logged and yields false, possibly leaving a
     * partly written file behind.
     */
    public static boolean writeStreamToFile(File fontFile, InputStream inputStream) {
        // Disk writes are allowed on this thread only while copying; the finally block restores
        // the earlier policy even on failure.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(fontFile, false);
            byte[] buffer = new byte[1024];
            int readSize;
            while ((readSize = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readSize);
            }
            success = true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
        } finally {
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(threadPolicy);
        }
        return success;
    }

    /**
     * Maps the whole file, from offset 0 for its current size. The mapping stays usable after
     * try-with-resources closes the descriptor and stream. Returns null when the resolver gives no
     * descriptor or any IOException occurs.
     */
    public static ByteBuffer mapFontFile(Context context, Uri uri) {
        try (ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (fileDescriptor == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = inputStream.getChannel();
                long size = fileChannel.size();
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
