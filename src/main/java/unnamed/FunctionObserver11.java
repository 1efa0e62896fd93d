/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by handing each changed value
 * straight to that function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver11 implements Observer {
    public final Function1 function;

    public FunctionObserver11(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        FastAppCategoryFragment.Companion companion = FastAppCategoryFragment.Companion;
        // Throws if the function was null, before it is invoked.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
