/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing every changed value
 * straight to the stored callback and discarding its result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AllServiceLiveDataObserver implements Observer {
    public final Function1 callback;

    public AllServiceLiveDataObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        int i = AllServicePageActivity.DEFAULT_CODE;
        // Throws if the callback was stored as null, so that failure appears only at the first
        // change rather than at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
