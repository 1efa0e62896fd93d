package unnamed;

import java.util.List;

public final class NonEmptyLazyScope extends LazyMemberScope {

    public NonEmptyLazyScope(StorageProvider storageManager,
                             NoArgFunction<? extends List<? extends AnnotationItem>> function0) {
        super(storageManager, function0);
        Checks.checkParam(storageManager, "storageManager");
    }

    /**
     * Always reports non-empty, so the lazy list is never computed just to answer this.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }
}
