package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base class for loading data from a local Uri.
 *
 * @param <T> The type of data that can be loaded.
 */
public abstract class LocalUriFetcher<T> implements wy0<T> {
    /**
     * Set only after openData returns. b() closes it when it is non-null.
     */
    public T data;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public abstract void closeData(T data) throws IOException;

    public abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    /**
     * Opens synchronously on the calling thread. Only FileNotFoundException goes to callback.d.
     */
    @Override
    public final void c(mh5 priority, wy0.a<? super T> callback) {
        try {
            T data = openData(this.uri, this.contentResolver);
            this.data = data;
            callback.f(data);
        } catch (FileNotFoundException e) {
            // 3 is Log.DEBUG, so the stack trace is logged only when debug logging is on for this
            // tag.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.d(e);
        }
    }

    /**
     * Does nothing if no data was opened, and close failures are swallowed.
     */
    @Override
    public final void b() {
        T obj = data;
        if(obj != null) {
            try {
                closeData(obj);
            } catch(IOException unused) {
                // closing failures are ignored
            }
        }
    }

    /**
     * Opening is synchronous, so there is nothing to interrupt.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final hz0 e() {
        return hz0.LOCAL;
    }
}
