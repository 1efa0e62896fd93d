/*
 * Adapts a Kotlin one-argument function to an androidx Observer, passing each changed value
 * straight to that function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FunctionObserver12 implements Observer {
    public final Function1 callback;

    public FunctionObserver12(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        // Building this with a null function only fails here, on the first change, with a
        // null-parameter error.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
