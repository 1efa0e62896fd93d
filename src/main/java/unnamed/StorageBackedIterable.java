/*
 * Holds an always-empty item list. On construction it requires a non-null storage manager and asks
 * that manager to create a cache.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class StorageBackedIterable implements StorageComponent {

    public final Iterable<Object> items;

    public StorageBackedIterable(StorageManager2 storageManager2) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(storageManager2, "storageManager");
        this.items = emptyList;
        storageManager2.createCache();
    }
}
