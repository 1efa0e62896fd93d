/*
 * Declares cancelling a load, plus the callbacks a loader uses to report fetched data, a failure
 * or a reset request, each naming the fetcher and its data source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface LoadController {
    void cancel();

    boolean isCancelled();

    public interface LoadControllerCallback {
        void onDataReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onLoadFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void onRequestReset();
    }
}
