/*
 * Glide FilePersister for Resource values that also picks an EncodeStrategy from Options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface TaskFactory<T> extends FilePersister<Resource<T>> {
   EncodeStrategy createAdapter(Options options);
}
