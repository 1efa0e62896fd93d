/*
 * Interface that can be cleared and that builds a Glide ModelLoader from a
 * MultiModelLoaderFactory.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface Mapper<T, Y> {
    void clear();

    ModelLoader<T, Y> create(MultiModelLoaderFactory loaderOptions);
}
