package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorCache {
    public final androidx.collection.a<gt4, k24<?, ?, ?>> cacheMap = new androidx.collection.a<>();
    public final AtomicReference<gt4> lastKey = new AtomicReference<>();

    /**
     * Shared fallback whose three type slots are all Object, holding a single l01 with an empty
     * list.
     */
    public static final k24<?, ?, ?> EMPTY_PROCESSOR = new k24(Object.class, Object.class, Object.class,
            Collections.singletonList(new l01(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new f41(), null)), null);
}
