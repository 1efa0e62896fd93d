/*
 * Initializer returning a fresh empty ArrayList; ListHolder wraps it in a Lazy, so the entries
 * list is created once.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryListInit extends Lambda implements Function0 {
    public static final EntryListInit instance = new EntryListInit();

    public EntryListInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
