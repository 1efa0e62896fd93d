/*
 * Looks for an already transformed resource in the disk cache and starts loading it. Each call to
 * isCancelled walks pairs of cache key and registered resource class and builds a ResourceCacheKey
 * for each. On the first disk cache hit, it tries that file's model loaders in order until one
 * yields a fetcher with a load path. That fetcher reports back through onDataReady or
 * onLoadFailed, which pass the result to the callback tagged as resource disk cache data. The
 * cursor fields keep their place between calls, so a later call resumes where the earlier one
 * stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.engine.DecodeHelper;

public final class CacheFileLoadGenerator implements LoadController, DataFetcherCallback<Object> {
    public final DecodeHelper<?> helper;
    public final LoadControllerCallback callback;
    public int sourceIdIndex;
    public CacheKey currentSourceKey;
    public File cacheFile;
    public ResourceCacheKey currentCacheKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public int loaderIndex;
    
    public CacheFileLoadGenerator(DecodeHelper<?> helper, LoadControllerCallback cb) {
        super();
        // Starts at -1 so the first increment selects resource class 0 with cache key 0.
        this.sourceIdIndex = -1;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public final boolean isCancelled() {
        List cacheKeys = helper.getCacheKeys();
        if (cacheKeys.isEmpty()) return false;
        List resourceClasses = helper.getRegisteredResourceClasses();
        if (resourceClasses.isEmpty()) {
            // With no resource classes, a File target returns false and carries on without this
            // cache; any other target has no load path and throws.
            if (File.class.equals(helper.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException(
                    "Failed to find any load path from " + helper.model.getClass() + " to "
                            + helper.resourceClass);
        }
        // Example: with 2 cache keys and 3 resource classes the pairs tried are
        // (0,0),(0,1),(0,2),(1,0),(1,1),(1,2); then loaderIndex reaches 2 and the method returns
        // false.
        while (true) {
            if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
            loadData = null;
            boolean started = false;
            while (!started && modelLoaderIndex < modelLoaders.size()) {
                ModelLoader modelLoader = (ModelLoader) this.modelLoaders.get(this.modelLoaderIndex++);
                
                loadData = modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                    started = true;
                    loadData.fetcher.loadData(helper.priority, this);
                }
            }
            // Returns false when no remaining loader starts; the next call finds the loaders used
            // up and moves on to the next pair.
            return started;
            }
            // Move to the next resource class, wrapping over to the next cache key
            this.sourceIdIndex++;
            if (this.sourceIdIndex >= resourceClasses.size()) {
                this.loaderIndex++;
                if (this.loaderIndex >= cacheKeys.size()) {
                    return false;
                }
                this.sourceIdIndex = 0;
            }
            CacheKey sourceId = (CacheKey) cacheKeys.get(this.loaderIndex);
            Class resourceClass = (Class) resourceClasses.get(this.sourceIdIndex);
            BaseTransformation transformation =  helper.getTransformation(resourceClass);
            
            this.currentCacheKey = new ResourceCacheKey(helper
                    .glideContext.arrayPool, sourceId,
                    this.helper.signature, this.helper.width, this.helper.height,
                    transformation, resourceClass, this.helper.options);
            // disk cache
            File cacheFile = helper.getDiskCache().get(this.currentCacheKey);
            this.cacheFile = cacheFile;
            if (cacheFile != null) {
                this.currentSourceKey = sourceId;
                modelLoaders = this.helper.glideContext.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once so the null check and the cancel act on the same instance.
        ModelLoader.LoadData<?> current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onDataReady(
                currentSourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE,
                currentCacheKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback
                .onLoadFailed(currentCacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
