/*
 * Predicate function that returns true only when its argument is an ng2 and the value od4.b yields
 * for it is contained in t77.g. Any other argument, including null, gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class NgEventFilter extends Lambda implements Function1 {
    public static final NgEventFilter INSTANCE = new NgEventFilter();

    public NgEventFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        n00 it = (n00) obj;
        boolean matches;
        if (it instanceof ng2) {
            ly signatures = ly.m;
            matches = CollectionsKt.contains(t77.g, od4.b(it));
        } else {
            matches = false;
        }
        return Boolean.valueOf(matches);
    }
}
