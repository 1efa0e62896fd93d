/*
 * Singleton predicate over Kotlin Name values that returns true for every non-null name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrueFilter extends Lambda implements Function1 {
    public static final TrueFilter INSTANCE = new TrueFilter();

    public TrueFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Name argument fails the cast, and a null one fails the Kotlin null check, so
        // neither returns true.
        Intrinsics.checkNotNullParameter((Name)obj, "it");
        return Boolean.TRUE;
    }
}
