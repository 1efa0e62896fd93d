/*
 * Zero-argument function that returns a new empty ArrayList on every call; AutoSizeTextHelper uses
 * it to build its listener list lazily.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListSupplier extends Lambda implements Function0 {
    public static final ListSupplier INSTANCE = new ListSupplier();

    public ListSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>(0);
    }
}
