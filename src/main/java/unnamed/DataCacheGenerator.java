/*
 * Tries to serve a load from files already in the disk cache by walking a list of cache keys and,
 * for each cached file found, the model loaders registered for files. startNext starts at most one
 * fetch per call and reports whether it did. The fetcher then calls onDataReady or onLoadFailed,
 * which forward to the stored callback tagged as disk-cache data. The cursor fields persist
 * between calls, so each call resumes where the last one stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.engine.DecodeHelper;

public final class DataCacheGenerator implements LoadController, DataFetcher.DataCallback<Object> {
    public final DecodeHelper<?> decodeHelper;
    public final LoadController.Callback callback;
    public final List<CacheKey> sourceKeys;

    /**
     * Starts at -1 so the first increment in startNext selects key 0.
     */
    public int sourceIndex = -1;
    public List<ModelLoader<File, ?>> fileModelLoaders;
    public int modelLoaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    public CacheKey currentKey;

    public DataCacheGenerator(DecodeHelper<?> decodeHelper, LoadController.Callback callback) {
        this(decodeHelper.getCacheKeys(), decodeHelper, callback);
    }

    public DataCacheGenerator(List<CacheKey> cacheKeys, DecodeHelper<?> decodeHelper,
            LoadController.Callback callback) {
        this.sourceKeys = cacheKeys;
        this.decodeHelper = decodeHelper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        // Advances keys until one has a cached file with loaders left. A miss leaves the loader
        // list untouched, so the loop continues. For two keys with only the second cached: index 0
        // misses, index 1 hits, its loaders are fetched and the loader index resets to 0.
        while (fileModelLoaders == null || modelLoaderIndex >= fileModelLoaders.size()) {
            sourceIndex++;
            if (sourceIndex >= sourceKeys.size()) {
                return false;
            }
            CacheKey sourceId = sourceKeys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, decodeHelper.signature);
            cacheFile = decodeHelper.getDiskCache().get(originalKey);
            if (cacheFile != null) {
                this.currentKey = sourceId;
                fileModelLoaders = decodeHelper.glideContext.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        // A false result after every loader of one file is tried does not mean the keys are used
        // up: the loader index is then past the end, so the next call moves on to the following
        // key.
        while (!started && modelLoaderIndex < fileModelLoaders.size()) {
            ModelLoader<File, ?> modelLoader = fileModelLoaders.get(modelLoaderIndex++);
            loadData = modelLoader.buildLoadData(cacheFile, decodeHelper.width,
                    decodeHelper.height, decodeHelper.options);
            if (loadData != null
                    && decodeHelper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(decodeHelper.priority, this);
            }
        }

        return started;
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so a concurrent reset to null between the check and the
        // call cannot cause a NullPointerException.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onDataReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE,
                currentKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onLoadFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
