/*
 * LiveData observer that passes each changed value, unchanged, to a stored one-argument function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObserverCallbackAdapter implements Observer {
    public final Function1 callback;

    public ObserverCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        // Throws if the function stored at construction was null, so a null callback fails on the
        // first change rather than when the adapter is built.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
