/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FunctionObserver10 implements Observer {
    public final Function1 function;

    public FunctionObserver10(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        // The constructor accepts null, so a null function fails here on the first change rather
        // than at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
