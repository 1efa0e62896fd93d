package unnamed;

/**
 * Callbacks for a failed load and for a ready resource of type R.
 */
public interface ResourceLoadListener<R> {
    boolean onLoadFailed(LoadError loadError, Object obj, ImageTarget<R> imageTarget, boolean z);

    boolean onResourceReady(R r, Object obj, ImageTarget<R> imageTarget, DataSource2 dataSource2, boolean z);
}
