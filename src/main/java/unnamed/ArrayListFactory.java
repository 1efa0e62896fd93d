/*
 * Gives a Glide factory pool a new, empty ArrayList on every create call.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
