// Library-copy members moved out of MiscAppUtils.java (Glide-style FilePersister/DataFactory/Provider2 parts and an uncalled executor); nothing calls them. This file stays out of the build.
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MiscAppUtilsUnused implements FilePersister, DataFactory, Provider2 {
    public static ThreadPoolExecutor executor;

    @Override
    public Object get2() {
        return new DataFetcher();
    }

    @Override
    public boolean persist(Object obj, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        boolean written = false;
        try {
            ByteBufferUtils.write(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return written;
        }
    }

    public static Executor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new BackgroundThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }

}
