/*
 * Contract for fetching data of type T at a given Glide Priority. loadData reports through the
 * callback's onDataReady or onLoadFailed, getDataClass and getDataSource describe the result, and
 * cancel and cleanup end the load.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {

    interface DataFetcherCallback<T> {
        void onDataReady(T t);

        void onLoadFailed(Exception exc);
    }

    void cancel();

    void cleanup();

    Class<T> getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority2, DataFetcherCallback<? super T> dataFetcherCallback);
}
