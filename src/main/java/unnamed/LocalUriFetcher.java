/*
 * Glide fetcher that opens a local Uri through the subclass's openData, hands the result to the
 * load callback and keeps it so cleanup can pass it to closeData.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A base class for loading data from a local Uri.
 *
 * @param <T> The type of data that can be loaded.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    /**
     * Stays null until openData succeeds, which makes cleanup a no-op for a failed or unstarted
     * load.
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

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T data = openData(this.uri, this.contentResolver);
            this.data = data;
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag; the callback is told either way.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T obj = data;
        if(obj != null) {
            // An IOException from closeData is swallowed so cleanup does not throw.
            try {
                closeData(obj);
            } catch(IOException unused) {
                // closing failures are ignored
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
