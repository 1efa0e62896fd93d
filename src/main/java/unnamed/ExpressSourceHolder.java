/*
 * Holds a non-null ExpressSourceRepository, which the constructor checks and stores for later use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExpressSourceHolder {
    public final ExpressSourceRepository expressSourceRepository;

    public ExpressSourceHolder(ExpressSourceRepository expressSourceRepository) {
        Intrinsics.checkNotNullParameter(expressSourceRepository, "expressSourceRepository");
        this.expressSourceRepository = expressSourceRepository;
    }
}
