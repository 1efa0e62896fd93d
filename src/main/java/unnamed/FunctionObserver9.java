package unnamed;

import androidx.lifecycle.Observer;

/**
 * Forwards every observed value, unchanged, to the function given at construction.
 */
public final class FunctionObserver9 implements Observer {
    public final ef2 function;

    public FunctionObserver9(ef2 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ef2 function1 = this.function;
        id3.g(function1, "$tmp0");
        function1.invoke(obj);
    }
}
