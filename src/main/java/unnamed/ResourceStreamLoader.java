/*
 * Opens a classpath resource as a stream. It uses this class's loader, or the system loader when
 * this class has none. Through its own loader, the resource URL is opened via NBSInstrumentation
 * with caching off, and a missing resource gives null. Any exception thrown, including a checked
 * IOException, is rethrown as is without being declared.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.jvm.internal.Intrinsics;

@NBSInstrumented
public final class ResourceStreamLoader {
    public final InputStream openResource(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            ClassLoader classLoader = ResourceStreamLoader.class.getClassLoader();
            if (classLoader == null) {
                // getSystemResourceAsStream also returns null when the resource is not found.
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL url = classLoader.getResource(path);
            if (url == null) {
                return null;
            }
            URLConnection openConnection = NBSInstrumentation.openConnection(url.openConnection());
            // With caching off, the connection does not reuse a cached copy; for jar URLs, that
            // cached copy is a shared open JarFile.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // 不经声明直接抛出原异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged.
        // The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
