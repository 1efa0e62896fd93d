/*
 * Receives the outcome of one fetch for a load request and forwards it only while that load is
 * still the request's active one. Failures go straight to the request callback. Ready data is
 * either handed on at once or kept on the request, after which the callback is asked to reset the
 * request.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

public final class FetchCallback implements DataFetcher.DataFetcherCallback<Object> {
    public final LoadRequest dataFetcher;
    public final ModelLoader.LoadData loadData;

    public FetchCallback(LoadRequest loadRequest, ModelLoader.LoadData loadData2) {
        this.dataFetcher = loadRequest;
        this.loadData = loadData2;
    }

    // Results are only passed on while this load is still the request's active one.
    @Override
    public final void onLoadFailed(Exception exc) {
        ModelLoader.LoadData activeLoadData = this.dataFetcher.activeLoadData;
        // Identity comparison: once the request has moved to another load, late results from this
        // fetcher are dropped.
        if (activeLoadData != null && activeLoadData == this.loadData) {
            LoadRequest loadRequest = this.dataFetcher;
            LoadControllerCallback callback = loadRequest.callback;
            DataCacheKey dataCacheKey = loadRequest.key;
            DataFetcher fetcher = this.loadData.fetcher;
            callback.onLoadFailed(dataCacheKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        ModelLoader.LoadData activeLoadData = this.dataFetcher.activeLoadData;
        if (activeLoadData != null && activeLoadData == this.loadData) {
            LoadRequest loadRequest = this.dataFetcher;
            ModelLoader.LoadData loadData2 = this.loadData;
            ImageScaleType scaleType = loadRequest.loadController.scaleType;
            // Null data, or data from a source that the controller's scale type does not allow,
            // goes to the callback immediately with the source key and the request key.
            if (obj == null || !scaleType.allows(loadData2.fetcher.getDataSource())) {
                LoadControllerCallback callback = loadRequest.callback;
                ImageLoadKey cacheKey = loadData2.sourceKey;
                DataFetcher fetcher = loadData2.fetcher;
                callback.onDataReady(cacheKey, obj, fetcher, fetcher.getDataSource(), loadRequest.key);
                return;
            }
            // Otherwise the data is kept on the request, and the callback is asked to reset it so
            // the stored data is picked up on the next pass.
            loadRequest.data = obj;
            loadRequest.callback.onRequestReset();
        }
    }
}
