/*
 * Callback that receives a string and, when the string qualifies, passes it with the captured
 * PagedData to the ExpressWidgetManager; it always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringValueListener extends Lambda implements Function1 {
    public final String initialValue;
    public final ExpressWidgetManager manager;
    public final PagedData pagedData;

    public StringValueListener(String initialValue, ExpressWidgetManager manager, PagedData pagedData) {
        super(1);
        this.initialValue = initialValue;
        this.manager = manager;
        this.pagedData = pagedData;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails the cast and a null one fails the check, and both throw.
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a non-empty value that differs from the initial one is applied
        if (it.length() > 0 && !Intrinsics.areEqual(it, this.initialValue)) {
            // Example: with initialValue "a", the inputs "" and "a" are ignored, while "b" is
            // applied.
            this.manager.applyExpressData(this.pagedData, it);
        }
        return Unit.INSTANCE;
    }
}
