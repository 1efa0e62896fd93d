/*
 * Function that ignores its argument and returns the ValueHolder given to its constructor on every
 * call.
 */
package unnamed;

import androidx.arch.core.util.Function;

public final class ConstantFunction implements Function {
    public final ValueHolder value;

    public ConstantFunction(ValueHolder valueHolder) {
        this.value = valueHolder;
    }

    @Override
    public final Object apply(Object obj) {
        Void ignored = (Void) obj;
        return this.value;
    }
}
