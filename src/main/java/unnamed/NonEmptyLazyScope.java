/*
 * Lazy member scope whose isEmpty always answers false, whatever the supplied list holds, so that
 * answer never requires computing the list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyLazyScope extends LazyMemberScope {

    public NonEmptyLazyScope(StorageProvider storageManager,
                             Function0<? extends List<? extends AnnotationItem>> function0) {
        super(storageManager, function0);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
