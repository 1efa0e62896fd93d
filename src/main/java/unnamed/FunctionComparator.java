/*
 * Adapts a two-argument function into a Comparator: each comparison calls the function with both
 * objects and uses its numeric result as the order, negative, zero or positive.
 */
package unnamed;

import com.hihonor.servicecardcenter.widget.mainMenu.MainMenuView;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator<T> implements Comparator<T> {
    public final TwoArgFunction compareFunction;

    public FunctionComparator(TwoArgFunction function) {
        this.compareFunction = function;
    }

    public final int compare(Object a, Object b) {
        // reading the field forces MainMenuView's static initialisation
        int initTrigger = MainMenuView.initTrigger;
        Intrinsics.checkNotNullParameter(this.compareFunction, "");
        // The result must be a Number, or the cast throws ClassCastException; intValue truncates
        // fractions toward zero, so -0.5 gives 0 and the two objects count as equal.
        return ((Number) this.compareFunction.invoke(a, b)).intValue();
    }
}
