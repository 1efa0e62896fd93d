/*
 * Glide load-path caching state: an ArrayMap from a MultiClassKey to its LoadPath, an
 * AtomicReference holding one MultiClassKey, and a shared placeholder LoadPath.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorCache {
    /**
     * Entries are found through MultiClassKey equality, so keys built from the same classes map to
     * the same LoadPath.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cacheMap = new ArrayMap<>();
    /**
     * Holds at most one key at a time, and any thread can read or swap it without a lock.
     */
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    /**
     * Shared fallback whose three type slots are all Object, holding a single DecodePath with an empty
     * list.
     */
    public static final LoadPath<?, ?, ?> EMPTY_PROCESSOR = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder(), null)), null);
}
