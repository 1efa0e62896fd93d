/*
 * Glide pool resetter that empties a pooled List before it is reused; obj must be a List.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import java.util.List;

// List 对象重置 ， 清空元素
public final class ListResetCallback implements FactoryPools.Resetter {
    @Override
    public final void reset(Object obj) {
        ((List<?>) obj).clear();
    }
}
