/*
 * Kotlin one-argument function that applies a height to a MainPage, both as the minimum height of
 * its bottom space view and as the floating window manager's bottom padding height. Each target is
 * skipped when null, the integer is checked for null only when a target exists, and a null there
 * throws.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinHeightUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MainPage page;

    public MinHeightUpdater(MainPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public Unit invoke(Integer num) {
        Integer num2 = num;
        View view = this.page.bottomSpaceView;
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(num2, "it");
            view.setMinimumHeight(num2.intValue());
        }
        FloatingWindowManager floatingWindowManager = this.page.floatingWindowManager;
        if (floatingWindowManager != null) {
            Intrinsics.checkNotNullExpressionValue(num2, "it");
            floatingWindowManager.setPaddingBottomHeight(num2.intValue());
        }
        return Unit.INSTANCE;
    }

}
